package com.brivetor.lib_common.ui.playback;

import android.content.Context;
import android.media.AudioManager;

import com.brivetor.lib_common.application.AppCommon;

/**
 * 音频焦点管理：失去焦点时暂停，重新获得时播放
 */
public class PlaybackController implements AudioManager.OnAudioFocusChangeListener {

    private final AudioManager audioManager;
    /**
     * Holds one callback only; a later requestAudioFocus replaces it.
     */
    private FocusCallback callback;

    public PlaybackController(AppCommon app) {
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Asks for music focus; the callback hears every later loss and regain.
     */
    public void requestAudioFocus(FocusCallback callback) {
        this.callback = callback;
        // The result of the request is not checked; the callback learns of changes only through
        // onAudioFocusChange.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    /**
     * Takes the audio focus for the given listener, the same as requestAudioFocus.
     */
    public void setListener(PlaybackListener listener) {
        requestAudioFocus(listener);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A loss that only asks for ducking keeps playing.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // callback is always set before this runs, because only requestAudioFocus registers
            // this listener and it sets callback first.
            callback.play();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            callback.pause();
        }
    }

    public interface FocusCallback {
        void play();

        void pause();
    }

    public interface PlaybackListener extends FocusCallback {
    }
}
