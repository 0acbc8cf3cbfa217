/*
 * Holds integer resource ids for this library's mipmap images, one public static final int per
 * image, so code can pass a constant such as R$mipmap.ic_launcher to Android resource calls
 * instead of a file name. The class keeps no state and cannot be instantiated; its only job is the
 * mapping from name to id.
 */
package com.brivetor.lib_common;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * if an id here changes, those callers keep the old number until they are recompiled.
 */
public final class R$mipmap {
    /**
     * Ids mostly rise by one per entry in name order, from this first value, 2131558400, to
     * 2131558487 on the last field.
     */
    public static final int act_artist_info_bg = 2131558400;
    public static final int bg_dialog_update = 2131558401;
    public static final int bg_fame_res_normal = 2131558402;
    public static final int bg_logo = 2131558403;
    public static final int bg_progress_line = 2131558404;
    public static final int btn_left = 2131558405;
    public static final int btn_right = 2131558406;
    /**
     * The _focus and _nor variants are distinct constants, so a view that changes its image with
     * focus needs both ids, here 2131558407 and 2131558408.
     */
    public static final int customer_btn_return_focus = 2131558407;
    public static final int customer_btn_return_nor = 2131558408;
    public static final int his_clear_bg = 2131558409;
    public static final int his_clear_focus = 2131558410;
    public static final int his_clear_no_focus = 2131558411;
    public static final int his_clear_no_normal = 2131558412;
    public static final int his_clear_normal = 2131558413;
    public static final int home_btn_history_nor = 2131558414;
    public static final int home_btn_opera_nor = 2131558415;
    public static final int home_btn_recommend_nor = 2131558416;
    public static final int home_btn_virtuoso_nor = 2131558417;
    public static final int home_btn_wonderful_nor = 2131558418;
    public static final int home_line_nor = 2131558419;
    public static final int iamge_video_explain = 2131558420;
    public static final int ic_launcher = 2131558421;
    public static final int ic_tab_daxitai = 2131558422;
    public static final int ic_tab_title_4k = 2131558423;
    public static final int icon_2play = 2131558424;
    public static final int icon_head_portrait = 2131558425;
    public static final int icon_play_pause_big = 2131558426;
    public static final int icon_play_start_big = 2131558427;
    public static final int image_video_tips = 2131558428;
    public static final int img_about_focused = 2131558429;
    public static final int img_about_new = 2131558430;
    public static final int img_about_normal = 2131558431;
    public static final int img_all_logo = 2131558432;
    public static final int img_barcode = 2131558433;
    public static final int img_center = 2131558434;
    public static final int img_collect_focused = 2131558435;
    public static final int img_collect_normal = 2131558436;
    public static final int img_default = 2131558437;
    /**
     * Dialog buttons come as four ids, ok and false each with a focus and a normal image, running
     * from 2131558438 through 2131558441.
     */
    public static final int img_dialog_button_false_focus = 2131558438;
    public static final int img_dialog_button_false_normal = 2131558439;
    public static final int img_dialog_button_ok_focus = 2131558440;
    public static final int img_dialog_button_ok_normal = 2131558441;
    public static final int img_fames_logo = 2131558442;
    public static final int img_feedbakc_normal = 2131558443;
    public static final int img_focused_bg = 2131558444;
    public static final int img_head_nologin = 2131558445;
    public static final int img_help_focused = 2131558446;
    public static final int img_help_normal = 2131558447;
    public static final int img_his_focused = 2131558448;
    public static final int img_his_normal = 2131558449;
    public static final int img_home_logo = 2131558450;
    public static final int img_new_feedback = 2131558451;
    public static final int img_order_focused = 2131558452;
    public static final int img_order_normal = 2131558453;
    public static final int img_play_button = 2131558454;
    public static final int img_play_focused = 2131558455;
    public static final int img_play_normal = 2131558456;
    public static final int img_problem = 2131558457;
    public static final int img_problem_and_help = 2131558458;
    public static final int img_problem_and_help_normal = 2131558459;
    public static final int img_problem_normal = 2131558460;
    public static final int img_progress_thumb = 2131558461;
    public static final int img_recommend_search = 2131558462;
    public static final int img_small_ob = 2131558463;
    public static final int img_vip_focused = 2131558464;
    public static final int img_vip_normal = 2131558465;
    public static final int img_weixin_bar = 2131558466;
    public static final int line_progress = 2131558467;
    /**
     * The sequence steps from 2131558467 on line_progress to 2131558469 here, so an id cannot be
     * computed as the first id plus the entry's position: nocolor is the 69th entry, index 68, yet
     * sits 69 above 2131558400.
     */
    public static final int nocolor = 2131558469;
    public static final int pading_kuang_bg = 2131558470;
    public static final int pading_load = 2131558471;
    public static final int scrollbar_focus2_circle = 2131558472;
    /**
     * Episode buttons have three images, focus, nor and selected, with consecutive ids from
     * 2131558473 to 2131558475.
     */
    public static final int series_btn_episode_focus = 2131558473;
    public static final int series_btn_episode_nor = 2131558474;
    public static final int series_btn_episode_selected = 2131558475;
    public static final int video_course_click_down = 2131558476;
    public static final int video_course_click_ok = 2131558477;
    public static final int video_course_click_right = 2131558478;
    public static final int video_remote = 2131558479;
    public static final int video_remote_click_center = 2131558480;
    public static final int video_remote_click_down = 2131558481;
    public static final int video_remote_click_right = 2131558482;
    public static final int vip_tag_bg = 2131558483;
    /**
     * The last four ids pair the exit and see_continue images, each with a focus and a normal
     * variant ending in _2.
     */
    public static final int word_exit_focus_2 = 2131558484;
    public static final int word_exit_normal_2 = 2131558485;
    public static final int word_see_continue_focus_2 = 2131558486;
    public static final int word_see_continue_normal_2 = 2131558487;

    /**
     * The private constructor blocks instantiation; every member is static, so the class is only
     * read through its fields.
     */
    private R$mipmap() {
    }
}
