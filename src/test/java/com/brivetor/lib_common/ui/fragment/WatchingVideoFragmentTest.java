/*
 * Robolectric tests of the preview player fragment on the home screen. openHome runs the app from
 * SplashActivity and builds MainActivity from the intent the splash started. It then polls until
 * WatchingVideoFragment, found through nested fragment managers, reports playing, and keeps the
 * home controller and the fragment in fields. One test covers a new guest's free preview stopping
 * and OK opening the player; the other seeds a play history and checks that the preview resumes it
 * and stops on pause. closeHome tears home down after each test so that its player does not
 * outlive the test.
 */
package com.brivetor.lib_common.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.liyuanhang_ott.act.SplashActivity;
import com.brivetor.liyuanhang_ott.act.VideoActivity;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;

import app.res.constant.ExtraKeys;

import backend.AlbumRoutes;

import host.AppTest;
import host.Start;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The preview player in the top-left of 首页. */
@RunWith(RobolectricTestRunner.class)
public class WatchingVideoFragmentTest extends AppTest {
    /**
     * Holds the controller built in openHome; it stays null if openHome never ran, which closeHome
     * checks.
     */
    private ActivityController<MainActivity> home;
    /**
     * Set inside openHome's wait, and kept only once the fragment is found and playing.
     */
    private WatchingVideoFragment preview;

    @Test
    public void aNewGuestSeesTheFirstRecommendedAlbumUntilTheFreeTimeAndOkOpensThePlayer() throws Exception {
        openHome();
        assertEquals("alb01", preview.currentRes.getAlbumCode());
        assertTrue(texts(home.get().findViewById(R.id.rfl_video).getRootView()).contains("贵妃醉酒 第1场"));
        // Advancing the main looper by 200 seconds carries playback past the guest's free time,
        // after which the preview is stopped and the VIP tip shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        assertFalse(preview.playerService.isPlaying());
        TextView tip = home.get().findViewById(R.id.tv_open_vip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("开通会员观看完整内容", tip.getText().toString());
        home.get().findViewById(R.id.rfl_video).performClick();
        // The click on the preview box must start VideoActivity with alb01 as its keyValue extra.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("alb01", next.getStringExtra(ExtraKeys.keyValue));
    }

    @Test
    public void itPlaysTheUsersLastAlbumAndLeavingHomeStopsIt() throws Exception {
        // Records alb05e1 as played to 100 for the device id before home opens. The wait below
        // needs a player position of at least 100000, 1000 times the recorded value.
        AlbumRoutes.played(startBackend(), UserIdUtils.getDeviceId(), "alb05e1", 100);
        openHome();
        assertEquals("alb05e1", preview.currentRes.getCode());
        waitFor(() -> preview.playerService.getPosition() >= 100000);
        // Pausing only the controller is enough to stop the player.
        home.pause();
        assertFalse(preview.playerService.isPlaying());
    }

    /** The app from its launcher to 首页, whose preview box is playing. */
    private void openHome() throws Exception {
        // Reuses a backend the test already started, as the history test does after seeding it,
        // and otherwise starts one.
        if (backend == null) startBackend();
        Start.media(backend);
        SpHelper.setBoolean("is_agree_user_protocol", true);
        launch(SplashActivity.class, null);
        // The one-element array lets the polling lambda store the intent it finds.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // setup() drives MainActivity through create, start and resume with the splash's intent.
        home = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        waitFor(() -> {
            // Start.surfaces and the fragment lookup run on every poll; the loop ends only when
            // the preview exists and is playing.
            Start.surfaces(home.get());
            preview = find(home.get().getSupportFragmentManager());
            return preview != null && preview.playerService.isPlaying();
        });
    }

    @After
    public void closeHome() {
        // Skips teardown when openHome never ran or the activity is already destroyed.
        if (home != null && !home.get().isDestroyed()) home.pause().stop().destroy();
    }

    private static WatchingVideoFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof WatchingVideoFragment) return (WatchingVideoFragment) f;
            // Only added fragments are searched, since getChildFragmentManager throws on a
            // fragment that is not attached.
            WatchingVideoFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
