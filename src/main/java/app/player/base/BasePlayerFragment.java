/*
 * Base fragment that chains play requests into a player. requestPlayResVo asks the static
 * urlResolver for a play resource, and playResCallback feeds the answer to handlePlayResVo. That
 * goes on to handleMediaUrl, then setMediaSourceWithToken, and finally openVideo. Each step
 * compares its token with the loader's request count, so answers to an older request are dropped.
 * The surface callbacks keep surfaceReady and surfaceHolder current and reopen mediaUrl when a
 * surface appears. Playback starts only when the state, resume flag and surface all allow it, and
 * each step stamps times or errors into the shared player log record.
 */
package app.player.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.res.loader.BaseResLoader;
import app.res.loader.PlayerManager;
import app.util.DateUtils;

import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.lib_common.R;
import com.brivetor.library_player.utils.PlayerLog;
import com.brivetor.library_player.utils.PlayerLogRecordHolder;

import java.util.Calendar;

public abstract class BasePlayerFragment extends Fragment {
    public Activity activity;
    public Context context;
    public View rootView;

    public Surface surface;
    public SurfaceHolder surfaceHolder;

    public BaseResLoader playListManager;
    /**
     * Static, so one resolver serves every instance; when it is null, handleMediaUrl plays the URL
     * directly, but requestPlayResVo needs it set.
     */
    public static PlayUrlResolver urlResolver;

    public PlayerManager playerService;
    public PlayerManager.PlayerListener playerListener;

    public String mediaUrl;
    public PlayResVo playResVo;
    /**
     * Only the value 10 lets isReadyToPlay pass, and stopAndReset puts it back.
     */
    public int playState = 10;

    public String logTag = getClass().getSimpleName();
    public boolean resumed;
    public boolean surfaceReady = false;
    /**
     * Pending seek target, where 0 means none; a new URL clears it, and a rejected seek or a
     * destroyed surface sets it.
     */
    public int seekPosition = 0;
    protected int retryLimit = 7;
    public int switchCount;
    /**
     * -1 means no cached page has been seen yet; the value is kept across calls, so it can only go
     * down.
     */
    private int lowestIndex = -1;
    /**
     * Starts at 0 and is kept across calls, so it can only go up.
     */
    private int highestIndex;

    /**
     * While true, rewindSwitchover returns at once.
     */
    private boolean reverseSwitchDone = false;

    public abstract void initView();

