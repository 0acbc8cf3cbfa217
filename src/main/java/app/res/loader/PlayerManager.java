/*
 * Wraps one media player behind a small integer state machine. Creating, loading and releasing the
 * player happen on a dedicated HandlerThread, while playback controls act directly on whichever
 * thread calls them. setDataSource bumps a version counter and posts a message; the media thread
 * drops stale or stopped requests, releases the old player, builds a new one and calls
 * prepareAsync. Player callbacks update shared fields (state, duration, buffered position,
 * seeking) and forward to the PlayerListener through a main-looper Handler. A static history of
 * recent lifecycle markers lets a new media thread wait for an earlier one to finish.
 */
package app.res.loader;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import app.util.DateUtils;

import com.brivetor.library_player.media.MediaPlayer_M;
import com.brivetor.library_player.media.able.PlayerAbs;
import com.brivetor.library_player.media.listener.PlayBufferingListener;
import com.brivetor.library_player.media.listener.PlayCompletionListener;
import com.brivetor.library_player.media.listener.PlayErrorListener;
import com.brivetor.library_player.media.listener.PlayInfoListener;
import com.brivetor.library_player.media.listener.PlayPreparedListener;
import com.brivetor.library_player.media.listener.PlaySeekListener;
import com.brivetor.library_player.media.listener.PlayVideoChangedListener;
import com.brivetor.library_player.utils.PlayerLog;
import com.brivetor.library_player.utils.PlayerLogRecordHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlayerManager {

    protected String TAG = PlayerManager.class.getSimpleName();

    private PlayerAbs                 player;
    /**
     * Values set in this class: 0 after a player is created, 1 once prepareAsync is issued, 2 on
     * prepared, 3 after start, 4 after pause, 5 on completion, 7 after release and -1 on error.
     */
    private int                       playerState     = 0;
    /**
     * initPlayer handles only the value 1, for which it builds a MediaPlayer_M.
     */
    public  int                       playerModel     = 1;
    /**
     * updateDisplay uses the SurfaceHolder when this is 1 and the Surface when it is 2; setDisplay
     * sets 1.
     */
    private int                       displayType     = 1;
    private Context                   context;
    private Surface                   surface;
    private SurfaceHolder             surfaceHolder;
    private PlayerListener            listener;
    private Handler                   mediaHandler;
    private HandlerThread             mediaThread;
    private boolean                   threadRunning;
    /**
     * Incremented by each setDataSource and carried in the message's arg1, so doSetDataSource can
     * tell whether its request is still the newest.
     */
    private int                       sourceVersion;
    private boolean                   stopRequested   = false;
    /**
     * True only after setDataSource and prepareAsync succeeded for the current source; isPlayable
     * requires it.
     */
    private boolean                   sourceSet       = false;
    private boolean                   seeking         = false;
    private long                      duration        = -1;
    private long                      bufferedPosition= 0;
    /**
     * One marker per manager, set to "living" when a media thread starts and "nonliving" when
     * release(true) quits it; the same object is appended to stateHistory, so readers see its
     * current value.
     */
    private volatile PlayerState      lifeState       = new PlayerState();
    private Handler                   mainHandler;
    /**
     * Becomes true 500 ms after onPrepared through readyRunnable and false again on each new load;
     * until then getCurrentPosition reports 0.
     */
    private boolean                   positionReady   = false;
    /**
     * Shared by every PlayerManager in the process and trimmed to the newest three markers.
     */
    private static List<PlayerState>  stateHistory    = new ArrayList<>();

    /**
     * Every call into this interface from this class is posted to the main thread.
     */
    public interface PlayerListener {

        void onVideoSizeChanged(int width, int height, int sar_num, int sar_den);

        void onPrepared();

        void onCompletion();

        void onBufferingUpdate(int percent);

        void onError(int what, int extra);

        void onInfo(int what, int extra, boolean isError);

        void onSeekComplete();
    }

    static class PlayerState {
        String state = "nonliving";
    }


    /**
     * Only stores the context and creates the main-thread Handler; the player and media thread are
     * created later by setDataSource.
     */
    public PlayerManager(@NonNull Context context) {

        PlayerLog.logInfo(TAG, "PlayerManager: 创建播放管理类");

        this.context = context;

        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Called on the media thread after release(false) cleared any previous player, and returns
     * early if one still exists. Resets per-player fields so values from the last source do not
     * carry over.
     */
    private void initPlayer() {

        if (player != null) return;

        if (playerModel == 1)  player = new MediaPlayer_M(context);

        Log.i(TAG, "player_model" + playerModel);

        PlayerLogRecordHolder.getInstance().getRecord()._createPlayerTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        setPlayerState(0);

        // The callbacks capture the PlayerListener set at this moment; a later setListener reaches
        // only players created afterwards, apart from the load-error path, which reads the field.
        bindPlayerListeners(listener);

        seeking = false;

        duration = -1;

        bufferedPosition = 0;
    }


    /**
     * Creates the thread and its Handler once; after release(true) nulls mediaHandler, the next
     * setDataSource starts a fresh thread. Each start marks lifeState "living" and records it in
     * the shared history.
     */
    private void initMediaThread() {

        if (mediaThread != null && mediaHandler != null) return;

        String threadName = toString() + "_media_handler_thread";

        mediaThread = new HandlerThread(threadName);

        mediaThread.start();

        lifeState.state = "living";

        stateHistory.add(lifeState);

        // Keeps the history at three entries at most, dropping the oldest.
        if (stateHistory.size() > 3) stateHistory.remove(0);

        // The Handler binds to the looper of the media thread started above, so messages 1 and 2
        // are handled on that thread's looper.
        mediaHandler = new Handler(mediaThread.getLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {

                    // Load request from setDataSource: obj holds the URL, arg1 the version it was
                    // sent with.
                    case 1:

                        if (isThreadRunning()) waitForPreviousThread();

                        doSetDataSource((String) msg.obj, msg.arg1);

                        break;

                    // Releases the player and quits this media thread from within it.
                    case 2:

                        release(true);

                        break;
                }
            }
        };
    }


    /**
     * States 0, 1, 7 and -1 fail here, so controls are ignored during preparation, after release
     * or after an error.
     */
    private boolean isPlayable() {

        if (player == null || !sourceSet) return false;

        if (playerState != 2 && playerState != 3 && playerState != 5
                && playerState != 4) return false;

        return true;
    }

    private boolean isThreadRunning() {return threadRunning;}

    /**
     * Polls the second-newest stateHistory entry every 500 ms while it reads "living", giving up
     * after 20 polls (about 10 s) or when interrupted.
     */
    private void waitForPreviousThread() {

        int size = stateHistory.size();

        // With fewer than two entries there is no earlier thread to wait for.
        if (size < 2) return;

        int limits = 20;

        while (limits > 0) {

            try {

                // The index comes from the size captured before the loop, so each poll re-reads
                // the same position.
                PlayerState state = stateHistory.get(size - 2);

                PlayerLog.logDebug(TAG, "sleep: state.isThreadExist = " + state.state);

                if (TextUtils.equals(state.state, "living")) {

                    Thread.sleep(500);

                } else {

                    return;
                }

                limits--;

            } catch (InterruptedException e) {e.printStackTrace();return;}
        }
    }



    /**
     * Runs on the caller's thread and does nothing before the first setDataSource. Quitting the
     * looper drops any load messages still queued.
     */
    public void stop() {

        if (mediaHandler == null) return;

        stopRequested = true; // stop currently running prepare

        release(true);
    }


    public void startMedia() {

        PlayerLog.logInfo(TAG, "startMedia: ");

        if (player == null) return;

        // Blocked outside states 2–5 and while a seek is outstanding.
        if (!isPlayable() || seeking) return;

        PlayerLog.logInfo(TAG, "startMedia: 执行播放mediaPlayer.start()");

        PlayerLogRecordHolder.getInstance().getRecord().playStartMediaTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        player.start();

        setPlayerState(3);
    }


    public long getCurrentPosition() {

        // Stays 0 until the source is playable and positionReady has been set after onPrepared.
        if (!isPlayable() || !positionReady) return 0;

        long position = player.getCurrentPosition();

        return position;
    }

    public long getDuration() {

        if (!isPlayable()) return 0;

        // -1 marks a duration that onPrepared found unknown or out of range.
        if (duration < 0) return 0;

        return duration;
    }

    public int getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        // Needs both the tracked state 3 and the player's own isPlaying, so the tracked state
        // alone is not enough.
        return isPlayable() && playerState == 3 && player.isPlaying();
    }

    public void pauseMedia() {

        PlayerLog.logInfo(TAG, "pauseMedia: ");

        // Only a playing player is paused; the state then moves to 4.
        if (!isPlayable() || !isPlaying() || seeking) return;

        PlayerLog.logInfo(TAG, "pauseMedia: 执行暂停mediaPlayer.pause()");

        PlayerLogRecordHolder.getInstance().getRecord().playPauseMediaTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        player.pause();

        setPlayerState(4);
    }


    public long getPosition() {
        return getCurrentPosition();
    }

    /**
     * force bypasses the state check; without it nothing is applied while the player is fresh (0),
     * released (7) or in error (-1). Nothing happens after stop until the next setDataSource
     * clears stopRequested.
     */
    public void updateDisplay(boolean force) {

        if (stopRequested) return;

        if (player == null) return;

        if (!force) {

            if (playerState == 0 || playerState == 7 || playerState == -1) return;
        }

        if (displayType == 1 && surfaceHolder != null) {

            player.setDisplay(surfaceHolder);

            return;
        }

        if (displayType == 2 && surface != null) player.setSurface(surface);
    }


    /**
     * The holder is stored even when no player exists yet; doSetDataSource applies it later
     * through updateDisplay(true).
     */
    public void setDisplay(SurfaceHolder surfaceHolder) {

        displayType = 1;

        this.surfaceHolder = surfaceHolder;

        updateDisplay(false);
    }


    /**
     * Only drops the stored references; a display already handed to the player stays attached.
     */
    public void clearSurface() {
        surfaceHolder = null;
        surface = null;
    }



    /**
     * Returns at once; loading runs on the media thread. Example: calling with A then B before the
     * thread runs sends versions n+1 and n+2, the message for A finds sourceVersion n+2 and
     * returns, so only B loads.
     */
    public void setDataSource(String playerUrl) {

        PlayerLogRecordHolder.getInstance().getRecord().setDataSourceTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        PlayerLog.logInfo(TAG, "setDataSource: playUrl = " + playerUrl);

        // An empty or null URL is ignored without touching any state.
        if (TextUtils.isEmpty(playerUrl)) return;

        initMediaThread();

        sourceVersion++;

        stopRequested = false;

        // Controls treat the player as not playable until the new source finishes loading.
        sourceSet = false;

        Message msg = new Message();

        msg.what = 1;

        msg.obj = playerUrl;

        msg.arg1 = sourceVersion;

        mediaHandler.sendMessage(msg);
    }


    public long getBufferedPosition() {

        if (!isPlayable()) return 0;

        return bufferedPosition;
    }


    private void setPlayerState(int playerState) {

        PlayerLog.logInfo(TAG, "setPlayer_state: player_state = " + playerState + " ,,, lastState = " + this.playerState);

        this.playerState = playerState;
    }

    /**
     * Each callback updates shared fields on the thread the player delivers it on, then posts the
     * PlayerListener call to the main thread.
     */
    private void bindPlayerListeners(PlayerListener listener) {

        player.setListener(new PlayVideoChangedListener() {
            @Override
            public <Player> void onVideoSizeChanged(Player player, int width, int height, int sar_num, int sar_den) {

                PlayerLog.logInfo(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) listener.onVideoSizeChanged(width, height, sar_num, sar_den);
                    }
                });
            }
        });


        // 异步播放器：prepared后准备（多媒体资源已准备好）好多媒体资源
        player.setListener(new PlayPreparedListener() {
            @Override
            public <Player> void onPrepared(Player player) {

                PlayerLog.logInfo(TAG, "onPrepared: 多媒体资源已准备好");

                PlayerLogRecordHolder.getInstance().getRecord().onPlayPreparedTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

                setPlayerState(2);

                mainHandler.removeCallbacks(readyRunnable);

                // Restarts the 500 ms delay, so positions become live half a second after the
                // latest prepare.
                mainHandler.postDelayed(readyRunnable, 500);

                // A player other than MediaPlayer_M is paused here; MediaPlayer_M is left
                // untouched.
                if(!(PlayerManager.this.player instanceof MediaPlayer_M)) PlayerManager.this.player.pause();

                duration = (int) PlayerManager.this.player.getDuration();

                // Values below 0 or above 86,400,000 ms (24 hours) are stored as -1, for which
                // getDuration reports 0.
                if (duration < 0 || duration > 24 * 60 * 60 * 1000) {
                    duration = -1;
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) listener.onPrepared();
                    }
                });
            }
        });


        // 多媒体播放：onCompletion播放结束回调
        player.setListener(new PlayCompletionListener() {

            @Override
            public <Player> void onCompletion(Player player) {

                PlayerLog.logInfo(TAG, "onCompletion: 多媒体播放结束");

                PlayerLogRecordHolder.getInstance().getRecord().onPlayCompletionTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

                // A completion arriving after an error keeps the error state.
                if (playerState == -1) return;

                setPlayerState(5);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) listener.onCompletion();
                    }
                });
            }
        });


        // 多媒体播放: onBufferingUpdate缓冲进度回调
        player.setListener(new PlayBufferingListener() {
            @Override
            public <Player> void onBufferingUpdate(Player player, final int percent) {

                // Example: percent 40 with a duration of 120000 ms gives 48000 ms; when
                // getDuration returns 0, so does this.
                bufferedPosition = percent * getDuration() / 100L;

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) listener.onBufferingUpdate(percent);
                    }
                });
            }
        });


        // 多媒体播放：onError播放错误回调
        player.setListener(new PlayErrorListener() {
            @Override
            public <Player> void onError(Player player, final int what, final int extra) {

                PlayerLog.logInfo(TAG, "onError: what = " + what + ", extra = " + extra);

                PlayerLogRecordHolder.getInstance().getRecord().onPlayErrorTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

                PlayerLogRecordHolder.getInstance().getRecord().onPlayError = "what = " + what + " extra = " + extra;

                setPlayerState(-1);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) listener.onError(what, extra);
                    }
                });
            }
        });


        // 多媒体播放：onInfo播放过程信息回调
        player.setListener(new PlayInfoListener() {
            @Override
            public <Player> void onInfo(Player player, final int what, final int extra) {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) listener.onInfo(what, extra, true);
                    }
                });
            }
        });


        // 多媒体播放：onSeekComplete定点回调
        player.setListener(new PlaySeekListener() {
            @Override
            public <Player> void onSeekComplete(Player player) {

                PlayerLog.logInfo(TAG, "onSeekComplete: 定点播放成功回调");

                // Clears the flag that blocks startMedia and pauseMedia.
                seeking = false;

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (listener != null) listener.onSeekComplete();
                    }
                });
            }
        });
    }


    /**
     * With stopThread false only the player is torn down, as before a new load; with true the
     * media thread is also quit, mediaHandler nulled so initMediaThread builds a new one, and
     * lifeState marked "nonliving" for waitForPreviousThread.
     */
    private void release(boolean stopThread) {

        if (player != null) {

            PlayerLogRecordHolder.getInstance().getRecord()._releasePlayerTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

            PlayerLog.logInfo(TAG, "_release: 销毁播放器");

            if (player.isPlaying()) player.pause();

            // stop is issued only in states 2–5 with a source set; reset and release run in every
            // case.
            if (isPlayable()) player.stop();

            player.reset();

            player.release();

            player = null;

            setPlayerState(7);

            seeking = false;

            duration = -1;

            bufferedPosition = 0;
        }

        if (stopThread) {

            mediaThread.quit();

            mediaHandler = null;

            lifeState.state = "nonliving";
        }
    }


    /**
     * Runs on the media thread. The stop and version checks are repeated after release(false),
     * since stop or a newer setDataSource may arrive while the old player is torn down.
     */
    private void doSetDataSource(String playerUrl, int version) {

        PlayerLog.logInfo(TAG, "_setDataSource: playUrl = " + playerUrl);

        PlayerLogRecordHolder.getInstance().getRecord()._setDataSource = playerUrl;

        PlayerLogRecordHolder.getInstance().getRecord()._setDataSourceTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        if (stopRequested) return;

        // a newer source was requested in the meantime
        if (sourceVersion != version) return;

        if (TextUtils.isEmpty(playerUrl)) return;

        release(false);

        if (stopRequested) return;

        if (sourceVersion != version) return;

        initPlayer();

        try {

            PlayerLog.logInfo(TAG, " _setDataSource: 设置播放器的播放路径 playUrl= " + playerUrl);

            player.setDataSource(playerUrl);

            // Forced because initPlayer left the state at 0, which an unforced updateDisplay
            // skips.
            updateDisplay(true);

            setPlayerState(1);

            player.prepareAsync();

            PlayerLogRecordHolder.getInstance().getRecord().prepareAsyncTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

            // Position reads stay at 0 until readyRunnable fires after the next onPrepared.
            positionReady = false;

            sourceSet = true;

        } catch (Exception exception) {

            PlayerLog.logInfo(TAG, "_setDataSource: 设置播放路径异常"+exception.getMessage());

            PlayerLogRecordHolder.getInstance().getRecord()._setDataSourceException = exception.toString();

            PlayerLogRecordHolder.getInstance().getRecord()._setDataSourceExceptionTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

            exception.printStackTrace();

            // A failed load leaves state -1 with sourceSet false, so the controls stay inert; the
            // listener receives onError(1, 0).
            setPlayerState(-1);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (listener != null) listener.onError(1, 0);
                }
            });
        }
    }


    /**
     * Posted to the main looper, so positionReady is set on the main thread.
     */
    private Runnable readyRunnable = new Runnable() {
        @Override
        public void run() {
            positionReady = true;
        }
    };

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true as soon as the seek is issued to a playable player, without waiting for
     * onSeekComplete; otherwise false.
     */
    public boolean seekTo(int position) {

        PlayerLog.logInfo(TAG, "seekToMedia: ");

        if (isPlayable()) {

            PlayerLog.logInfo(TAG, "seekToMedia: 执行快进快退mediaPlayer.seekTo(" + position + ")");

            player.seekTo(position);

            return true;
        }

        return false;
    }

}
