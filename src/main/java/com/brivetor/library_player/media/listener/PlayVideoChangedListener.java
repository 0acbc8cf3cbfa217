package com.brivetor.library_player.media.listener;

/**
 * 视频尺寸变化监听
 */
public interface PlayVideoChangedListener extends PlayListener{

    /**
     * 在这里可以获取视频的宽和高
     */
    <T> void onVideoSizeChanged(T t, int width, int height, int pixelWidthHeightRatioNum, int pixelWidthHeightRatioDen);
}
