/*
 * Adapts android.media.MediaPlayer to PlayerAbs: the constructor creates the player and registers
 * one callback per event, and the remaining methods forward to it. Callbacks go to the
 * event-specific listener field if set, else to playerListenerAbs, never both. Most calls catch
 * IllegalStateException or IOException, print the trace and return 0, -1 or false, so a caller
 * sees no failure. The usual order is setDataSource, prepare or prepareAsync, start, then stop or
 * reset, and finally release.
 */
package com.brivetor.library_player.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.RequiresApi;

import com.brivetor.library_player.media.able.PlayerAbs;

import java.io.IOException;

public class MediaPlayer_M extends PlayerAbs {
    private MediaPlayer mediaPlayer;
    /**
     * Kept only for setDataSource(Uri), which needs a Context to resolve the Uri.
     */
    private Context context;

    public MediaPlayer_M(Context context) {
        this.context = context;
        // init() must run here because the other methods use mediaPlayer without a null check.
        init();
    }

    /**
     * The listener fields are read when each event fires, not when registered, so a listener
     * assigned after construction still receives events.
     */
    private void initListener() {
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (null != playVideoChangedListener) {
                    // The last two arguments are always -1; MediaPlayer's size callback supplies
                    // only width and height.
                    playVideoChangedListener.onVideoSizeChanged(mp, width, height, -1, -1);
                } else if (null != playerListenerAbs) {
                    playerListenerAbs.onVideoSizeChanged(mp, width, height, -1, -1);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (null != playErrorListener) {
                    playErrorListener.onError(mp, what, extra);
                } else if (null != playerListenerAbs) {
                    playerListenerAbs.onError(mp, what, extra);
                }
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call the completion callback below.
                return false;
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (null != playSeekListener) {
                    playSeekListener.onSeekComplete(mp);
                } else if (null != playerListenerAbs) {
                    playerListenerAbs.onSeekComplete(mp);
                }
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (null != playInfoListener) {
                    playInfoListener.onInfo(mp, what, extra);
                } else if (null != playerListenerAbs) {
                    playerListenerAbs.onInfo(mp, what, extra);
                }
                return false;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (null != mPlayBufferingListener) {
                    mPlayBufferingListener.onBufferingUpdate(mp, percent);
                } else if (null != playerListenerAbs) {
                    playerListenerAbs.onBufferingUpdate(mp, percent);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (null != playCompletionListener) {
                    playCompletionListener.onCompletion(mp);
                } else if (null != playerListenerAbs) {
                    playerListenerAbs.onCompletion(mp);
                }
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                if (null != playPreparedListener) {
                    playPreparedListener.onPrepared(mp);
                } else if (null != playerListenerAbs) {
                    playerListenerAbs.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    @Override
    public long getCurrentPosition() {
        try {
            // The int position is widened to long; if the player is in a state that rejects the
            // call, 0 is returned instead.
            return mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Duration falls back to -1, unlike the position and size getters, which fall back to 0.
        return -1;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public <T> T[] getTrackInfo() {
        // Unchecked cast: the array is really MediaPlayer.TrackInfo[], so a caller that assigns
        // the result to, say, String[] gets a ClassCastException at its own line.
        return (T[]) mediaPlayer.getTrackInfo();
    }

    @Override
    public int getVideoHeight() {
        try {
            return mediaPlayer.getVideoHeight();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getVideoWidth() {
        try {
            return mediaPlayer.getVideoWidth();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Creates the player only while the field is null; since nothing here clears the field, a
     * later call reuses the same instance and simply re-registers the same listeners.
     */
    public MediaPlayer init() {
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        // The stream type has to be set before prepare or prepareAsync to take effect, which holds
        // here because init runs in the constructor.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        initListener();
        return mediaPlayer;
    }

    @Override
    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void prepare() {
        try {
            // Only IOException is caught; an IllegalStateException from calling prepare in the
            // wrong state reaches the caller.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void prepareAsync() {
        // Returns at once; the result arrives through the onPrepared callback registered in
        // initListener, or through onError.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        try {
            // Catches every Exception, unlike the other wrappers.
            mediaPlayer.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void seekTo(int msec) {
        try {
            mediaPlayer.seekTo(msec);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void seleckTrack(int index) {
        mediaPlayer.selectTrack(index);
    }

    @Override
    public void setDataSource(String path) {
        try {
            // A bad path only prints a trace and returns normally, so the method gives the caller
            // no sign of failure.
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mediaPlayer.setDisplay(sh);
    }

    @Override
    public void setLoop(boolean loop) {
        mediaPlayer.setLooping(loop);
    }

    @Override
    public void setSurface(Surface surface) {
        // A null surface is ignored, so this method cannot detach the current surface.
        if (null != surface) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDataSource(Uri uri) {
        try {
            // Resolves the Uri with the Context saved by the constructor.
            mediaPlayer.setDataSource(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
