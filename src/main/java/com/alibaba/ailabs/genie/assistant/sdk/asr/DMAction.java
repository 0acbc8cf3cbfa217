/*
 * Holds string constants for dialogue-management actions, grouped by domain. Each group has a bare
 * name such as "Audio" or "Volume" and values that start with a slash such as "/Collect". The
 * class has no methods and no state. All fields are public static final literals, so Java copies
 * their values into each class that reads them, and a changed value reaches a caller only after
 * that caller is recompiled.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

/**
 * 处理模式中的Action常量
 */

public class DMAction {
    // 音频controller指令
    public static final String AUDIO = "Audio";
    /**
     * "/Collect" and "/Collect/Cancel" are the same strings as MULTIMEDIA_COLLECT and
     * MULTIMEDIA_UNCOLLECT, so matching the suffix alone cannot tell audio from multimedia;
     * compare it together with its group name.
     */
    public static final String AUDIO_COLLECT = "/Collect";
    public static final String AUDIO_COLLECT_CANCEL = "/Collect/Cancel";
    public static final String AUDIO_QUIT = "/Quit";
    public static final String AUDIO_PAUSE = "/Pause";
    public static final String AUDIO_CONTINUE = "/Continue";
    public static final String AUDIO_LOOP = "/Loop";

    // 页面controller指令
    public static final String PAGE = "Page";
    /**
     * PAGE_NEXT and PAGE_PREVIOUS equal PLAY_NEXT and PLAY_PREVIOUS, and PAGE_SELECT equals
     * COMMAND_SELECTLIST and MULTIMEDIA_SELECT. Because these are constant expressions, two of
     * them used as case labels in one string switch count as duplicate labels and fail to compile.
     */
    public static final String PAGE_NEXT = "/Next";
    public static final String PAGE_PREVIOUS = "/Previous";
    public static final String PAGE_SELECT = "/Select";

    // 选择下条内容指令
    public static final String SELECT = "Select";
    public static final String COMMAND_SELECTLIST = "/Select";
    /**
     * MUSIC has no slash, while MUSIC_PLAY and MUSIC_SEARCH do. MUSIC_PLAY equals MULTIMEDIA_PLAY,
     * and MUSIC_SEARCH equals APP_SEARCH.
     */
    public static final String MUSIC = "Music";
    public static final String MUSIC_PLAY = "/Play";
    public static final String MUSIC_SEARCH = "/Search";

    // 音量controller指令
    public static final String VOLUME = "Volume";
    public static final String VOLUME_SET = "/Set";
    public static final String VOLUME_UP = "/Up";
    public static final String VOLUME_DOWN = "/Down";
    public static final String VOLUNE_MUTE = "/Mute";
    public static final String VOLUME_UNMUTE = "/Unmute";

    // 切换相关指令
    public static final String SWITCH = "Switch";
    public static final String SIGNAL = "Signal";
    /**
     * SIGNAL_SWITCH "/Switch" is the same string as MULTIMEDIA_SWITCH.
     */
    public static final String SIGNAL_SWITCH = "/Switch";
    public static final String SWITCH_VOICE = "/Voice";
    public static final String SWITCH_LANGUAGE = "/Language";
    public static final String SWITCH_HOMEMODE = "/Homemode";
    /**
     * Unlike the other switch values, SWITCH_GROUP has no leading slash.
     */
    public static final String SWITCH_GROUP = "SwitchGroup";

    // 拍照指令
    public static final String TAKE = "Take";
    public static final String TAKE_PHOTO = "/Photo";

