/*
 * Each test opens home, waits until its voice client's registration has been handled on the IPC
 * thread, and delivers a command through AsrServer.say. It then checks the activity that opens or
 * the player's state. VoiceManager's singleton is cleared before each test, so home does not find
 * one left by an earlier test.
 */
package com.brivetor.lib_common.voice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.ailabs.genie.assistant.server.AsrServer;
import com.alibaba.ailabs.ipc.Router;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.ui.activity.LoginActivity;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.libsearch.act.SearchActivity;
import com.brivetor.liyuanhang_ott.act.VideoActivity;
import com.brivetor.liyuanhang_ott.player.VideoFragment;

import host.AppTest;
import host.Start;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Voice commands the assistant delivers: global ones on home, the player's while it plays. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandTest extends AppTest {

    /** A new process: the VoiceManager an earlier test's home made is gone. */
    @Before
    public void newProcess() throws Exception {
        // Clearing the static instance field by reflection drops the singleton an earlier test
        // left behind.
        Field instance = VoiceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void sayingSearchOnHomeOpensSearch() throws Exception {
        startBackend();
        homeRegistered();
        // say must return true, and the search activity must then be started.
        assertTrue(AsrServer.say("AliGenie.AppStore", "DirectNlu", "{\"intentName\":\"Search\"}"));
        launchStarted(SearchActivity.class);
    }

    @Test
    public void sayingVipAsAGuestAsksForLoginFirst() throws Exception {
        startBackend();
        homeRegistered();
        assertTrue(AsrServer.say("AliGenie.AppStore", "DirectNlu", "{\"intentName\":\"VIP\"}"));
        // A guest asking for VIP is sent to the login screen.
        launchStarted(LoginActivity.class);
    }

    @Test
    public void sayingPauseInThePlayerPausesIt() throws Exception {
        Start.media(startBackend());
        MainActivity home = homeRegistered();
        pressUntilStarted(home, R.id.rfl_video);
        VideoActivity player = launchStarted(VideoActivity.class);
        VideoFragment[] video = new VideoFragment[1];
        waitFor(() -> {
            Start.surfaces(player);
            video[0] = (VideoFragment) player.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VideoFragment).findFirst().orElse(null);
            // Each turn gives the player its surfaces and looks up the VideoFragment again, until
            // its player service reports playing.
            return video[0] != null && video[0].playerService.isPlaying();
        });
        assertTrue(AsrServer.say("AliGenie.Video.Control", "Pause", "{\"time\":0}"));
        // Idling lets the main looper handle the pause before playback is checked.
        idle();
        assertFalse(video[0].playerService.isPlaying());
    }

    /** Home opens, and its voice client's registration reaches the assistant (on the IPC thread). */
    private MainActivity homeRegistered() throws InterruptedException {
        MainActivity home = home();
        CountDownLatch registered = new CountDownLatch(1);
        // A task posted to the IPC handler runs after those queued before it, so once it counts
        // down, the registration queued earlier has been handled; 5 s is the limit.
        Router.getHandler().post(registered::countDown);
        assertTrue(registered.await(5, TimeUnit.SECONDS));
        return home;
    }
}
