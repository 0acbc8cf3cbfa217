package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): the host's part only. Starts the backend replacement, lets Robolectric
 * create the App and launch the manifest's launcher activity, then plays the keys given in -Dkeys
 * (comma-separated KeyEvent names without KEYCODE_, e.g. DPAD_CENTER, BACK, 5, A; WAIT or WAIT_60
 * lets seconds pass). After each step it prints the foreground activity, the focused view, the
 * dialogs and toasts and the visible texts, and saves a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private Activity resumed;
    /** The host's activity stack: started activities are launched, finished ones destroyed. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start();
        try {
            app = RuntimeEnvironment.getApplication();
            app.registerActivityLifecycleCallbacks(new Tracker());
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

    private void press(int code) {
        Dialog dialog = topDialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, code);
            if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else if (resumed != null) {
                resumed.dispatchKeyEvent(event);
            }
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty() && resumed != null) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    }

    /** Runs the main looper, letting the given time pass, waits for network answers, and does the
     * activity manager's part: launches started activities, destroys finished ones. */
    private void settle(Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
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
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
        }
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
        View focus = resumed.getCurrentFocus();
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getCurrentFocus() != null) focus = dialog.getCurrentFocus();
        System.out.println("focus: " + (focus == null ? "none" : idName(focus)));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) System.out.println("dialog: " + d.getClass().getName() + " " + texts(d.getWindow().getDecorView()));
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        View root = resumed.getWindow().getDecorView();
        System.out.println("texts: " + texts(root));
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

    private static String idName(View v) {
        String name = v.getId() == View.NO_ID ? "(no id)" : v.getResources().getResourceEntryName(v.getId());
        return name + " " + v.getClass().getSimpleName();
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
        @Override public void onActivityResumed(Activity a) { resumed = a; }
        @Override public void onActivityPaused(Activity a) { if (resumed == a) resumed = null; }
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }
}
