package com.brivetor.library_player.media.able;

import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * 播放器能力
 */

public interface PlayerAble {

    /**
     * 设置播放View
     *
     * @param sh 播放的SurfaceHolder对象
     */
    void setDisplay(SurfaceHolder sh);

    /**
     * 设置视频源的uri
     *
     * @param uri 网络或者本地video的uri
     */
    void setDataSource(Uri uri);

    /**
     * 设置是否循环播放
     *
     * @param loop true 循环播放 false不循环播放
     */
    void setLoop(boolean loop);

    /**
     * 异步准备
     */
    void prepareAsync();

    /**
     * 准备播放
     */
    void prepare();

    /**
     * 播放器立刻停止
     */
    void stop();

    /**
     * 复位为播放前状态
     */
    void reset();

    /**
     * 暂停播放操作
     */
    void pause();

    /**
     * 释放播放器资源的方法
     */
    void release();

    /**
     * 开始播放
     */
    void start();


    /**
     * 设置播放器数据源
     *
     * @param path 媒体路径
     */
    void setDataSource(String path);

    /**
     * 获取当前播放位置的时间(进度条)
     */
    long getCurrentPosition();

    /**
     * 获取视频总的时间
     *
     * @return 时间的毫秒值
     */
    long getDuration();

    /**
     * 获取音频会话ID
     *
     * @return 音频会话ID
     */
    int getAudioSessionId();

    /**
     * 跳转到指定播放位置
     */
    void seekTo(int rate);

    /**
     * 获取轨道信息
     */
    <T> T[] getTrackInfo();

    /**
     * @param index 配合getTrackInfo方法，选择轨道
     */
    void seleckTrack(int index);

    /**
     * 设置音量
     *
     * @param v1 音频设置Left
     * @param v2 音频设置Right
     */
    void setVolume(float v1, float v2);

    /**
     * 获取播放器播放状态
     */
    boolean isPlaying();

    /**
     * 设置渲染的Surface
     */
    void setSurface(Surface s);

    /**
     * 获取video高
     */
    int getVideoHeight();

    /**
     * 获取video宽
     */
    int getVideoWidth();

}
