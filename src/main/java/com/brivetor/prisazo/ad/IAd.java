package com.brivetor.prisazo.ad;

import android.content.Context;
import android.os.Handler;

/**
 * 广告加载接口
 *
 */

public interface IAd {
    /**
     * 初始化
     * @param context   上下文，建议使用Application
     *
     * @param appID     控制台获取的 App ID
     *
     * @param channel   应用市场ID
     *
     * @param version   当前应用版本号
     */
    void init(Context context, String appID, String channel, String version);


    /**
     * 插入开屏广告界面
     *
     * @param context   上下文，建议使用Context
     *
     * @param onJumpCallback    广告跳转回调方法
     */
    void createSplashAdContainer(Context context, Handler onJumpCallback);

    /**
     * 插入退出广告界面
     *
     * @param context   上下文，建议使用Context 或者应用界面的Context
     *
     * @param exitHandler    返回跳转回调方法
     */
    void createExitAdContainer(Context context, Handler exitHandler);

    /**
     * 插入退出广告全屏界面
     *
     * @param context   上下文，建议使用Context 或者应用界面的Context
     *
     * @param exitHandler    返回跳转回调方法
     */
    void createExitAdFullContainer(Context context, Handler exitHandler);

    /**
     * 插入屏保广告界面
     *
     * @param context   插入的目标布局，建议使用Application
     */
    void createScreenSaverAdContainer(Context context);

    /**
     * 插入视频浮层广告
     *
     * @param context   插入的目标布局，建议使用Application
     */
    void createVideoFloatAdContainer(Context context);

    /** * 插入视频广告
     * 视频播放前展示的视频广告 插入的目标布局 建议使用Context
    **/
    void createVideoPreAdContainer(Context context);

    /** * 关闭视频广告 **/
    void closeVideoPreAdContainer();


    /** * 视频暂停广告 **/
    void createVideoPauseAdContainer(Context context);

    /** * 关闭视频暂停广告 **/
    void closeVideoPauseAdContainer();

}