    // mutlimedia指令
    public static final String MULTIMEDIA = "Multimedia";
    public static final String MULTIMEDIA_LATEST = "/Latest";
    /**
     * MULTIMEDIA_DOWNLOAD holds the same string as APP_DOWNLOAD.
     */
    public static final String MULTIMEDIA_DOWNLOAD = "/Download";
    public static final String MULTIMEDIA_COLLECT = "/Collect";
    public static final String MULTIMEDIA_UNCOLLECT = "/Collect/Cancel";
    public static final String MULTIMEDIA_REPEAT = "/Repeat";
    public static final String MULTIMEDIA_PLAY = "/Play";
    public static final String MULTIMEDIA_SETUP = "/Setup";
    public static final String MULTIMEDIA_SELECT = "/Select";
    public static final String MULTIMEDIA_SWITCH = "/Switch";
    public static final String MULTIMEDIA_REFRESH = "/Refresh";
    public static final String MULTIMEDIA_BULLETSCREEN = "/Bulletscreen";
    /**
     * Values with several segments, such as "/Tvchannel/Switch", are single literals and are not
     * built by joining the shorter constants.
     */
    public static final String MULTIMEDIA_TVCHANNEL_SWITCH = "/Tvchannel/Switch";
    public static final String MULTIMEDIA_FULLSCREEN_ENTER = "/Fullscreen/Enter";
    public static final String MULTIMEDIA_FULLSCREEN_EXIT = "/Fullscreen/Exit";
    public static final String MULTIMEDIA_SING_ORIGINAL = "/Sing/Original";
    public static final String MULTIMEDIA_SING_ACCOMPANY = "/Sing/Accompany";
    public static final String MULTIMEDIA_FOLLOW = "/Collection/Follow";
    public static final String MULTIMEDIA_FOLLOW_CANCEL = "/Collection/Follow/Cancel";
    public static final String MULTIMEDIA_FASTFORWARD = "/Fastforward";
    public static final String MULTIMEDIA_FASTBACKWARD = "/Fastbackword";
    public static final String MULTIMEDIA_SETUP_OPEN = "/Setup/Open";
    public static final String MULTIMEDIA_SETUP_ASPECTRATIO = "/Setup/Aspectratio";
    public static final String MULTIMEDIA_SETUP_DEFINITION = "/Setup/Definition";
    public static final String MULTIMEDIA_BULLETSCREEN_OPEN = "/Bulletscreen/open";
    public static final String MULTIMEDIA_BULLETSCREEN_CLOSE = "/Bulletscreen/close";
    public static final String MULTIMEDIA_CLEAR = "/Clear";
    public static final String MULTIMEDIA_PURCHASE = "/Purchase";

    // 直播换台
    public static final String LIVE = "Live";
    public static final String LIVE_CHANNEL = "/Channel";

    // 截屏
    public static final String SCREEN = "Screen";
    public static final String SCREEN_CAPTURE = "/Capture";

    // 电器action
    public static final String AIR_CONDITIONER = "air_conditioner";
    /**
     * The appliance values are lower case with underscores. String equals is case-sensitive, so
     * "Air_conditioner" would not match AIR_CONDITIONER.
     */
    public static final String AIR_CUBE = "air_cube";
    public static final String AIR_CLEANER = "air_cleaner";
    public static final String WATER_HEATER = "water_heater";

    // 视频跳秒数
    public static final String VIDEO = "Video";
    public static final String VIDEO_SKIP = "/Skip";

    // 主页面推荐的相关action
    public static final String Next = "Next";
    /**
     * Next and NEXT both hold "Next". Next_ITEM, PREVIOUS_ITEM and ITEM all hold "/Item", so any
     * one of them matches the same input.
     */
    public static final String Cache = "Cache";
    public static final String Next_ITEM = "/Item";
    public static final String PREVIOUS_ITEM = "/Item";

    // 未分类Action
    public static final String ACTION = "Action";
    /**
     * Values in this group have no slash and no group prefix.
     */
    public static final String OPEN = "Open";
    public static final String Close = "Close";
    public static final String QUIT = "Quit";
    public static final String NEXT = "Next";
    public static final String PAUSE = "Pause";
    public static final String CONTINUE = "Continue";
    public static final String PREVIOUS = "Previous";
    public static final String MORE = "More";
    public static final String RESTART = "Restart";
    public static final String POWEROFF = "Poweroff";
    public static final String PLAY = "Play";
    public static final String RETURN = "Return";
    public static final String STOP = "Stop";
    public static final String CANCEL = "Cancel";
    public static final String INFORM = "Inform";
    public static final String DELETE = "Delete";
    public static final String ITEM = "/Item";
    public static final String RETRACT = "Retract";
    public static final String BACKHOME = "Backhome";
    public static final String CONFIRM = "Confirm";
    public static final String NEGATE = "Negate";
    public static final String AFFITM = "Affirm";
    public static final String ZOOM = "Zoom";

    // 应用控制指令
    public static final String APP = "App";
    public static final String APP_SEARCH = "/Search";
    /**
     * APP_CLOSE and APP_OPEN are the slash forms of the Close and OPEN words.
     */
    public static final String APP_CLOSE = "/Close";
    public static final String APP_OPEN = "/Open";
    public static final String APP_DOWNLOAD = "/Download";
    public static final String APP_UNINSTALL = "/Uninstall";

    // 购物频道值相关action
    public static final String SHOPPING_SEARCH = "/shopping_search";
    /**
     * The shopping values use lower-case words joined by underscores after the slash, unlike the
     * capitalised suffixes in the other groups.
     */
    public static final String SHOPPING_CHANNEL = "/shopping_channel";

    // 播放相关用户预期
    public static final String PLAY_PREVIOUS = "/Previous";
    public static final String PLAY_NEXT = "/Next";
    public static final String PLAY_AGAIN = "/Again";
    /**
     * PLAY_COLLECTION "/Collection" is also the first segment of MULTIMEDIA_FOLLOW and
     * MULTIMEDIA_FOLLOW_CANCEL. A startsWith check against it would therefore match those values
     * too, while equals would not.
     */
    public static final String PLAY_COLLECTION = "/Collection";

}
