/*
 * Forwards every "android.media.VOLUME_CHANGED_ACTION" broadcast to SoundManager.setMusicVolume;
 * other actions are logged and ignored.
 */
package com.brivetor.lib_common._base.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivetor.lib_common._base.sound.SoundManager;

import app.util.LogUtils;

public class VolumeBroadcastReceiver extends BroadcastReceiver {

    private final String tag = VolumeBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.info(tag, "onReceive: action = " + action);
        if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
            SoundManager.setMusicVolume();
        }
    }
}
