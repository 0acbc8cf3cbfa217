/*
 * Gives every PlaySimpleListener callback an empty body, so a subclass overrides only the events
 * it needs. It also adds no-op hooks that the interface does not declare: load start, load
 * progress and load end, first frame, and quality switch success or failure.
 */
package com.brivetor.library_player.media.able;

/**
 * 播放监听的空实现基类
 */
public abstract class PlaySimpleListenerAbs implements PlaySimpleListener {


    /**
     * 开始加载媒体数据源
     */
    public void onLoadStart(){

    }

    /**
     * 加载进度监听
     */
    public void onLoadProgress(int progress){

    }

    /**
     * 加载媒体数据源结束
     */
    public void onLoadEnd(){

    }

    /**
     * 首帧渲染成功
     */
    public void onFirstFrameStart(){

    }

    /**
     * 清晰度切换成功
     */
    public void onChangeQualitySuccess(){

    }

    /**
     * 清晰度切换失败
     */
    public void onChangeQualityFail(){

    }


    @Override
    public <T> void onPrepared(T t) {

    }

    @Override
    public <T> void onBufferingUpdate(T t, int percent) {

    }

    @Override
    public <T> boolean onError(T t, int what, int extra) {

        // Returning false reports the error as not handled.
        return false;
    }

    @Override
    public <T> void onSeekComplete(T t) {

    }

    @Override
    public <T> void onVideoSizeChanged(T t, int width, int height, int pixelWidthHeightRatioNum, int pixelWidthHeightRatioDen) {

    }

    @Override
    public <T> void onCompletion(T t) {

    }

    @Override
    public <T> void onInfo(T t, int what, int extra) {

    }
}
