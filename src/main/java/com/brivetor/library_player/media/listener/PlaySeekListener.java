package com.brivetor.library_player.media.listener;

/**
 * 拖动回调
 */
public interface PlaySeekListener extends PlayListener{

    /**
     * seek操作完成
     */
    <T> void onSeekComplete(T t);
}
