/*
 * Plays a key click through a shared static SoundPool, with the left and right volume taken from
 * the music stream.
 */
package com.brivetor.lib_common._base.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import app.util.LogUtils;

public class SoundManager {
    private static final String TAG = "a";

    private static SoundPool soundPool;
    private static Context appContext;
    private static int soundId;
    private static float leftVolume;
    private static float rightVolume;
    private static boolean enabled;

    public static void playKeySound() {
        // Nothing plays until a context is stored, and the sound also needs enabled set.
        if (appContext == null)
            return;
        if (enabled) {
            LogUtils.info(TAG, "playSound: 播放按键音");
            // Priority 0, no looping, normal rate.
            soundPool.play(soundId, leftVolume, rightVolume, 0, 0, 1);
        }
    }

    public static void setMusicVolume() {
        if (appContext == null) {
            return;
        }
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int cur = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Integer division truncates to a whole percent: max 15 and cur 7 give 700 / 15 = 46, so
        // the volume is 0.46.
        leftVolume = rightVolume = (float) (cur * 100 / max) / 100;// 0F-1F
        LogUtils.info(TAG, "setMusicVolume: leftVolume = " + leftVolume);
    }
}
