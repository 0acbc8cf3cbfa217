package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import backend.BackendServer;
import backend.PlayRoutes;

import com.alibaba.ailabs.genie.assistant.server.AsrServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The start command (README): the host's part only. Starts the backend replacement, lets Robolectric
 * create the App and launch the manifest's launcher activity, then plays the keys given in -Dkeys
 * (comma-separated KeyEvent names without KEYCODE_, e.g. DPAD_CENTER, BACK, 5, A; WAIT or WAIT_60
 * lets seconds pass; -Dlogcat=true prints the log). After each step it prints the foreground activity, the focused view, the
 * dialogs and toasts and the visible texts, and saves a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi", shadows = {Start.ProcessKill.class, Start.PageWebView.class})
public class Start {
    // Set when an activity resumes and cleared when that same activity pauses. Null means nothing
    // is in the foreground.
    private Activity resumed;
    /** The host's activity stack: started activities are launched, finished ones destroyed. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For each activity started for a result: the activity that asked, and the request. */
    private final java.util.Map<Activity, Object[]> resultTo = new java.util.HashMap<>();
    private Application app;

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start();
        // Media is registered before the app can ask for any of it.
        media(backend);
        try {
            if (Boolean.getBoolean("logcat")) ShadowLog.stream = System.out;
            File[] old = new File("target/screens").listFiles();
            // Screens of an earlier run are removed, so the directory holds only this run's.
            if (old != null) for (File f : old) f.delete();
            app = RuntimeEnvironment.getApplication();
            // A TV has no touch screen: its windows start out of touch mode.
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            // The tracker is registered before the first launch, so the first resume sets resumed.
            app.registerActivityLifecycleCallbacks(new Tracker());
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle(Duration.ofSeconds(1));
            report(0, "start");
            String keys = System.getProperty("keys", "");
            int step = 0;
            // An empty -Dkeys splits into one empty entry, which is skipped, so only step 0 is
            // reported.
            for (String key : keys.split(",")) {
                key = key.trim();
                if (key.isEmpty()) continue;
                try {
                    if (key.startsWith("WAIT")) {
                        // WAIT_60 takes substring(5), "60", as seconds. A plain WAIT is 5 seconds.
                        // A non-number after the underscore throws NumberFormatException and ends
                        // the run.
                        settle(Duration.ofSeconds(key.contains("_") ? Long.parseLong(key.substring(5)) : 5));
                    } else if (say(key) || network(key)) {
                        settle(Duration.ofMillis(300));
                    } else {
                        press(KeyEvent.keyCodeFromString("KEYCODE_" + key));
                        settle(Duration.ofMillis(300));
                    }
                } catch (AppLeft left) {
                    System.out.println("=== step " + (step + 1) + " (" + key + ")");
                    System.out.println("the app left (its process ended itself); the remaining keys are not played");
                    return;
                }
                // Skipped empty entries do not advance the step number.
                report(++step, key);
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * SAY_<intent> (SAY_SkipTo_90: with a time in seconds): the assistant service delivers what it
     * recognized (stubs' AsrServer): the player's control intents in the video control domain, the
     * others as the app store's DirectNlu with the intent's name, as the assistant sends them.
     */
    private boolean say(String key) {
        if (!key.startsWith("SAY_")) return false;
        // Splitting on "_" means an intent name cannot hold an underscore. A name must follow
        // SAY_. SAY_SkipTo_90 gives "SkipTo" with time 90. Without a time it is 0.
        String[] parts = key.split("_");
        boolean handled = Arrays.asList("Pause", "Previous", "Next", "FastForward", "FastBackward", "SkipTo").contains(parts[1])
                ? AsrServer.say("AliGenie.Video.Control", parts[1], "{\"time\":" + (parts.length > 2 ? parts[2] : "0") + "}")
                : AsrServer.say("AliGenie.AppStore", "DirectNlu", "{\"intentName\":\"" + parts[1] + "\"}");
        System.out.println("assistant: said " + parts[1] + ", the app " + (handled ? "handled it" : "did not handle it"));
        return true;
    }

    /** NET_OFF, NET_ON: Android's part when the network goes or comes back: the state, then its broadcast. */
    private boolean network(String key) {
        if (!key.equals("NET_OFF") && !key.equals("NET_ON")) return false;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection. Coming back means a connected ethernet
        // network.
        shadowOf(cm).setActiveNetworkInfo(key.equals("NET_OFF") ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        // The state changes before the broadcast, so receivers that read it see the new state.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return true;
    }

    /**
     * Delivers a key as the window's ViewRootImpl does: a navigation key in touch mode first leaves
     * touch mode (focusing the first focusable view if none is focused, and is consumed then);
     * otherwise the window gets the key, and a D-pad key nobody handled moves focus.
     */
    private void press(int code) {
        // A showing dialog gets the key instead of the activity.
        Dialog dialog = topDialog();
        // With no dialog and nothing resumed, the key is dropped.
        if (dialog == null && resumed == null) return;
        View decor = dialog != null ? dialog.getWindow().getDecorView() : resumed.getWindow().getDecorView();
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        boolean navigation = direction != 0 || code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER;
        // Leaving touch mode focuses the focused view, or the first focusable one. When nothing
        // was focused, the key is consumed here.
        if (navigation && decor.isInTouchMode()) {
            View focused = decor.findFocus();
            (focused != null ? focused : decor).requestFocusFromTouch();
            if (focused == null) return;
        }
        boolean handled = false;
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, code);
            boolean h = dialog != null ? dialog.dispatchKeyEvent(event) : resumed.dispatchKeyEvent(event);
            // Only the DOWN result decides whether focus moves. UP is still delivered.
            if (action == KeyEvent.ACTION_DOWN) handled = h;
            if (Boolean.getBoolean("tree")) System.out.println("key " + action + " handled: " + h);
        }
        // Focus moves only for unhandled D-pad keys, never for CENTER or ENTER.
        if (!handled && direction != 0) {
            View focused = decor.findFocus();
            if (focused == null) {
                // With nothing focused, the default focus is restored instead of searching.
                decor.restoreDefaultFocus();
            } else {
                View next = focused.focusSearch(direction);
                if (Boolean.getBoolean("tree")) System.out.println("focus search: " + (next == null ? "none" : idName(next)));
                if (next != null) next.requestFocus(direction);
            }
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        launch(intent, -1);
    }

    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        // The caller is taken before it is paused.
        Activity caller = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        if (!stack.isEmpty() && resumed != null) {
            // A top that is not resumed is not paused or stopped again.
            stack.get(stack.size() - 1).windowFocusChanged(false).pause().stop();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // A requestCode of -1 means the intent was not started for a result.
        if (requestCode >= 0 && caller != null) resultTo.put(c.get(), new Object[]{caller, intent});
        // The new activity gets window focus, which the one beneath lost above.
        stack.add(c.setup().windowFocusChanged(true));
    }

    /** As the activity manager does when an activity started for a result finishes: its result reaches the caller. */
    private void deliverResult(Activity finished) {
        Object[] to = resultTo.remove(finished);
        // A result for a destroyed caller is dropped.
        if (to == null || ((Activity) to[0]).isDestroyed()) return;
        ShadowActivity done = shadowOf(finished);
        shadowOf((Activity) to[0]).receiveResult((Intent) to[1], done.getResultCode(), done.getResultIntent());
    }

    /** Runs the main looper, letting the given time pass, waits for network answers, and does the
     * activity manager's part: launches started activities, destroys finished ones. */
    private void settle(Duration time) throws Exception {
        // The whole duration passes first, then 20 rounds of 50 ms sleep and 50 ms looper time.
        // For example, settle(300 ms) advances the looper 300 + 20 × 50 = 1300 ms and sleeps about
        // 1 s of real time.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // This runs each round, because views holding a SurfaceView can appear after network
            // answers.
            surfaces(resumed);
            drawFrame();
            Intent next = shadowOf(app).getNextStartedActivity();
            // The request code comes from the top activity's requests for a result.
            ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(stack.get(stack.size() - 1).get()).getNextStartedActivityForResult();
            // Intents with no component are not launched.
            if (next != null && next.getComponent() != null) {
                launch(next, forResult != null ? forResult.requestCode : -1);
            }
            // Walking backwards keeps the indexes still to visit valid when an entry is removed.
            for (int j = stack.size() - 1; j >= 0; j--) {
                ActivityController<? extends Activity> c = stack.get(j);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    stack.remove(j);
                    if (!c.get().isDestroyed()) c.pause().stop().destroy();
                    // After the removal, j == stack.size() means the finished one was on top. The
                    // one beneath comes back only if nothing else is resumed: restart, then the
                    // result, then resume, the order Android delivers onActivityResult in.
                    if (j == stack.size() && !stack.isEmpty() && resumed == null) {
                        stack.get(stack.size() - 1).restart();
                        deliverResult(c.get());
                        stack.get(stack.size() - 1).resume().windowFocusChanged(true);
                    } else {
                        // A finished activity that was not on top still passes its result back.
                        deliverResult(c.get());
                    }
                }
            }
        }
    }

    /** The media framework's part: each media URL the backend replacement hands out decodes as a
     * video of its episode's length (allTime), prepared 300 ms after prepareAsync. Tests call it too. */
    public static void media(BackendServer backend) {
        for (Map.Entry<String, Integer> m : PlayRoutes.media(backend).entrySet()) {
            // Each URL is registered with its length from PlayRoutes and a 300 ms preparation
            // delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(m.getKey()), new ShadowMediaPlayer.MediaInfo(m.getValue(), 300));
        }
    }

    // Weak keys let views of destroyed activities be collected. Membership means the view
    // currently has its surface.
    private static final Set<SurfaceView> surfaces = Collections.newSetFromMap(new WeakHashMap<>());

    /** The window system's part: a SurfaceView shown in the resumed window gets its surface (the
     * holder's surfaceCreated and surfaceChanged), one no longer shown there loses it
     * (surfaceDestroyed). Tests call it too. */
    public static void surfaces(Activity resumed) {
        List<SurfaceView> shown = new ArrayList<>();
        if (resumed != null) findSurfaces(resumed.getWindow().getDecorView(), shown);
        // The set is copied because views are removed from it inside the loop.
        for (SurfaceView v : new ArrayList<>(surfaces)) {
            if (!shown.contains(v)) {
                surfaces.remove(v);
                SurfaceHolder holder = v.getHolder();
                // Callbacks are copied, since one may remove itself while called.
                for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf(v).getFakeSurfaceHolder().getCallbacks())) c.surfaceDestroyed(holder);
            }
        }
        for (SurfaceView v : shown) {
            // add is false for a view that already has its surface, so created and changed run
            // once per showing.
            if (surfaces.add(v)) {
                SurfaceHolder holder = v.getHolder();
                for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf(v).getFakeSurfaceHolder().getCallbacks())) {
                    c.surfaceCreated(holder);
                    // The size is the view's current one, 0x0 if it is not laid out yet.
                    c.surfaceChanged(holder, PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
                }
            }
        }
    }

    private static void findSurfaces(View v, List<SurfaceView> out) {
        // Only attached, shown views get a surface.
        if (v instanceof SurfaceView && v.isAttachedToWindow() && v.isShown()) out.add((SurfaceView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findSurfaces(((ViewGroup) v).getChildAt(i), out);
        }
    }

    // Kept between frames and reallocated only when the window size changes.
    private Bitmap frame;

    /** Draws the screen as the display does each frame, which runs scroll animations on. */
    private void drawFrame() {
        if (resumed == null) return;
        View root = resumed.getWindow().getDecorView();
        // A window not yet laid out is skipped, since a bitmap of width or height 0 cannot be
        // created.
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
        // The last showing dialog in the list is treated as the top one.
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
        // While a dialog holds focus, its focused view is reported.
        if (dialog != null && dialog.getCurrentFocus() != null) focus = dialog.getCurrentFocus();
        System.out.println("focus: " + (focus == null ? "none" : idName(focus)) + (Boolean.getBoolean("tree") ? " touchMode=" + resumed.getWindow().getDecorView().isInTouchMode() + " windowFocus=" + resumed.hasWindowFocus() : ""));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) System.out.println("dialog: " + d.getClass().getName() + " " + texts(d.getWindow().getDecorView()));
        }
        Toast toast = ShadowToast.getLatestToast();
        // utilcode's ToastUtils shows its text in a view of its own.
        if (toast != null) System.out.println("last toast: " + (ShadowToast.getTextOfLatestToast() != null || toast.getView() == null
                ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView()))));
        View root = resumed.getWindow().getDecorView();
        for (android.webkit.WebView web : webViews(root, new ArrayList<>())) {
            // The cast holds because the @Config on this class registers PageWebView as WebView's
            // shadow.
            System.out.println("webview " + idName(web) + " loads: " + ((PageWebView) org.robolectric.shadow.api.Shadow.extract(web)).page);
        }
        System.out.println("texts: " + texts(root));
        if (Boolean.getBoolean("tree")) printTree(root, "");
        // This is at least 1 pixel, because a bitmap cannot be 0 wide or high.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View dv = dialog.getWindow().getDecorView();
            // The dialog is drawn centred over the activity, whatever its own gravity.
            canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, step 3 with DPAD_DOWN gives "03-DPAD_DOWN.png". Steps past 99 get three
        // digits.
        File png = new File(dir, String.format("%02d-%s.png", step, key));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    private static List<android.webkit.WebView> webViews(View v, List<android.webkit.WebView> out) {
        if (v instanceof android.webkit.WebView) out.add((android.webkit.WebView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The app ending its own process (Process.killProcess(myPid())): what follows in the app never runs. */
    public static class AppLeft extends Error {
        AppLeft() {
            super("the app killed its own process");
        }
    }

    /** android.os.Process as Android has it: killing the app's own process ends the app there. */
    @Implements(android.os.Process.class)
    public static class ProcessKill extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            ShadowProcess.killProcess(pid);
            // The kill is recorded first. Only the app's own pid throws. Other pids return as
            // usual.
            if (pid == android.os.Process.myPid()) throw new AppLeft();
        }
    }

    /** A WebView (Robolectric loads nothing): the page it was last asked to load, javascript: calls aside. */
    @Implements(android.webkit.WebView.class)
    public static class PageWebView extends org.robolectric.shadows.ShadowWebView {
        String page;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // A javascript: URL runs in the current page and leaves the page as it was.
            if (!url.startsWith("javascript:")) page = url;
            super.loadUrl(url);
        }

        @Implementation
        @Override
        protected void loadUrl(String url, java.util.Map<String, String> headers) {
            if (!url.startsWith("javascript:")) page = url;
            super.loadUrl(url, headers);
        }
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
                // An id with no resource entry is shown as its number.
                name = "#" + v.getId();
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return name + " " + v.getClass().getSimpleName() + text;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Hidden views and everything under them are skipped. Empty texts are left out.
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
        /**
         * Only the current one clears it. A pause that comes after another activity resumed leaves
         * that one in place.
         */
        @Override public void onActivityPaused(Activity a) { if (resumed == a) resumed = null; }
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }
}
