/*
 * Implements PlayerAbs without any underlying player: every getter returns a fixed value and every
 * other method does nothing, so no media loads, plays or reports progress.
 */
package com.brivetor.library_player.media;

import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.brivetor.library_player.media.able.PlayerAbs;

public class MediaPlayer_Ijk extends PlayerAbs {

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        // Reports 0, whereas MediaPlayer_M reports -1 when its player rejects the call, so a
        // caller cannot detect "no duration" the same way for both.
        return 0;
    }

    @Override
    public <T> T[] getTrackInfo() {
        // Returns null, not an empty array, so callers must null-check before reading its length.
        return null;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void prepareAsync() {

    }

    @Override
    public void release() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void seekTo(int msec) {

    }

    @Override
    public void seleckTrack(int index) {

    }

    @Override
    public void setDataSource(Uri uri) {

    }

    @Override
    public void setDataSource(String path) {

    }

    @Override
    public void setDisplay(SurfaceHolder sh) {

    }

    @Override
    public void setLoop(boolean loop) {

    }

    @Override
    public void setSurface(Surface surface) {

    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
