package com.brivetor.library_player.media.listener;

/**
 * 播放准备监听
 */
public interface PlayPreparedListener extends PlayListener{

    /**
     * 播放器准备就绪之后的回调，进行播放开始操作
     */
    <T> void onPrepared(T mp);

}
