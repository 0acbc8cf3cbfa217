/*
 * Robolectric tests of VideoActivity and its PlayFragment. Each test goes through open, which
 * prepares the backend replacement and its media, runs the agreed splash, then builds the page
 * with type, value and sect extras and polls until the player plays. Play time passes with play
 * and remote keys with press. Results are read from the player, the latest dialog, the started
 * activities or the plays the backend recorded. controller, video and player are set by open, and
 * closePlayer destroys the page after each test.
 */
package com.brivetor.liyuanhang_ott.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.ui.activity.LoginActivity;
import com.brivetor.lib_common.ui.activity.OrderActivity;
import com.brivetor.lib_common.ui.playback.PlayFragment;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.view.dialog.ChargeDialog;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.google.gson.JsonObject;

import app.res.constant.ExtraKeys;
import app.res.constant.ResTypes;

import backend.AlbumRoutes;
import backend.PlayRoutes;

import host.AppTest;
import host.Start;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The player, opened as an album's 播放 opens it, against the backend replacement and the host's surface and decoder. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest extends AppTest {
    /**
     * Not added to AppTest's list of opened activities, so this page's teardown is left to the
     * tests and closePlayer.
     */
    private ActivityController<VideoActivity> controller;
    private VideoActivity video;
    private PlayFragment player;

    @Test
    public void playsTheEpisodeAndBackTwiceSavesThePositionToTheUsersHistory() throws Exception {
        open("alb01", "jingju");
        assertEquals("贵妃醉酒 第1场 - 梅兰芳", ((android.widget.TextView) video.findViewById(com.brivetor.lib_common.R.id.tv_opera_name)).getText().toString());
        long start = player.playerService.getPosition();
        play(Duration.ofSeconds(30));
        // The test expects the position to follow the looper clock: after 30 s played, at least
        // 30000 ms further on.
        assertTrue(player.playerService.getPosition() >= start + 30000);
        press(KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_BACK);
        assertTrue(video.isFinishing());
        // The history is checked only after the page is destroyed; closePlayer then finds it
        // destroyed and skips it.
        controller.pause().stop().destroy();
        List<JsonObject> plays = PlayRoutes.plays(backend, UserIdUtils.getUserId());
        // The record may reach the backend late, so it is polled until the first play has a
        // positive process.
        waitFor(() -> !plays.isEmpty() && plays.get(0).get("process").getAsInt() > 0);
        assertEquals("alb01e1", plays.get(0).get("resCode").getAsString());
        assertTrue(plays.get(0).get("process").getAsInt() >= 45);
    }

    @Test
    public void aGuestIsStoppedAtTheFreeTimeOfAPaidAlbumAndOfferedMembership() throws Exception {
        open("alb01", "jingju");
        // 200 s carries past the free time this test expects for a guest on a paid album.
        play(Duration.ofSeconds(200));
        waitFor(() -> chargeDialog() != null);
        assertFalse(player.playerService.isPlaying());
        // btn_left of the charge dialog is expected to open OrderActivity.
        chargeDialog().findViewById(com.brivetor.lib_common.R.id.btn_left).performClick();
        launchStarted(OrderActivity.class);
    }

    @Test
    public void aVipPlaysOnPastTheFreeTime() throws Exception {
        // The backend ties this device id to member m1, and setVip marks m1 a member, before the
        // player opens.
        startBackend().signIn(UserIdUtils.getDeviceId(), "m1");
        backend.setVip("m1");
        open("alb01", "jingju");
        play(Duration.ofSeconds(200));
        // waitFor idles the looper every 20 ms, so these 2 s of wall clock give a late server
        // answer time to bring up the dialog before it is checked absent.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(chargeDialog());
        assertTrue(player.playerService.isPlaying());
    }

    @Test
    public void aGuestOnAFreeAlbumIsAskedToSignInAtTheFreeTime() throws Exception {
        open("alb03", "hmx");
        // On a free album the test expects LoginActivity at the free time, with playback stopped.
        play(Duration.ofSeconds(200));
        launchStarted(LoginActivity.class);
        assertFalse(player.playerService.isPlaying());
    }

    @Test
    public void theEndOfAnEpisodePlaysTheNextAndItGoesToTheHistory() throws Exception {
        startBackend().signIn(UserIdUtils.getDeviceId(), "m2");
        open("alb03", "hmx");
        // 400 s of play carries past the first episode's end.
        play(Duration.ofSeconds(400));
        waitFor(() -> {
            // Called on every poll, so a SurfaceView shown for the next episode also gets its
            // surface.
            Start.surfaces(video);
            return "alb03e2".equals(player.currentResVo.getCode()) && player.playerService.isPlaying();
        });
        List<JsonObject> plays = PlayRoutes.plays(backend, "m2");
        waitFor(() -> "alb03e2".equals(plays.get(0).get("resCode").getAsString()));
    }

    @Test
    public void anEpisodePickedInTheRowKeepsTheFocus() throws Exception {
        open("alb01", "jingju");
        // DPAD_DOWN moves into the episode row; its second item is waited for, since the row lays
        // out after the key.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        RecyclerView row = video.findViewById(com.brivetor.lib_common.R.id.rcv_play_list);
        waitFor(() -> row.getLayoutManager().findViewByPosition(1) != null);
        row.getLayoutManager().findViewByPosition(1).requestFocus();
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(() -> {
            Start.surfaces(video);
            return "alb01e2".equals(player.currentResVo.getCode()) && player.playerService.isPlaying();
        });
        // The item picked must still hold focus after its episode has started.
        assertSame(row.getLayoutManager().findViewByPosition(1), video.getWindow().getDecorView().findFocus());
    }

    @Test
    public void anHourOfTicksBringsTheLongWatchReminderAndItsExitLeaves() throws Exception {
        open("alb01", "jingju");
        // The player's timer ticks every 500 ms; an hour of them, as onTick gets them.
        for (int i = 0; i < 7200; i++) player.onTick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("[您已观看1小时，开通VIP可继续观看, 开通VIP, 退出播放]", texts(dialog.getWindow().getDecorView()).toString());
        assertFalse(player.playerService.isPlaying());
        // bt_cancel is expected to finish the page.
        dialog.findViewById(com.brivetor.lib_common.R.id.bt_cancel).performClick();
        idle();
        assertTrue(video.isFinishing());
    }

    /** The player as an album's 播放 starts it. */
    private void open(String album, String sect) throws Exception {
        open(ResTypes.oldSectType, album, sect);
    }

    /** The app from its launcher as far as the splash goes, then the player as the router starts it. */
    private void open(String type, String value, String sect) throws Exception {
        // Tests that sign in start the backend themselves first; it is started here only
        // otherwise.
        if (backend == null) startBackend();
        // Done before any player prepares a URL, so each one decodes with its episode's length.
        Start.media(backend);
        SpHelper.setBoolean("is_agree_user_protocol", true);
        launch(SplashActivity.class, null);
        // getNextStartedActivity consumes the splash's start intent, so that activity is never
        // launched and the player takes its place.
        waitFor(() -> shadowOf(app()).getNextStartedActivity() != null);
        Intent intent = new Intent(app(), VideoActivity.class);
        intent.putExtra(ExtraKeys.keyType, type);
        intent.putExtra(ExtraKeys.keyValue, value);
        intent.putExtra(ExtraKeys.keySect, sect);
        // setup takes the page through create, start and resume.
        controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        video = controller.get();
        player = (PlayFragment) video.getSupportFragmentManager().findFragmentById(com.brivetor.lib_common.R.id.fragment);
        waitFor(() -> {
            // No window system runs, so surfaces hands the SurfaceView its surface on each poll
            // before playing is checked.
            Start.surfaces(video);
            return player.playerService.isPlaying();
        });
    }

    @Test
    public void aRecreatedPlayerPageKeepsOnePlayer() throws Exception {
        open(ResTypes.albumType, "alb01", "jingju");
        // recreate rebuilds the page from its saved state; the rebuilt page must hold exactly one
        // PlayFragment.
        controller.recreate();
        idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PlayFragment).count());
    }

    @Test
    public void homesHistoryTilePlaysTheLastAlbumWithTheHistoryInThePlaylist() throws Exception {
        // A history entry for this device at position 0 is recorded before the player opens.
        AlbumRoutes.played(startBackend(), UserIdUtils.getDeviceId(), "alb05e1", 0);
        // Empty value and sect: the test expects the episode to come from the recorded history.
        open(ResTypes.oldHistoryType, "", "");
        assertEquals("alb05e1", player.currentResVo.getCode());
        assertEquals("观看历史", texts(video.findViewById(com.brivetor.lib_common.R.id.rv_sect)).get(0));
        assertTrue(texts(video.findViewById(com.brivetor.lib_common.R.id.rv_album)).contains("牡丹亭"));
    }

    @Test
    public void aListElementPlaysTheListsEpisodes() throws Exception {
        open(ResTypes.resMenuType, "alb02", null);
        assertEquals("alb02e1", player.currentResVo.getCode());
        assertEquals(3, player.playListManager.getTotalCount());
    }

    @Test
    public void aSingleEpisodeElementGivesAGuestAMinute() throws Exception {
        open(ResTypes.resType, "alb02e2", null);
        assertEquals("红楼梦 第2场 - 袁雪芬", ((android.widget.TextView) video.findViewById(com.brivetor.lib_common.R.id.tv_opera_name)).getText().toString());
        // 65 s carries past the minute a guest gets on a single episode.
        play(Duration.ofSeconds(65));
        waitFor(() -> chargeDialog() != null);
        assertFalse(player.playerService.isPlaying());
    }

    /** The activity manager's part when a test ends: the player goes as its activity is destroyed. */
    @After
    public void closePlayer() {
        // Skipped when the test already destroyed the page.
        if (controller != null && !video.isDestroyed()) controller.pause().stop().destroy();
    }

    /** Lets that much playing time pass. */
    private static void play(Duration time) {
        // idleFor moves the main looper's clock by that much and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** A remote key, after the 120 ms (wall clock) the app lets pass between two keys. */
    private void press(int key) throws InterruptedException {
        // Wall clock, not looper time: 150 ms clears the 120 ms gap between keys.
        Thread.sleep(150);
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        // 300 ms of looper time lets the key's posted work run.
        play(Duration.ofMillis(300));
    }

    private static ChargeDialog chargeDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is a ChargeDialog still showing.
        return d instanceof ChargeDialog && d.isShowing() ? (ChargeDialog) d : null;
    }
}
