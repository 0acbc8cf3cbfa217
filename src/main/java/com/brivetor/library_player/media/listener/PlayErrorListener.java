package com.brivetor.library_player.media.listener;

/**
 * 播放器错误
 */
public interface PlayErrorListener extends PlayListener{

    /**
     * 播放出错，会回调此回调
     * @param what  失败代码
     * @param extra 扩充性代码
     */
    <T> void onError(T t, int what, int extra);
}
