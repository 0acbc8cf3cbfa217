package com.brivetor.library_player.media.config;

/**
 * 播放器配置
 */
public class PreConfig {

    // config
    /**
     * 后台播放
     */
    public static String pref_key_enable_background_play = "pref_key_enable_background_play";
    /**
     * 自动旋转
     */
    public static String pref_key_using_media_codec_auto_rotate = "pref_key_using_media_codec_auto_rotate";
    /**
     * 处理分辨率变化
     */
    public static String pref_key_media_codec_handle_resolution_change = "pref_key_media_codec_handle_resolution_change";
    /**
     * 使用OpenSL ES
     */
    public static String pref_key_using_opensl_es = "pref_key_using_opensl_es";

    /**
     * 像素格式
     */
    public static String pref_key_pixel_format = "pref_key_pixel_format";

    // view
    /**
     * 使用surfaceView
     */
    public static String pref_key_enable_surface_view = "pref_key_enable_surface_view";
    /**
     * 不使用View
     */
    public static String pref_key_enable_no_view = "pref_key_enable_no_view";
}
