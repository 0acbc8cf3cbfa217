package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.liyuanhang_ott.act.SplashActivity;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;

import backend.BackendServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the job tests share: the backend replacement, activities launched as Android would, and a main looper run until answers arrive. */
public abstract class AppTest {
    protected BackendServer backend;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Ends the test as the process would end: its activities, the server and what it kept in statics go. */
    @After
    public void tearDownApp() throws Exception {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // The preferences' memory cache is a static: it would outlive the test's preferences.
        Field cache = Class.forName("com.brivetor.prisazo.lib_sp_provider.SpLocalStore").getDeclaredField("memoryCache");
        cache.setAccessible(true);
        cache.set(null, null);
        // The signed-in user is cached in statics, which outlive the test's preferences.
        UserManager.saveUserInfo(new UserInfo());
        if (backend != null) backend.stop();
    }

    protected BackendServer startBackend() throws Exception {
        return backend = new BackendServer().start();
    }

    /** Launches an activity as Android would, with the given intent (null for none). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** Waits for the activity the app starts next, and launches it as Android would. */
    protected <T extends Activity> T launchStarted(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // Finished activities are destroyed as Android would (their EventBus subscriptions end).
        for (ActivityController<?> c : opened) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        return launch(type, next[0]);
    }

    /** Presses a view until the app starts an activity: a tile may open one only once its data has loaded. */
    protected static void pressUntilStarted(Activity activity, int viewId) {
        waitFor(() -> {
            if (activity.findViewById(viewId) != null) activity.findViewById(viewId).performClick();
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
    }

    /** The home screen as the launcher opens it once the agreement was given. */
    protected MainActivity home() {
        SpHelper.setBoolean("is_agree_user_protocol", true);
        launch(SplashActivity.class, null);
        return launchStarted(MainActivity.class);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (answers arrive on okhttp's threads) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
