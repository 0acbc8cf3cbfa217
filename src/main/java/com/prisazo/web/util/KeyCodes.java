/*
 * Tests an Android key code against the back key or any of the volume keys.
 */
package com.prisazo.web.util;

import android.view.KeyEvent;

/**
 * Key code groups the web page handles.
 */
public class KeyCodes {

    public static boolean isBackKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public static boolean isVolumeKey(int keyCode) {
        // Mute counts as a volume key.
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE;
    }
}
