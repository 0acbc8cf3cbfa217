/*
 * Shared constants for data exchanged with the assistant: Bundle keys, callback type values and
 * numeric event ids.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public class CommonData {

    /**
     * String keys for Bundle entries; KEY_IS_FOREGROUND is the key CommonUtils.isForegroundBundle
     * writes its result under.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_ARG1 = "arg1";
    public static final String KEY_BIND = "is_need_bind";
    public static final String KEY_IS_FOREGROUND = "is_foreground";
    public static final String KEY_DATA = "data";

    public static final int ID_SET_BACKGROUND_SERVICE = 10002;

    public static final String KEY_BIND_TYPE = "call_back_type";

    /**
     * 显示二维码
     */
    public static final int SHOW_QRCODE_TYPE = 100;
    /**
     * Callback type value, one above SHOW_QRCODE_TYPE's 100.
     */
    public static final int BIND_USER_TYPE = 101;

    /**
     * 判断skill是否切换至状态栏,非视觉是不切至状态栏，保持在前台
     */
    public static final int ID_IS_FOREGROUND = 10001;

    /**
     * 将收到的各种nlu结果回传给skill
     */
    public static final int ID_ON_NLU_RESULT = 10002;

    /**
     * 用户login后重新生成qrCode
     */
    public static final int ID_CHECK_USER_BIND = 10003;

    /**
     * 获取当前的媒体策略
     */
    public static final int ID_GET_MEDIA_POLICY = 10004;

    /**
     * 非视觉切换至视觉，焦点切换
     */
    public static final int ID_ON_FOCUS_CHANGE = 10005;

    /**
     * 切换时窗口类型
     */
    public static final int ID_SET_WINDOW_TYPE = 10006;

    /**
     * 集成了服务端notice与Intent的转发
     */
    public static final int ID_ON_NOTIFY_EVENT = 10007;

}
