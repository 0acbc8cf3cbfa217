/*
 * Turns player callbacks into actions on the owning PlayFragment. Preparing shows the playing
 * state, and buffering info shows or hides the loading bar. Completion and errors both either
 * retry with the next URL from playErrorHelper or post delayed message 19 to uiHandler. An error
 * also clears the video cache before choosing between these two paths.
 */
package com.brivetor.lib_common.ui.playback;

import android.media.MediaPlayer;

import com.brivetor.lib_common.utils.HandlerUtils;
import com.brivetor.lib_common.utils.VideoCacheUtils;

import app.res.loader.PlayerCallback;
import app.util.LogUtils;

import java.io.IOException;

/**
 *  播放视频相关的一些回调
 */
class PlayerEventListener extends PlayerCallback {
    private final String tag = PlayerEventListener.class.getSimpleName();
    /**
     * The fragment whose playErrorHelper, playListManager and uiHandler every callback uses.
     */
    private final PlayFragment playerActivity;

    public PlayerEventListener(PlayFragment playerActivity) {
        super(playerActivity);
        this.playerActivity = playerActivity;
    }

    /**
     * Buffering percentage is ignored.
     */
    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onPrepared() {
        LogUtils.info(tag, "onPrepared: \u5df2\u51c6\u5907\u597d\u8d44\u6e90\u6587\u4ef6\uff0c\u5f00\u59cb\u64ad\u653e");
        super.onPrepared();
        playerActivity.showPlayingState();
    }

    //播放完成回调
    @Override
    public void onCompletion() {
        // If the helper still reports a usable URL, it is invalidated and the URL getUrl then
        // returns is played with the list manager's request count. Otherwise message 19 is
        // re-posted after 500 ms, with any pending copy removed so only one fires.
        if (playerActivity.playErrorHelper.isUrlAvailable()) {
            playerActivity.playErrorHelper.invalidateUrl();
            playerActivity.setMediaSourceWithToken(playerActivity.playErrorHelper.getUrl(), playerActivity.playListManager.getRequestCount());
        } else {
            HandlerUtils.removeMessages(playerActivity.uiHandler, 19);
            HandlerUtils.sendDelayedMessage(playerActivity.uiHandler, 19, 500L);
        }
    }

    @Override
    public void onError(int type, int code) {
        LogUtils.error("video play error", type + "==" + code);
        playerActivity.showDebugInfo(playerActivity.playListManager.getType(), playerActivity.playListManager.getValue(), playerActivity.playListManager.getPosition() + "", "");
        // A failed cache clear is only logged, so the retry or fallback below still runs.
        try {
            VideoCacheUtils.clearVideoCache(playerActivity.activity);
        } catch (Exception e) {
            LogUtils.printThrowable("HttpProxyCacheUtils", e);
        }
        //有可重试的播放源时切换，否则延时发送消息交给界面处理
        if (playerActivity.playErrorHelper.isUrlAvailable()) {
            playerActivity.playErrorHelper.invalidateUrl();
            playerActivity.setMediaSourceWithToken(playerActivity.playErrorHelper.getUrl(), playerActivity.playListManager.getRequestCount());
        } else {
            HandlerUtils.removeMessages(playerActivity.uiHandler, 19);
            HandlerUtils.sendDelayedMessage(playerActivity.uiHandler, 19, 500L);
        }
    }

    @Override
    public void onInfo(int what, int extra, boolean isPrepared) {
        // Info before preparation is ignored. Only buffering start with extra 0 shows loading; any
        // other info, including buffering end, hides it.
        if (!isPrepared) {
            return;
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && extra == 0) {
            playerActivity.showLoading();
        } else {
            playerActivity.hideLoadingBar();
        }
    }


}
