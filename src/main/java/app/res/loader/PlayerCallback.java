/*
 * Forwards player events to a BasePlayerFragment. Prepared starts playback, seeking first if a
 * saved position applies; completion moves to the next item; and seek completion either resets or
 * resumes. Buffering, error, info and size events are ignored.
 */
package app.res.loader;

import app.player.base.BasePlayerFragment;

import com.brivetor.library_player.utils.PlayerLog;

public class PlayerCallback implements PlayerManager.PlayerListener {
    protected String logTag = getClass().getSimpleName();
    BasePlayerFragment controller;

    public PlayerCallback(final BasePlayerFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPrepared() {
        PlayerLog.logInfo(logTag,
                "onPlayPrepared: 已准备好资源文件，开始播放");
        // Seeks only when the saved seekPosition exceeds 1000, so smaller values start from the
        // beginning.
        if (controller.seekPosition > 1000) {
            controller.seekTo(controller.seekPosition);
        }
        controller.startPlayback();
    }

    @Override
    public void onError(int what, int extra) {

    }

    @Override
    public void onInfo(int what, int extra, boolean isError) {

    }

    @Override
    public void onCompletion() {
        // 2: 播放下一个
        controller.playAdjacentMedia(2);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int sar_num, int sar_den) {

    }

    @Override
    public void onSeekComplete() {
        // 11: 播放出错状态
        if (controller.playState == 11) {
            controller.resetPlayer();
        } else {
            controller.startPlayback();
        }
    }
}
