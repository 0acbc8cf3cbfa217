/*
 * Plain holder of text values describing one playback attempt: timings, error messages, steps of
 * interface requests, player lifecycle steps and user context. Every field is a public String that
 * starts as null, so timings are stored as text and need parsing before any arithmetic, and
 * readers must treat null as not recorded. Nothing here reads or writes them;
 * PlayerLogRecordHolder hands one shared instance to the code that fills it.
 */
package com.brivetor.library_player.utils;

/**
 * 日志上报
 */
public class PlayerLogRecord {


    /** 1. ***********************************接口总览 ********************************/

    /** 打开视频耗时 **/
    public String openVideoTime;
    /** 播放媒体耗时 **/
    public String playMediaTime;
    /** 打开视频错误 **/
    public String openVideoError;
    /** 播放媒体错误 **/
    public String playMediaError;
    /** 打开视频完成耗时 **/
    public String playMediaFinishTime;

    /** 2. ********************************播放接口请求信息 ****************************/
    /* 播放请求总览 */
    public String handlePlayUrlTime;

    /** 鉴权接口 **/
        /* 请求时 */
    public String auth;
        /* 回调时 */
    public String getDataSuccessAfterTime;
    /**
     * These follow the success time within the same callback group, and any subset of them may be
     * set.
     */
    public String getDataFailAfterTime;
    public String getDataFailMessage;
    public String handlerMediaUrlTime;
    public String handlerMediaUrlError;

    /** 回源接口 **/
        /* 请求时 */
    public String getPlayInfoTime;
        /* 回调时 */
    public String getPlayInfoSucessTime;
    public String getPlayInfoFailTime;
    public String getPlayInfoError;
    public String getPlayResVoTime;
    public String getPlayResVoError;

    /** 资源解析 **/
        /* 请求时 */
    public String handlerPlayResVo;
        /* 回调时 */
    public String handlerPlayResVoTime;
    public String handlerPlayResVoError;

    /** 3. ******************************播放器效果录制 ********************************/
    public String onPlayCompletionTime;
    public String onPlayPreparedTime;
    public String onPlayError;
    public String onPlayErrorTime;
    public String playPauseMediaTime;
    public String playStartMediaTime;

    /** 请求接口总体日志 **/
    public String setMediaSourceData; // 1.先设置数据 2.系列操作：prepare
    public String setMediaSourceDataTime; // 2.耗时
    public String setMediaSourceDataError; // 3.错误

    /** 播放器初始化部分，记录播放器的核心代码执行速度 **/

    public String _createPlayerTime;
    public String _releasePlayerTime;
    public String _setDataSource;
    public String _setDataSourceTime;
    public String _setDataSourceException;
    public String _setDataSourceExceptionTime;
    public String setDataSourceTime; // 4. 设置网络源
    public String prepareAsyncTime; // 5. 异步准备耗时
    public String setSurfaceViewTime; // 6. 设置SurfaceView
    public String surfaceCreatedTime; // 7. surface创建
    public String surfaceDestroyedTime; // 7. surface销毁
    public String setTextureViewTime; // 8. 设置TextureView
    public String textureCreatedTime; // 9. texture创建
    public String textureDestroyedTime; // 10. texture销毁

    /**
     * ******************************* 梳理切换流程 START ***************************************
     */
    /**用户登陆**/
    public String userId;
    /**
     * User fields share the record with the timing groups, so one record ties a playback attempt
     * to its user.
     */
    public String memberId;

    /**用户选择回看，定位到具体的节目单**/
    public String reqDataByType;
    /**初始化请求**/
    public String reqDataByTypeTime;
    /**初始化请求**/
    public String playMedia;
    /**网速**/
    public String netSpeed;
    /**日期**/
    public String date;
}
