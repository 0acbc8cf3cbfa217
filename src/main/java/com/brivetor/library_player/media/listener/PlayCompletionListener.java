package com.brivetor.library_player.media.listener;

/**
 * 播放完成监听
 */
public interface PlayCompletionListener extends PlayListener{

    /**
     * 播放完成
     */
    <T> void onCompletion(T t);
}
