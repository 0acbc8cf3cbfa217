package com.brivetor.library_player.media.listener;

/**
 * 播放器消息
 */
public interface PlayInfoListener extends PlayListener{

    /**
     * 播放的各种状态信息。
     */
    <T> void onInfo(T t, int what, int extra);

}
