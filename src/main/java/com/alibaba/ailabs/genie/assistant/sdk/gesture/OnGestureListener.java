/*
 * Callback contract for gesture events, plus the constants that name gestures. The TIPS_ set gives
 * each gesture one bit (0x01 to 0x40) with a plain name. The second set numbers the same gestures
 * 1 to 7 with slash-prefixed names. The two sets agree only for the first two gestures: Play is 4
 * as a tip but 3 in the sequential set, so they cannot be swapped. ALL (0x1000) lies outside both
 * sets and is GestureClient's default type.
 */
package com.alibaba.ailabs.genie.assistant.sdk.gesture;

import java.util.HashMap;
import java.util.Map;

public interface  OnGestureListener {

    /**
     * Single-bit values, so several tips can be OR-ed, for example TIPS_PLAY | TIPS_PAUSE = 0x0C.
     */
    public static final int TIPS_PREVIOUS = 0x0001;                        // 手势1：上一曲
    public static final String TIPS_PREVIOUS_S = "Previous";                        // 手势1：上一曲
    public static final int TIPS_NEXT = 0x0002;                            // 手势2：下一曲
    public static final String TIPS_NEXT_S = "Next";                            // 手势2：下一曲
    public static final int TIPS_PLAY = 0x0004;                            // 手势3：播放
    public static final String TIPS_PLAY_S = "Play";                            // 手势3：播放
    public static final int TIPS_PAUSE = 0x0008;                           // 手势4：暂停
    public static final String TIPS_PAUSE_S = "Pause";                           // 手势4：暂停
    public static final int TIPS_BACK = 0x0010;                            // 手势5：返回
    public static final String TIPS_BACK_S = "Back";                            // 手势5：返回
    public static final int TIPS_GOOD = 0x0020;                            // 手势6：点赞
    public static final String TIPS_GOOD_S = "Good";                            // 手势6：点赞
    public static final int TIPS_DOWN = 0x0040;                            // 手势7：向下
    public static final String TIPS_DOWN_S = "Down";                            // 手势7：向下

    /**
     * Sequential numbering: PAUSE is 4 here, the same value as TIPS_PLAY.
     */
    public static final int PREVIOUS = 0x0001;             //手势1：上一曲
    public static final String PREVIOUS_S = "/Previous";             //手势1：上一曲
    public static final int NEXT = 0x0002;                 //手势2：下一曲
    public static final String NEXT_S = "/Next";                 //手势2：下一曲
    public static final int PLAY = 0x0003;                 //手势3：播放
    public static final String PLAY_S = "/Play";             //手势3：播放
    public static final int PAUSE = 0x0004;                //手势4：暂停
    public static final String PAUSE_S = "/Pause";                //手势4：暂停
    public static final int BACK = 0x0005;                 //手势5：返回
    public static final String BACK_S = "/Back";                 //手势5：返回
    public static final int GOOD = 0x0006;                 //手势6：点赞
    public static final String GOOD_S = "/Good";                 //手势6：点赞
    public static final int DOWN = 0x0007;
    public static final String DOWN_S = "/Down";                 //手势7：向下

    public static final int ALL = 0x1000;                 //全部手势

    /**
     * GestureClient calls this on the main thread with the int parsed from the server's string.
     */
    void onGesture(int type);

    /**
     * Built once by an initializer block; it maps only the plain TIPS_ names to their bits, so
     * get("Play") gives 4 and get("/Play") gives null.
     */
    Map<String,Integer> gestureMap = new HashMap<String, Integer>(){{
        put(TIPS_PREVIOUS_S,TIPS_PREVIOUS);
        put(TIPS_NEXT_S,TIPS_NEXT);
        put(TIPS_PLAY_S,TIPS_PLAY);
        put(TIPS_PAUSE_S,TIPS_PAUSE);
        put(TIPS_BACK_S,TIPS_BACK);
        put(TIPS_GOOD_S,TIPS_GOOD);
        put(TIPS_DOWN_S,TIPS_DOWN);
    }};
}