    /**
     * Must be called before anything can play, because openVideo refuses to open until
     * surfaceCreated has set surfaceReady.
     */
    public void bindSurfaceView(SurfaceView surfaceView) {
        PlayerLog.logInfo(logTag, "setSurfaceView: 初始化surfaceView");
        PlayerLogRecordHolder.getInstance().getRecord().setSurfaceViewTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                PlayerLog.logInfo(logTag, "surfaceCreated: 创建SurfaceHolder");
                // 更新SurfaceHolder创建状态
                surfaceReady = true;
                surfaceHolder = holder;

                // The display is attached before replayMedia so that the reopened source has
                // somewhere to render.
                if (playerService != null) {
                    playerService.setDisplay(holder);
                }

                replayMedia();
                PlayerLogRecordHolder.getInstance().getRecord().surfaceCreatedTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                PlayerLog.logInfo(logTag, "surfaceDestroyed: 销毁SurfaceHolder");
                surfaceReady = false;
                surfaceHolder = null;
                // A seek that is already pending wins; otherwise the current position is saved
                // before the surface is cleared and the player stopped.
                if (seekPosition <= 0 && playerService != null) {
                    seekPosition = (int) playerService.getCurrentPosition();
                }

                if (playerService != null) {
                    playerService.clearSurface();
                }

                if (playerService != null) {
                    playerService.stop();
                }
                PlayerLogRecordHolder.getInstance().getRecord().surfaceDestroyedTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                PlayerLog.logInfo(logTag, "surfaceChanged: " + "width = " + width + ", height = " + height + ", SurfaceHolder format = " + format);
            }
        });
    }

    /**
     * A rejected seek is kept for later, e.g. seekTo(5000) failing leaves seekPosition at 5000,
     * while success clears it to 0.
     */
    public void seekTo(int seekPosition) {
        PlayerLog.logInfo(logTag, "seekToMedia: 父类seekPosition = " + seekPosition);
        if (playerService == null) return;
        boolean isSuccessSeekTo = playerService.seekTo(seekPosition);
        if (isSuccessSeekTo) {
            this.seekPosition = 0;
        } else {
            this.seekPosition = seekPosition;
        }
    }

    /**
     * Unlike setMediaSourceWithToken, this does no token check and needs only a non-null loader.
     */
    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        seekPosition = 0;
        PlayerLogRecordHolder.getInstance().getRecord().setMediaSourceDataTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        PlayerLogRecordHolder.getInstance().getRecord().setMediaSourceData = mediaUrl;
        if (playListManager == null) {
            PlayerLogRecordHolder.getInstance().getRecord().setMediaSourceDataError = "playListManager is null or token error";
            return;
        } else {
            openVideo(mediaUrl);
        }
    }

    // 加载已缓存最小页的前一页
    public void rewindSwitchover() {
        if (playListManager == null || reverseSwitchDone) {
            return;
        }
        // Takes the smallest cached page key, e.g. keys {3,4,5} give 3 and page 2 is loaded; a
        // later call with {2,3,4,5} loads page 1.
        for (int index : playListManager.getPageCache().keySet()) {
            if (lowestIndex == -1) {
                lowestIndex = index;
            } else {
                if (lowestIndex > index) {
                    lowestIndex = index;
                }
            }
        }

        BaseResLoader resLoader = playListManager;
        resLoader.loadByType(resLoader.getType(), resLoader.getValue(), lowestIndex - 1);
    }

    public void exitOnBack() {
        // Skips the back press once the fragment manager has saved its state, since back-stack
        // changes after that point are refused.
        if (!getActivity().getSupportFragmentManager().isStateSaved()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Uses the player's duration when it is positive; otherwise it falls back to the resource's
     * allTime, which handlePlayResVo has already multiplied by 1000.
     */
    public int getDuration() {
        if (playerService == null) return 0;
        if (playResVo == null) return 0;
        int duration = (int) playerService.getDuration();
        if (duration <= 0) return playResVo.getAllTime();
        return duration;
    }

    // 加载已缓存最大页的后一页
    public void switchToNext() {
        if (playListManager == null) return;
        // Takes the largest cached page key, e.g. keys {1,2} give 2 and page 3 is loaded.
        for (int index : playListManager.getPageCache().keySet()) {
            if (highestIndex < index) {
                highestIndex = index;
            }
        }

        BaseResLoader resLoader = playListManager;
        resLoader.loadByType(resLoader.getType(), resLoader.getValue(), highestIndex + 1);
    }

    public int getCurrentIndex() {
        return playListManager.getSourceType();
    }

    public boolean isFinished() {
        if (playListManager != null) {
            return playListManager.hasMore();
        } else {
            return false;
        }
    }

    /**
     * All three gates are needed: state 10, the fragment resumed, and a live surface.
     */
    public boolean isReadyToPlay() {
        return playState == 10 && resumed && surfaceReady;
    }

    public void resetPlayer() {
        if (playerService != null) {
            playerService.pauseMedia();
        }
    }

    public void replayMedia() {
        openVideo(mediaUrl);
    }

    /**
     * Pauses the player rather than stopping it, then restores the state that isReadyToPlay needs.
     */
    public void stopAndReset() {
        resetPlayer();
        playState = 10;
    }

    public void releasePlayer() {
        if (playerService != null) {
            playerService.stop();
        }
    }

    public void startPlayback() {
        if (playerService == null) {
            return;
        }

        if (isReadyToPlay()) {
            playerService.startMedia();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        PlayerLogRecordHolder.getInstance().getRecord().date = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_DATE.get());
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // One of the gates that startPlayback checks through isReadyToPlay.
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * The URL is stored even when the token check fails, so a later surfaceCreated still replays
     * it through replayMedia.
     */
    public void setMediaSourceWithToken(String url, int token) {
        PlayerLog.logInfo(logTag, "setMediaSourceData: token = " + token);
        this.mediaUrl = url;
        seekPosition = 0;
        PlayerLogRecordHolder.getInstance().getRecord().setMediaSourceDataTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        PlayerLogRecordHolder.getInstance().getRecord().setMediaSourceData = url;
        // A token that differs from the loader's request count means a newer request has replaced
        // this one.
        if (playListManager == null || playListManager.getRequestCount() != token) {
            PlayerLogRecordHolder.getInstance().getRecord().setMediaSourceDataError = "playListManager is null or token error";
            return;
        } else {
            openVideo(url);
        }
    }

    public void openVideo(String url) {
        PlayerLogRecordHolder.getInstance().getRecord().openVideoTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        if (playerService == null) {
            PlayerLogRecordHolder.getInstance().getRecord().openVideoError = "playerService is null";
            return;
        }

        if (TextUtils.isEmpty(url)) {
            PlayerLogRecordHolder.getInstance().getRecord().openVideoError = "playUrl is null or empty";
            return;
        }

        // Needs surfaceReady and at least one of surface or surfaceHolder; otherwise the failure
        // is only recorded and nothing opens.
        if (!surfaceReady || (surface == null && surfaceHolder == null)) {
            PlayerLogRecordHolder.getInstance().getRecord().openVideoError = "hasCreateSurfaceHolder is" + surfaceReady + " or mSurface is null or surfaceHolder is null";
        } else {
            // The listener is set before the data source so that events from the new source reach
            // playerListener.
            playerService.setListener(playerListener);
            playerService.setDataSource(url);
        }

    }

    public boolean isSwitchoverAllowed() {
        if (playListManager != null) {
            return playListManager.isPageOneMissing();
        } else {
            return false;
        }
    }

    public void switchToMedia(String type, String value, int currentMedia) {
        // Pauses the current media and resets the state before the loader starts the new item.
        stopAndReset();
        playListManager.playByType(type, value, currentMedia);
    }

    public void playAdjacentMedia(int switchover_media) {
        PlayerLog.logInfo(logTag, "playLastAndNextMedia: 播放上一首或下一首 switchover_media = " + switchover_media);
        // The loader turns the direction value into the neighbouring position within its current
        // type and value.
        switchToMedia(playListManager.getType(), playListManager.getValue(), playListManager.getNeighborPosition(switchover_media));
    }

    // 获取ResVo
    public void requestPlayResVo(ResVo resVo, int token) {
        PlayerLogRecordHolder.getInstance().getRecord().playMediaTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());

        if(playListManager.getRequestCount() != token) {
            PlayerLogRecordHolder.getInstance().getRecord().playMediaError = "token error";
            return;
        }

        if (resVo != null) {
            urlResolver.getPlayResVo(resVo, getCurrentIndex(), playResCallback, token);
        } else {
            PlayerLogRecordHolder.getInstance().getRecord().playMediaError = "resVo is null";
        }
    }

    // 处理PlayResVo
    public void handlePlayResVo(PlayResVo playResVo, int token) {
        PlayerLogRecordHolder.getInstance().getRecord().handlerPlayResVoTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        if(playListManager.getRequestCount() != token) {
            PlayerLogRecordHolder.getInstance().getRecord().handlerPlayResVoError = "token error";
            return;
        }

        // getContext() must be non-null here, so the fragment has to be attached when the answer
        // arrives.
        Context appContext = getContext().getApplicationContext();

        if (playResVo == null) {
            PlayerLogRecordHolder.getInstance().getRecord().handlerPlayResVoError = "playResVo is null";
            if (appContext != null) {
                Toast.makeText(appContext, R.string.video_source_no, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        this.playResVo = playResVo;
        // Changes the object in place, e.g. 120 becomes 120000; this is the value getDuration
        // falls back to.
        playResVo.setAllTime(playResVo.getAllTime() * 1000);
        // This time value travels on as handleMediaUrl's duration argument and then as the
        // resolver's seekTo.
        long seekTo = playResVo.getTime();
        String playUrl = playResVo.getPlayurl();

        PlayerLog.logInfo(logTag, "handlerPlayResVo: 对播放路径是否为空，进行处理");
        if (TextUtils.isEmpty(playUrl)) {
            PlayerLogRecordHolder.getInstance().getRecord().handlerPlayResVoError = "playUrl is null";
            if (appContext != null) {
                Toast.makeText(appContext, R.string.video_source_no, Toast.LENGTH_SHORT).show();
            }
            // Cleared so that getDuration returns 0 instead of giving a length for media that
            // cannot play.
            this.playResVo = null;
        } else {
            PlayerLogRecordHolder.getInstance().getRecord().handlerPlayResVo = "playResVo code = " + playResVo.getCode() + " playUrl =" + playResVo.getPlayurl();
            handleMediaUrl(playUrl, seekTo, token);
        }
    }

    // 处理url
    public void handleMediaUrl(String playUrl, long duration, int token) {
        PlayerLogRecordHolder.getInstance().getRecord().handlerMediaUrlTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        if (TextUtils.isEmpty(playUrl)) {
            PlayerLogRecordHolder.getInstance().getRecord().handlerMediaUrlError = "playUrl is null";
            return;
        }

        // With a resolver, the URL goes through one more asynchronous step that comes back through
        // onPlayUrl.
        if (urlResolver != null) {
            PlayerLog.logInfo(logTag, "handlerMediaUrl: 进入url帮助类获取播放路径");
            urlResolver.handlePlayUrl(playUrl, duration, playResCallback, token);
        } else {
            setMediaSourceWithToken(playUrl, token);
        }
    }

    /**
     * Routes resolver answers back into the chain and passes each token through unchanged so the
     * later checks can reject stale answers.
     */
    PlayResCallback playResCallback = new PlayResCallback() {
        @Override
        public void onPlayUrl(String url, int token) {
            setMediaSourceWithToken(url, token);
        }

        @Override
        public void onPlayResResponse(PlayResResponse response, int token) {
            handlePlayResVo(response.getPlayres(), token);
        }
    };

    /**
     * Replaces the resolver for all instances, including playbacks that are already under way.
     */
    public static void setUrlResolver(PlayUrlResolver resolver) {
        urlResolver = resolver;
    }

}
