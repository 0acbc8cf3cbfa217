package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): the host's part only. Starts the backend replacement, lets Robolectric
 * create the App and launch the manifest's launcher activity, then plays the keys given in -Dkeys
 * (comma-separated KeyEvent names without KEYCODE_, e.g. DPAD_CENTER, BACK, 5, A; WAIT or WAIT_60
 * lets seconds pass; -Dlogcat=true prints the log). After each step it prints the foreground activity, the focused view, the
 * dialogs and toasts and the visible texts, and saves a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class Start {
    private Activity resumed;
    /** The host's activity stack: started activities are launched, finished ones destroyed. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start();
        try {
            if (Boolean.getBoolean("logcat")) ShadowLog.stream = System.out;
            File[] old = new File("target/screens").listFiles();
            if (old != null) for (File f : old) f.delete();
            app = RuntimeEnvironment.getApplication();
            // A TV has no touch screen: its windows start out of touch mode.
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            app.registerActivityLifecycleCallbacks(new Tracker());
            signIn(backend);
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle(Duration.ofSeconds(1));
            report(0, "start");
            String keys = System.getProperty("keys", "");
            int step = 0;
            for (String key : keys.split(",")) {
                key = key.trim();
                if (key.isEmpty()) continue;
                if (key.startsWith("WAIT")) {
                    settle(Duration.ofSeconds(key.contains("_") ? Long.parseLong(key.substring(5)) : 5));
                } else {
                    press(KeyEvent.keyCodeFromString("KEYCODE_" + key));
                    settle(Duration.ofMillis(300));
                }
                report(++step, key);
            }
        } finally {
            backend.stop();
        }
    }

    /** -Dmember=m001: this TV is signed in as that member (the backend replacement's own signIn call). */
    private static void signIn(BackendServer backend) {
        String member = System.getProperty("member", "");
        if (!member.isEmpty()) backend.signIn(com.brivetor.lib_common.utils.UserIdUtils.getDeviceId(), member);
    }

    /**
     * Delivers a key as the window's ViewRootImpl does: a navigation key in touch mode first leaves
     * touch mode (focusing the first focusable view if none is focused, and is consumed then);
     * otherwise the window gets the key, and a D-pad key nobody handled moves focus.
     */
    private void press(int code) {
        Dialog dialog = topDialog();
        if (dialog == null && resumed == null) return;
        View decor = dialog != null ? dialog.getWindow().getDecorView() : resumed.getWindow().getDecorView();
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        boolean navigation = direction != 0 || code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER;
        if (navigation && decor.isInTouchMode()) {
            View focused = decor.findFocus();
            (focused != null ? focused : decor).requestFocusFromTouch();
            if (focused == null) return;
        }
        boolean handled = false;
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, code);
            boolean h = dialog != null ? dialog.dispatchKeyEvent(event) : resumed.dispatchKeyEvent(event);
            if (action == KeyEvent.ACTION_DOWN) handled = h;
            if (Boolean.getBoolean("tree")) System.out.println("key " + action + " handled: " + h);
        }
        if (!handled && direction != 0) {
            View focused = decor.findFocus();
            if (focused == null) {
                decor.restoreDefaultFocus();
            } else {
                View next = focused.focusSearch(direction);
                if (Boolean.getBoolean("tree")) System.out.println("focus search: " + (next == null ? "none" : idName(next)));
                if (next != null) next.requestFocus(direction);
            }
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty() && resumed != null) {
            stack.get(stack.size() - 1).windowFocusChanged(false).pause().stop();
        }
        stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().windowFocusChanged(true));
    }

    /** Runs the main looper, letting the given time pass, waits for network answers, and does the
     * activity manager's part: launches started activities, destroys finished ones. */
    private void settle(Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawFrame();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
            }
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> c = stack.get(j);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    stack.remove(j);
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                    if (j == stack.size() && !stack.isEmpty() && resumed == null) {
                        stack.get(stack.size() - 1).restart().resume().windowFocusChanged(true);
                    }
                }
            }
        }
    }

    private Bitmap frame;

    /** Draws the screen as the display does each frame, which runs scroll animations on. */
    private void drawFrame() {
        if (resumed == null) return;
        View root = resumed.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(frame));
    }

    private static Dialog topDialog() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) shown.add(d);
        }
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private void report(int step, String key) throws Exception {
        System.out.println("=== step " + step + " (" + key + ")");
        if (resumed == null) {
            System.out.println("activity: none (the app has left)");
            return;
        }
        System.out.println("activity: " + resumed.getClass().getName());
        View focus = resumed.getWindow().getDecorView().findFocus();
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getCurrentFocus() != null) focus = dialog.getCurrentFocus();
        System.out.println("focus: " + (focus == null ? "none" : idName(focus)) + (Boolean.getBoolean("tree") ? " touchMode=" + resumed.getWindow().getDecorView().isInTouchMode() + " windowFocus=" + resumed.hasWindowFocus() : ""));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) System.out.println("dialog: " + d.getClass().getName() + " " + texts(d.getWindow().getDecorView()));
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        View root = resumed.getWindow().getDecorView();
        System.out.println("texts: " + texts(root));
        if (Boolean.getBoolean("tree")) printTree(root, "");
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View dv = dialog.getWindow().getDecorView();
            canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", step, key));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    /** -Dtree=true: the view tree with each view's size, for finding what doesn't show. */
    private static void printTree(View v, String indent) {
        System.out.println(indent + idName(v) + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " hidden")
                + (v instanceof androidx.viewpager.widget.ViewPager ? " page " + ((androidx.viewpager.widget.ViewPager) v).getCurrentItem() + " scrollX " + v.getScrollX() : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTree(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        String name = "(no id)";
        if (v.getId() != View.NO_ID) {
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                name = "#" + v.getId();
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return name + " " + v.getClass().getSimpleName() + text;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityResumed(Activity a) {
            resumed = a;
            if (Boolean.getBoolean("tree")) {
                a.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((o, n) ->
                        System.out.println("focus moved: " + (o == null ? "none" : idName(o)) + " -> " + (n == null ? "none" : idName(n))));
            }
        }
        @Override public void onActivityPaused(Activity a) { if (resumed == a) resumed = null; }
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }
}
