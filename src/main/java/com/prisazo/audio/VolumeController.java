/*
 * Plays one of two audio outputs according to a banned flag. If the media has at least two audio
 * tracks, setBanned selects the second audio track when banned and the first otherwise, and
 * applyVolume then sets equal volume on both sides. Otherwise applyVolume picks the right or left
 * channel mode through AudioChannelHelper where the platform supports it. When that is unsupported
 * or fails, it falls back to stereo volume, muting the right side when banned. setMediaPlayer
 * should come first: with no player, every call still runs but changes nothing.
 */
package com.prisazo.audio;

import android.media.MediaPlayer;
import android.media.MediaPlayer.TrackInfo;
import android.util.Log;

import com.prisazo.web.util.AppSystemUtils;
import com.prisazo.web.util.Logger;

public class VolumeController {
    private MediaPlayer mediaPlayer;

    private String tag = VolumeController.class.getSimpleName();
    private float defaultLeftVolume = 1.0f;
    private float defaultRightVolume = 1.0f;
    private AudioChannelHelper audioChannelHelper = new AudioChannelHelper();

    public boolean isBanned() {
        return banned;
    }

    private float leftVolume;
    private float rightVolume;
    private boolean banned;

    /**
     * Records the track positions of up to 4 audio tracks in order. Unfilled slots stay 0, and
     * isValidTrackPair reads 0 as no track. For the tracks [video, audio, audio] the result is {1,
     * 2, 0, 0}. A fifth audio track, or any failure of getTrackInfo, ends in the catch, which
     * marks slot 0 with -1.
     */
    private int[] findAudioTrackIndices() {
        if (getMediaPlayer() == null) {
            return null;
        }
        int[] result = new int[4];
        try {
            if (!hasMediaPlayer()) {
                return result;
            }
            TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
            int index = 0;
            for (int i = 0; i < trackInfo.length; i++) {
                if (trackInfo[i].getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    result[index] = i;
                    index++;
                }
            }
        } catch (Exception e) {
            result[0] = -1;
        }
        return result;
    }

    private boolean hasMediaPlayer() {
        return mediaPlayer != null;
    }

    /**
     * With two audio tracks, the level comes from leftVolume when banned and rightVolume
     * otherwise, with 0 meaning unset and giving 1.0. For example, setVolumes(0.5f, 0f) while not
     * banned gives 1.0 on both sides.
     */
    private void applyVolume() {
        if (hasAudioTracks()) {
            float newVolume = 1.0f;
            if (banned) {
                if (leftVolume != 0) {
                    newVolume = leftVolume;
                }
            } else {
                if (rightVolume != 0) {
                    newVolume = rightVolume;
                }
            }
            setVolume(newVolume, newVolume);
        } else {
            float volumeRight;
            float volumeLeft;
            if (leftVolume != 0) {
                volumeLeft = leftVolume;
            } else {
                volumeLeft = defaultLeftVolume;
            }
            if (banned) {
                volumeRight = 0.0f;
            } else if (rightVolume != 0) {
                volumeRight = rightVolume;
            } else {
                volumeRight = defaultRightVolume;
            }

            // When the channel mode is set successfully, the volumes computed above are not
            // applied; they are used only if setAudioChannel returns false.
            if (AppSystemUtils.supportsAudioChannel() && hasMediaPlayer()) {
                boolean result = audioChannelHelper.setAudioChannel(mediaPlayer,
                        banned ? AudioChannelHelper.AUD_CHN_MODE_RIGHT : AudioChannelHelper.AUD_CHN_MODE_LEFT);
                if (!result) {
                    setVolume(volumeLeft, volumeRight);
                }
            } else {
                setVolume(volumeLeft, volumeRight);
            }
        }
    }

    /**
     * In both branches applyVolume ends up running when a player is set, because selectAudioTrack
     * calls it after switching tracks.
     */
    public void setBanned(boolean banned) {
        Logger.log(tag, "changeBanFlag: " + banned);
        this.banned = banned;
        int[] indices = findAudioTrackIndices();
        if (isValidTrackPair(indices)) {
            selectAudioTrack(banned ? indices[1] : indices[0]);
        } else {
            applyVolume();
        }
    }

    public boolean hasAudioTracks() {
        return isValidTrackPair(findAudioTrackIndices());
    }

    public void setVolume(float volumeLeft, float volumeRight) {
        Logger.log(tag, "setVolume: volumeLeft = " + volumeLeft + " ,, volumeRight = " + volumeRight);
        if (getMediaPlayer() != null) {
            getMediaPlayer().setVolume(volumeLeft, volumeRight);
        } else if (mediaPlayer != null) {
            mediaPlayer.setVolume(volumeLeft, volumeRight);
        }
    }

    public void setVolumes(float leftVolume, float rightVolume) {
        Log.d(tag, leftVolume + " ,," + rightVolume);
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        applyVolume();
    }

    /**
     * Rejects a null array, fewer than 2 entries, a 0 in either of the first two slots (a missing
     * track), and the -1 failure mark.
     */
    private boolean isValidTrackPair(int[] indices) {
        if (indices == null) {
            return false;
        }
        if (indices.length < 2) {
            return false;
        }
        if (indices[0] == 0 || indices[1] == 0) {
            return false;
        }
        if (indices[0] == -1) {
            return false;
        }
        return true;
    }

    /**
     * hasAudioTracks queries the tracks again, so a player whose tracks changed since setBanned
     * skips the switch.
     */
    private void selectAudioTrack(int index) {
        Logger.log(tag, "setMediaPlayerTrack: " + index);
        if (hasAudioTracks() && getMediaPlayer() != null) {
            getMediaPlayer().selectTrack(index);
            applyVolume();
        }
    }

    /**
     * Clearing the player resets banned to false. Replacing it with another player keeps the flag
     * and does not reapply volume or track selection.
     */
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        if (mediaPlayer == null) {
            banned = false;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
