/*
 * Turns player callbacks into PlayFragment actions. On prepare it picks a start point, starts
 * playback, logs the play and refreshes the list selection. On completion it clears the stored
 * record and queues message 19 on the UI handler after 500 ms. On error it logs a diagnostic and
 * restarts after an IO error, and info events toggle the loading indicator.
 */
package com.brivetor.lib_common.ui.playback;

import android.media.MediaPlayer;

import com.dr.iptv.msg.vo.PlayResVo;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.vo.VideoPlayException;
import com.brivetor.lib_common.utils.HandlerUtils;
import com.brivetor.lib_common.utils.UserIdUtils;

import app.res.loader.PlayerCallback;
import app.util.LogUtils;
import app.util.PrefUtils;

public class PlayerEventListener2 extends PlayerCallback {


    PlayFragment player;
    String tag = PlayerEventListener2.class.getSimpleName();

    public PlayerEventListener2(PlayFragment player) {
        super(player);
        this.player = player;
    }

    @Override
    public void onPrepared() {
        LogUtils.info(tag, "onPrepared: 已准备好资源文件，开始播放");
        // A stored seek position above 1000 takes precedence; at 1000 or below, the history record
        // decides where playback starts.
        if (player.seekPosition > 1000) {
            player.seekTo(player.seekPosition);
        } else {
            player.resumeFromHistory();
        }
        player.startPlayback();
        player.showPlayingState();
        player.historyReporter.addPlayLog();
        if (player.playListFragment != null) {
            player.playListFragment.refreshSelection();
        }
    }

    @Override
    public void onCompletion() {
        if (this.player != null) {//容错
            // The stored play record is cleared only when the finished resource is known.
            PlayResVo resVo = this.player.playResVo;
            if (resVo != null)
                this.player.historyReporter.clearPlayRecord(resVo.getCode());
        }
        player.playStateMonitor.abandonAudioFocus();
        // Removing any pending message 19 first keeps a single delayed message queued if
        // completion fires more than once.
        HandlerUtils.removeMessages(player.uiHandler, 19);
        HandlerUtils.sendDelayedMessage(player.uiHandler, 19, 500L);

    }

    @Override
    public void onError(int what, int extra) {
        player.playStateMonitor.abandonAudioFocus();
        // 记录播放器错误日志
        try {
            boolean isIjk = PrefUtils.getBoolean(AppCommon.getInstance(), "MediaPlayerError1004", false);
            String mediaUri = player != null ? player.mediaUrl : "";
            StringBuilder sb = new StringBuilder();
            sb.append("memberId:").append(UserManager.getMemberId()).append(",userId:").append(UserIdUtils.getUserIdFromConfig()).append(",");
            sb.append("error:(").append(what).append(",").append(extra).append("),");
            sb.append("id:").append(player != null && player.currentResVo != null ? player.currentResVo.getCode() : "");
            sb.append(",uri:").append(mediaUri);
            sb.append(",isIJK:").append(isIjk);
            LogUtils.printThrowable("==>", new VideoPlayException(sb.toString(), "prisazo error:" + what, "vedio error:" + extra));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // On MEDIA_ERROR_IO the current position is saved before restarting, so onPrepared seeks
        // back to it if it is above 1000.
        if (MediaPlayer.MEDIA_ERROR_IO == extra) {
            LogUtils.error("error", "ijk -1004");
            player.seekPosition = player.getCurrentPosition();
            player.restartPlayback();
        }

        // Shows the list type, value, position and "what,extra" codes on every error, whether or
        // not a restart happened.
        player.showDebugInfo(player.playListManager.getType(),
                player.playListManager.getValue(),
                player.playListManager.getPosition() + "",
                what + "," + extra);
    }

    @Override
    public void onInfo(int what, int extra, boolean isPrepared) {
        // Info events before preparation are ignored; buffering start with extra 0 shows the
        // loader, and any other info, including buffering end, hides it.
        if (isPrepared) {
            if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what && 0 == extra) {
                player.showLoading();
            } else {
                player.hideLoadingBar();
            }
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }


}
