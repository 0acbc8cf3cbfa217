package com.brivetor.library_player.media.listener;

/**
 * 缓冲回调
 */
public interface PlayBufferingListener extends PlayListener{

    /**
     * 网络情况较差的情况下，会产生缓冲百分比效果
     * @param percent 缓存百分比
     */
    <T> void onBufferingUpdate(T t, int percent);
}
