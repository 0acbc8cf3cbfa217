package com.brivetor.library_player.media.able;

import com.brivetor.library_player.media.listener.PlayListener;

/**
 * 播放事件的监听
 * Media Listener Summary
 * <p>
 * 1. onPrepared 播放前准备就绪
 * 2. onError 播放出错
 * 3. onInfo 播放过程各种信息，包含缓冲，卡顿的信息
 */
public interface PlaySimpleListener extends PlayListener {

    /**
     * 播放器准备就绪之后的回调，进行播放开始操作
     */
    <T> void onPrepared(T t);


    /**
     * 网络情况较差的情况下，会产生缓冲百分比效果
     *
     * @param percent 缓存百分比
     */
    <T> void onBufferingUpdate(T t, int percent);

    /**
     * 播放出错时回调
     *
     * @param what  失败代码
     * @param extra 扩充性代码
     * @return 是否错误已处理
     */
    <T> boolean onError(T t, int what, int extra);


    /**
     * seek操作完成
     */
    <T> void onSeekComplete(T t);

    /**
     * 在这里可以获取视频的宽和高
     *
     */
    <T> void onVideoSizeChanged(T t, int width, int height, int pixelWidthHeightRatioNum, int pixelWidthHeightRatioDen);

    /**
     * 播放完成
     */
    <T> void onCompletion(T t);


    /**
     * 播放的各种状态信息。
     */
    <T> void onInfo(T t, int what, int extra);

}
