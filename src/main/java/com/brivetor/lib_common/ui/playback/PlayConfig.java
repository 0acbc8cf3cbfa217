/*
 * Copies the member count and the free time, scaled by 1000 to milliseconds, when the class loads.
 */
package com.brivetor.lib_common.ui.playback;

import com.brivetor.process.constant.ConstantValue;

public class PlayConfig {
    public static int memberCount = ConstantValue.membleCount;
    public static int freeTimeMillis = ConstantValue.timeFree*1000;
}
