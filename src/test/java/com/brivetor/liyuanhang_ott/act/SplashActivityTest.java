/*
 * Robolectric tests of the app's first screens, each launching SplashActivity as the launcher
 * would through AppTest's helpers. On a first run the splash holds a ProtocolDialog fragment.
 * Declining must finish the splash and start nothing. Agreeing must lead to MainActivity, whose
 * tabs and rows come from the backend replacement when startBackend runs first. A stored agreement
 * skips the dialog, and with no backend the home screen still opens.
 */
package com.brivetor.liyuanhang_ott.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.widget.dialog.ProtocolDialog;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;

import host.AppTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: App, the splash with its first-run agreement, and the home screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {
    @Test
    public void decliningTheAgreementLeavesTheApp() {
        // No agreement flag is set beforehand, so this takes the first-run path.
        SplashActivity splash = launch(SplashActivity.class, null);
        ProtocolDialog dialog = protocolDialog(splash);
        assertNotNull("first run shows the agreement", dialog);
        dialog.getDialog().findViewById(com.brivetor.lib_common.R.id.btn_disagree).performClick();
        // idle runs the main looper for 100 ms, so work posted by the click runs before the
        // checks.
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void agreeingOpensHomeWithTheServersTabsAndRows() throws Exception {
        startBackend();
        SplashActivity splash = launch(SplashActivity.class, null);
        protocolDialog(splash).getDialog().findViewById(com.brivetor.lib_common.R.id.btn_agree).performClick();
        // Waits for the activity the splash starts, asserts it is MainActivity, destroys the
        // finishing splash and launches home.
        MainActivity home = launchStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
        View pager = home.findViewById(com.brivetor.lib_common.R.id.vp_main_act);
        // The pager fills only once the server's answers arrive, so the tab order is checked after
        // this row text shows up.
        waitFor(() -> texts(pager).contains("评剧"));
        List<String> tabs = texts(home.findViewById(com.brivetor.lib_common.R.id.tab_layout));
        // The fixed tabs, then the navigation page's, then the opera categories.
        assertEquals("[搜索, 我的, 首页, 生活, 专题, 京剧, 越剧, 黄梅戏, 豫剧, 昆曲]", tabs.toString());
        assertTrue(texts(pager).toString(), texts(pager).containsAll(List.of("名家名段", "我的剧种", "黄梅戏")));
    }

    @Test
    public void onceAgreedTheNextStartGoesStraightHome() {
        // Stands for an earlier agreement: the same preference AppTest.home sets before launching
        // the splash.
        SpHelper.setBoolean("is_agree_user_protocol", true);
        SplashActivity splash = launch(SplashActivity.class, null);
        assertNull(protocolDialog(splash));
        launchStarted(MainActivity.class);
    }

    @Test
    public void withTheServerDownTheSplashStillMovesOn() {
        // No startBackend here, so the app's requests reach no server.
        SplashActivity splash = launch(SplashActivity.class, null);
        protocolDialog(splash).getDialog().findViewById(com.brivetor.lib_common.R.id.btn_agree).performClick();
        MainActivity home = launchStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
        // Home still sets up its fixed tabs.
        waitFor(() -> texts(home.findViewById(com.brivetor.lib_common.R.id.tab_layout)).contains("首页"));
    }

    /**
     * Null when no ProtocolDialog was added, which the stored-agreement test relies on.
     */
    private static ProtocolDialog protocolDialog(SplashActivity splash) {
        return (ProtocolDialog) splash.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProtocolDialog).findFirst().orElse(null);
    }
}
