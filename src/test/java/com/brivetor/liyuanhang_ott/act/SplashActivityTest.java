package com.brivetor.liyuanhang_ott.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.widget.dialog.ProtocolDialog;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;

import backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: App, the splash with its first-run agreement, and the home screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer backend;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Ends the test as the process would end: its activities and the preference cache go. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        SpHelper.remove("is_agree_user_protocol");
        if (backend != null) backend.stop();
    }

    @Test
    public void decliningTheAgreementLeavesTheApp() {
        SplashActivity splash = launchSplash();
        ProtocolDialog dialog = protocolDialog(splash);
        assertNotNull("first run shows the agreement", dialog);
        dialog.getDialog().findViewById(com.brivetor.lib_common.R.id.btn_disagree).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void agreeingOpensHomeWithTheServersTabsAndRows() throws Exception {
        backend = new BackendServer().start();
        SplashActivity splash = launchSplash();
        protocolDialog(splash).getDialog().findViewById(com.brivetor.lib_common.R.id.btn_agree).performClick();
        MainActivity home = launchStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
        View pager = home.findViewById(com.brivetor.lib_common.R.id.vp_main_act);
        waitFor(() -> texts(pager).contains("评剧"));
        List<String> tabs = texts(home.findViewById(com.brivetor.lib_common.R.id.tab_layout));
        // The fixed tabs, then the navigation page's, then the opera categories.
        assertEquals("[搜索, 我的, 首页, 生活, 专题, 京剧, 越剧, 黄梅戏, 豫剧, 昆曲]", tabs.toString());
        assertTrue(texts(pager).toString(), texts(pager).containsAll(List.of("名家名段", "我的剧种", "黄梅戏")));
    }

    @Test
    public void onceAgreedTheNextStartGoesStraightHome() {
        SpHelper.setBoolean("is_agree_user_protocol", true);
        SplashActivity splash = launchSplash();
        assertNull(protocolDialog(splash));
        launchStarted(MainActivity.class);
    }

    @Test
    public void withTheServerDownTheSplashStillMovesOn() {
        SplashActivity splash = launchSplash();
        protocolDialog(splash).getDialog().findViewById(com.brivetor.lib_common.R.id.btn_agree).performClick();
        launchStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    private SplashActivity launchSplash() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    private static ProtocolDialog protocolDialog(SplashActivity splash) {
        return (ProtocolDialog) splash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProtocolDialog).findFirst().orElse(null);
    }

    /** Waits for the activity the app starts next, and launches it as Android would. */
    private <T extends android.app.Activity> T launchStarted(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, next[0]).setup();
        opened.add(c);
        return c.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (answers arrive on okhttp's threads) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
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

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
