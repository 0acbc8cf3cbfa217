package com.prisazo.web.util;

import android.media.MediaPlayer;
import android.os.Parcel;

/**
 * System capability checks.
 */
public class AppSystemUtils {

    /**
     * True when MediaPlayer has the hidden invoke(Parcel, Parcel) that AudioChannelHelper calls to
     * pick the output channel.
     */
    public static boolean supportsAudioChannel() {
        try {
            // getMethod finds public methods only, so a non-public invoke also gives false.
            MediaPlayer.class.getMethod("invoke", Parcel.class, Parcel.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
