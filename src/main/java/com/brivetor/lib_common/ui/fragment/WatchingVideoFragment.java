/*
 * Hosts a small-video player. A builder passes display views in from outside, and onCreateView
 * inflates the surface and restarts a shared timer. A loader and a player callback then drive what
 * plays. Once the player is prepared, the callback fetches the server's last progress, picks a
 * seek position, refreshes the labels and starts playback. Each timer tick updates the progress
 * bar and checks whether the user may keep watching; if not, it shows an inline tip, a login page
 * or a charge dialog. A favorites list fetched once at start drives the collect button, which adds
 * or removes the current album on the server and redraws its icon.
 */
package com.brivetor.lib_common.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.req.LastPlayProcessRequest;
import com.brivetor.lib_common.bean.req.StoreAddRequest;
import com.brivetor.lib_common.bean.response.PlayProcessResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.bean.vo.SmallPlayStatus;
import com.brivetor.lib_common.bean.vo.VideoPlayException;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.activity.TagListPlayActivity;
import com.brivetor.lib_common.ui.playback.PlayConfig;
import com.brivetor.lib_common.ui.playback.PlayRecordReporter;
import com.brivetor.lib_common.ui.playback.PlaybackController;
import com.brivetor.lib_common.ui.smallplay.SmallPlayParams;
import com.brivetor.lib_common.utils.TimerDispatcher;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.view.dialog.ButtonDialog;
import com.brivetor.lib_common.view.dialog.ChargeDialog;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.lib_view.indicators.LoadingView;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.player.base.BasePlayerFragment;
import app.res.loader.PlayListLoader;
import app.res.loader.PlayerCallback;
import app.res.loader.PlayerManager;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefUtils;
import app.util.ToastUtils2;
import com.brivetor.library_player.utils.PlayerLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <Pre>
 * 观看视频播放页面（小视频）
 * </Pre>
 *
 */
public class WatchingVideoFragment extends BasePlayerFragment implements TimerDispatcher.TickListener, View.OnClickListener {


    private TextView artistView;
    private TextView titleLabel;
    private TextView sortView;
    private TextView payTipView;
    private TextView tipView;
    private LoadingView loadingView;
    private SeekBar progressBar;
    private TextView timeView;
    /**
     * When the builder supplies this view, access prompts appear inline in it; when it is null, a
     * login page or a charge dialog opens instead.
     */
    protected TextView chargeTipView;

    /**
     * Static, so every instance shares it; build() writes it, and the static EpisodeListLoader
     * reads it because it holds no fragment reference. The most recently built fragment decides
     * its value.
     */
    private static TextView detailView;
    private TextView collectButton;
    /**
     * Static and shared by all instances: checkPlayPermission raises it to stop the not-logged-in
     * prompt from repeating on each tick. onResume, the dialog's right button and the dialog's
     * dismissal reset it to 0.
     */
    public static int popupShownCount;

    /**
     * Set to true whenever the user is sent toward login or ordering; onResume sets it back to
     * false.
     */
    public boolean needLogin;
    /**
     * Refreshed from the loader's current resource by refreshInfo. The collect actions and the
     * error log read it.
     */
    public ResVo currentRes;

    public static final String TAG = WatchingVideoFragment.class.getSimpleName();
    public SurfaceView surfaceView;
    public PlaybackController playbackController;
    private boolean landscape;
    private int videoMode;
    public PlayRecordReporter presenter = new PlayRecordReporter(this);
    private final Handler handler = new Handler();
    /**
     * Album codes the user has collected. The favorites request fills it, and addCollect and
     * cancelCollect keep it in step with the server. refreshInfo and toggleCollect test membership
     * here.
     */
    private List<String> collectedCodes = new ArrayList<>();
    /**
     * Installed on the playback controller by openVideo. pause stops the player and play restarts
     * it through startPlayback.
     */
    public PlaybackController.PlaybackListener playbackListener = new PlaybackController.PlaybackListener() {
        @Override
        public void pause() {
            Log.i(TAG, "pause: 音频焦点丢失，暂停视频");
            resetPlayer();
        }

        @Override
        public void play() {
            startPlayback();
        }
    };
    /**
     * Only ever set to true, so the idle timeout below acts at most once per fragment instance.
     */
    private boolean tipShown = false;
    /**
     * Counts ticks, not wall time. It goes back to 0 only when an inline tip is actually shown.
     */
    private int idleSeconds = 0;
    /**
     * 30 * 60 = 1800 ticks before the idle timeout fires.
     */
    private int idleLimit = 30 * 60;
    /**
     * Gates the charge dialog: showChargeDialogView clears it while a dialog is up, and the
     * dialog's dismissal sets it again.
     */
    private boolean showChargeDialog = false;
    private ChargeDialog chargeDialog;


    /**
     * Runs once per tick. On tick 1801 the player is stopped. If the player then reports state 4
     * and an inline tip view exists, the tip shows the full-screen hint and the counter restarts.
     * Either way tipShown blocks any later run.
     */
    private void checkIdleTimeout() {
        this.idleSeconds++;
        if (this.idleSeconds > this.idleLimit && !this.tipShown) {
            this.resetPlayer();
            if (4 == this.playerService.getPlayerState() && this.chargeTipView != null) {
                this.chargeTipView.setText(R.string.click_full_screen);
                this.chargeTipView.bringToFront();
                this.chargeTipView.setVisibility(View.VISIBLE);
                this.idleSeconds = 0;
            }
            this.tipShown = true;
        }
    }

    /**
     * Does nothing unless something is playing. A guest past the free preview gets one prompt, and
     * popupShownCount keeps later ticks out of that branch. Other cases then fall through in
     * order: free resources, VIP users and a positive memberCount end the check. Anyone left is
     * flagged for the charge dialog, or sent to the auth request once past the free time.
     */
    private void checkPlayPermission() {
        if (this.playerService == null || !this.playerService.isPlaying()) {
            return;
        }
        // 1等于免费      0 非免费
        if (!UserManager.isLogin() && this.playerService.getPosition() > PlayConfig.freeTimeMillis && WatchingVideoFragment.popupShownCount == 0) {
            // The prompt is posted rather than run inline, and popupShownCount is raised at once
            // below, so the next tick cannot queue a second prompt before this one runs.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    int freeFlag = WatchingVideoFragment.this.playListManager.getFreeFlag();
                    // 0 没有免费权限
                    if (freeFlag == 0) {
                        WatchingVideoFragment.this.showChargeDialogView();
                        return;
                    }

                    // 1   有免费权限
                    if (!UserManager.isLogin()) {
                        WatchingVideoFragment.this.hideLoading();
                        WatchingVideoFragment.this.resetPlayer();
                        WatchingVideoFragment.this.needLogin = true;
                        if (WatchingVideoFragment.this.chargeTipView == null) {
                            MemberDelegate.open2LoginWeb(WatchingVideoFragment.this.context, false);
                        } else if (4 == WatchingVideoFragment.this.playerService.getPlayerState()) {
                            WatchingVideoFragment.this.chargeTipView.setText(WatchingVideoFragment.this.getResources().getString(R.string.play_charge_tip1));
                            WatchingVideoFragment.this.chargeTipView.bringToFront();
                            WatchingVideoFragment.this.chargeTipView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Incremented outside the runnable, so the guard holds even if onDestroyView drops the
            // posted runnable.
            ++WatchingVideoFragment.popupShownCount;
            return;
        }

        if (playListManager.getFreeFlag() == 1) {
            return; // 免费资源直接返回
        }

        if (UserManager.isVipLogin()) {
            if (this.chargeTipView != null) {
                // 8 is View.GONE.
                this.chargeTipView.setVisibility(8);
            }
            return;
        }

        if (PlayConfig.memberCount > 0) {
            return;
        }

        this.showChargeDialog = true;
        if (this.playerService.getPosition() < PlayConfig.freeTimeMillis) {       // 小于免费观看时长
            this.showChargeDialog = true;
        } else {
            AppCommon.getInstance().requestAuth("VideoActivity");
        }

    }


    /**
     * Fetches only page 1 with a page size of 100 for resource type 5, so at most 100 collected
     * album codes are known. Codes are appended without clearing the list; initPlayer is its only
     * caller shown here.
     */
    private void requestCollectData() {
        StoreResListRequest resListRequest = new StoreResListRequest();
        resListRequest.setCur(1);
        resListRequest.setUserId(UserIdUtils.getUserId());
        resListRequest.setPageSize(100);
        resListRequest.setResType(5);
        resListRequest.setProject(ConstantValue.project);
        Log.i(WatchingVideoFragment.TAG, "requestCollectData: request = " + new Gson().toJson(resListRequest));
        HttpUtil.post(ConstantArg.getInstant().store_get_reslist(""), resListRequest, new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
            @Override
            public void onSuccess(ResListResponse response) {
                // A null response, page or list, or an empty list, leaves collectedCodes
                // unchanged.
                if (response == null || response.getAlbpb() == null || response.getAlbpb().getDataList() == null || response.getAlbpb().getDataList().size() <= 0) {
                    return;
                }
                for (int i = 0; i < response.getAlbpb().getDataList().size(); ++i) {
                    AlbumVo vo = response.getAlbpb().getDataList().get(i);
                    collectedCodes.add(vo.getCode());
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Always clears the play record and stops the player first. With an inline tip view, the
     * prompt goes into that view (only in player state 4) and no dialog opens. Without one, a
     * dialog opens only when the host is a BaseActivity, the fragment is resumed and
     * showChargeDialog is true.
     */
    private void showChargeDialogView() {
        // 试看结束：提示订购
        if (playResVo != null) {
            presenter.clearPlayRecord(playResVo.getCode());
        }

        this.hideLoading();
        this.resetPlayer();

        if (chargeTipView != null) {
            if (4 == this.playerService.getPlayerState()) {
                this.chargeTipView.setText(R.string.play_charge_tip2);
                this.chargeTipView.bringToFront();
                this.chargeTipView.setVisibility(View.VISIBLE);
                this.idleSeconds = 0;
            }
            return;
        }

        if (this.activity instanceof BaseActivity && this.resumed && this.showChargeDialog) {
            // Cleared before the dialog is built so a repeated call cannot stack a second dialog;
            // the dismissal listener below sets it back.
            this.showChargeDialog = false;
            // Captured once here; both order buttons use its code, or "" when there is no current
            // resource.
            ResVo res = playListManager.getCurrentRes();

            this.chargeDialog = new ChargeDialog(this.activity, "video");
            this.chargeDialog.setListener(new ButtonDialog.ButtonDialogListener() {
                @Override
                public void onLeftClick() {
                    WatchingVideoFragment.this.chargeDialog.dismiss();
                    WatchingVideoFragment.this.needLogin = true;
                    ((BaseActivity) WatchingVideoFragment.this.activity).navigator.openOrderIfLoggedIn(1, res != null ? res.getCode() : "");
                }

                @Override
                public void onRightClick() {
                    WatchingVideoFragment.popupShownCount = 0;
                    WatchingVideoFragment.this.chargeDialog.dismiss();
                }
            });

            // An element of type "Android" with value "order" (case-insensitive) opens ordering
            // like the left button. Any other element is handed to the navigator's skip handling.
            this.chargeDialog.setElementListener(element -> {
                chargeDialog.dismiss();
                if ("Android".equalsIgnoreCase(element.getEleType()) && "order".equalsIgnoreCase(element.getEleValue())) {
                    this.needLogin = true;
                    ((BaseActivity) this.activity).navigator.openOrderIfLoggedIn(1, res != null ? res.getCode() : "");
                    return;
                }
                ((BaseActivity) this.activity).navigator.setSkip(element.getEleType(), element.getEleValue(), element.getResType());
            });

            // Any dismissal, including the button paths above, re-arms both the guest prompt and
            // the dialog.
            this.chargeDialog.setOnDismissListener(dialog -> {
                WatchingVideoFragment.popupShownCount = 0;
                WatchingVideoFragment.this.showChargeDialog = true;
            });

            if (!this.chargeDialog.isShowing()) {
                this.chargeDialog.show();
            }
        }


    }


    /**
     * The shared dispatcher is stopped, given this listener and started again, so onTick begins on
     * a fresh run. The favorites fetch is also started here, once per view creation.
     */
    private void initPlayer() {
        this.playbackController = new PlaybackController(AppCommon.getInstance());
        TimerDispatcher.getInstance().stop();
        TimerDispatcher.getInstance().addListener(this);
        TimerDispatcher.getInstance().start();
        this.requestCollectData();
    }


    /**
     * Reads the loader's current resource and returns early if there is none. Each optional view
     * is written only if the builder supplied it.
     */
    private void refreshInfo() {
        //只进行了UI的更新
        this.currentRes = this.playListManager.getCurrentRes();
        if (this.currentRes == null) {
            return;
        }
        if (this.titleLabel != null) {
            String prefix = "";
            // A String tag on the title view acts as a prefix, so a tag "Now: " with a name
            // "Opera" shows "Now: Opera".
            if (this.titleLabel.getTag() != null && this.titleLabel.getTag() instanceof String) {
                prefix = (String) this.titleLabel.getTag();
            }

            this.titleLabel.setText(prefix + this.currentRes.getName());
        }


        if (this.artistView != null) {
            this.artistView.setText(this.currentRes.getArtistName());
        }

        if (this.sortView != null) {
            // A sort value of 12 shows as "共12集".
            this.sortView.setText("共" + this.currentRes.getSort() + "集");
        }

        if (this.timeView != null && this.progressBar != null) {
            this.timeView.setText(AppUtils.formatDuration(this.getDuration()));//获取时间
            this.timeView.bringToFront();
        }

        // The collected icon appears only when the album code is in collectedCodes; an empty list
        // always gives the plain icon.
        if (this.collectButton != null) {
            if (this.collectedCodes.size() > 0) {
                if (this.collectedCodes.contains(this.currentRes.getAlbumCode())) {
                    this.collectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.video_icon_collected), null, null, null);
                } else {
                    this.collectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.video_icon_collect), null, null, null);
                }
            } else {
                this.collectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.video_icon_collect), null, null, null);
            }
        }

        if (this.chargeTipView != null) {
            this.chargeTipView.setVisibility(View.GONE);
        }

        this.updatePayTip();
    }

    /**
     * Shown for non-VIP users. freeFlag 0 always keeps it with the second charge text. Otherwise a
     * guest with no member id gets the first charge text, and a logged-in member has it hidden.
     */
    private void updatePayTip() {
        if(payTipView == null){
            return;
        }

        //非VIP用户才显示
        boolean payLayoutViewVisibility =  !UserManager.isVipLogin();
        this.setPayTipVisible(payLayoutViewVisibility);
        int freeFlag2 = playListManager.getFreeFlag();
        if (freeFlag2 == 0) {
            this.payTipView.setText(R.string.play_charge_tip2);
        } else {
            String userId  = UserManager.getMemberId();
            if(TextUtils.isEmpty(userId)){
                this.payTipView.setText(R.string.play_charge_tip1);
            }else {
                this.setPayTipVisible(false);
            }
        }
    }

    @Override
    public void initView() {
        // The player model is switched to 1 only when the "is_media_player" preference is true;
        // otherwise the PlayerManager default stays.
        this.playerService = new PlayerManager(this.context);
        // 使用播放器配置模式
        if (PrefUtils.getBoolean(AppCommon.getInstance(), "is_media_player", false)) {
            this.playerService.playerModel = 1;
        }

        // The loader and the event handler both hold this fragment and call back into it for
        // episode data and player events.
        this.playListManager = new EpisodeListLoader(this.context, new Handler(), this, ConstantValue.userId, this.retryLimit);
        this.playerListener = new PlayerEventHandler(this);//播放事件的监听
    }

    @Override
    public void stopAndReset() {
        this.loadingView.setVisibility(View.VISIBLE);
        this.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startPlayback() {
        super.startPlayback();
        if (this.playerService == null) {
            return;
        }

        if (this.isReadyToPlay()) {
            this.loadingView.setVisibility(View.GONE);
        }

        ResVo res = this.currentRes;
    }

    @Override
    public void onClick(View view) {
        // Collecting needs a member id; without one the login page opens instead.
        if (view == this.collectButton) {
            if (!TextUtils.isEmpty(UserManager.getMemberId())) {
                this.toggleCollect();
            } else {
                MemberDelegate.open2LoginWeb(this.getActivity(), false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        super.onCreateView(inflater, container, savedState);
        // Registration here pairs with unregister in onDestroyView, so onMemberCallBack receives
        // events only while the view exists.
        EventBus.getDefault().register(this);
        this.rootView = inflater.inflate(R.layout.fragment_watching_video, container, false);
        // Views must be bound before initPlayer, because the first tick can already read the
        // loading and progress views.
        this.initViews(this.rootView);
        this.initPlayer();
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        TimerDispatcher.getInstance().removeListener(this);
        // Drops prompts still queued by checkPlayPermission so they do not run against a destroyed
        // view.
        this.handler.removeCallbacksAndMessages(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberCallBack(LoginPayStatues callBackRecieverAction) {
        if (callBackRecieverAction == null) {
            return;
        }

        String action = callBackRecieverAction.mAction;
        Log.e("action", action);
        // Only the "loginInit" action is handled. VIP users, and logged-in users on a free
        // resource, resume playing; everyone else gets the charge path and a stopped player.
        if ("loginInit".equals(action)) {

            if (UserManager.isVipLogin()) {  // vip用户直接播放
                this.startPlayback();
            } else {
                if (UserManager.isLogin() && playListManager.getFreeFlag() == 1) {
                    this.startPlayback();
                } else {
                    this.showChargeDialogView();
                    this.resetPlayer();
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen stops playback, clears this resource's play record and hides any
        // inline charge tip.
        super.onPause();
        this.resetPlayer();
        this.hideLoading();
        Log.e(TAG, "onPause");
        if (playResVo != null) {
            presenter.clearPlayRecord(playResVo.getCode());
        }

        if (this.chargeTipView != null) {
            this.chargeTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        int initialCount = 0;
        // Re-arms the one-shot guest prompt in checkPlayPermission each time the fragment comes
        // back.
        WatchingVideoFragment.popupShownCount = initialCount;
        this.needLogin = false;
        Log.e(TAG, "onResume");
    }

    /**
     * Chooses by album code: a code already in collectedCodes is removed on the server, and any
     * other code is added. Nothing happens when there is no current resource.
     */
    public void toggleCollect() {
        if (this.currentRes != null) {
            if (this.collectedCodes.contains(this.currentRes.getAlbumCode())) {
                this.cancelCollect(new String[]{this.currentRes.getAlbumCode()});
            } else {
                this.addCollect(this.currentRes.getAlbumCode());
            }
        }
    }

    public void hideLoading() {
        // With videoMode 2 the indicators are left as they are, here and in showLoading.
        if (this.videoMode == 2) { //直播刷新
            return;
        }

        if (this.loadingView.getVisibility() == View.VISIBLE) {
            this.loadingView.setVisibility(View.GONE);
        }

        if (this.tipView.getVisibility() == View.VISIBLE) {
            this.tipView.setVisibility(View.GONE);
        }

    }

    public void showLoading() {
        if (this.videoMode == 2) { //直播刷新
            return;
        }

        this.loadingView.setVisibility(View.VISIBLE);
        this.tipView.setVisibility(View.VISIBLE);
    }

    /**
     * The bar's max is reset whenever it is 1 or less or differs from the duration. For example, a
     * 120000 duration sets max 120000, and a position of 45000 then sets progress 45000. Progress
     * moves only while playing. Secondary progress is set only once the buffered position reaches
     * 3000.
     */
    public void updateProgress() {
        if (this.playerService != null && this.progressBar != null) {
            if (this.playResVo == null) {
                return;
            }

            if (this.progressBar.getMax() <= 1 || this.progressBar.getMax() != this.getDuration()) { //是否已经初始化
                this.progressBar.setMax(this.getDuration());
            }

           int progress;

           if (this.playerService.isPlaying()) {
               progress = ((int)this.playerService.getPosition());
               this.progressBar.setProgress(progress);
           }

           if (this.playerService.getBufferedPosition() >= 3000) {
               progress = ((int)this.playerService.getBufferedPosition());
               this.progressBar.setSecondaryProgress(progress);
           }


        }

    }

    /**
     * With an empty album code, the request also names the single resource as source type 107.
     * Success marks the resource with flag 1, records the code and redraws. Code 20000006 gives
     * the 100-item limit message, and any other code gives the failure toast.
     */
    private void addCollect(String albumCode) {
        final StoreAddRequest request = new StoreAddRequest();
        if (TextUtils.isEmpty(albumCode)) {
            request.setSourceType(107);
            request.setSourceValue(this.currentRes.getCode());
        }

        request.setResCode(albumCode);
        request.setResType(5);
        request.setUserId(UserIdUtils.getUserId());
        request.setProject(ConstantValue.project);
        request.setItem(CommonConfig.payChannel);
        request.setLimitNum(100);

        HttpUtil.post(ConstantArg.getInstant().store_add_res(""), request, new BeanResponseCallback<StoreAddResponse>(StoreAddResponse.class) {
            @Override
            public void onSuccess(StoreAddResponse response) {
                if (response.getCode() == ConstantCode.code_success) {
                    WatchingVideoFragment.this.currentRes.setFlag(1);
                    WatchingVideoFragment.this.collectedCodes.add(WatchingVideoFragment.this.currentRes.getAlbumCode());
                    WatchingVideoFragment.this.refreshInfo();
                    ToastUtils2.show(WatchingVideoFragment.this.getContext(), WatchingVideoFragment.this.getString(R.string.collect_success));
                } else if (response.getCode() == 20000006) {
                    ToastUtils2.showCentered(WatchingVideoFragment.this.context, "最多可收藏100戏曲，\n请整理收藏夹后再来", Toast.LENGTH_LONG);
                } else {
                    ToastUtils2.show(WatchingVideoFragment.this.getContext(), WatchingVideoFragment.this.getString(R.string.collect_failure));
                }

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void openVideo(String path) {
        // The audio listener is attached only when the surface is ready and a surface or holder
        // exists; the base class opens the path either way.
        if (this.surfaceReady && (this.surface != null || this.surfaceHolder != null)) {
            this.playbackController.setListener(this.playbackListener);
        }

        super.openVideo(path);
    }


    private void initViews(View v) {
        this.loadingView =  v.findViewById(R.id.loading_view);
        this.tipView = v.findViewById(R.id.tv_tip);
        // The collect button comes from the builder, not from this layout, so the click listener
        // is only set when one was supplied.
        if (this.collectButton != null) {
            this.collectButton.setOnClickListener(this);
        }

        RelativeLayout frameLayout = v.findViewById(R.id.content_rl);

        this.surfaceView = new SurfaceView(this.activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inserted at index 0 so the video surface is drawn under the layout's other children.
        frameLayout.addView(this.surfaceView, 0, params);
        this.bindSurfaceView(this.surfaceView);
        this.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });

    }

    /**
     * An explicit type and value play in mode 1 at the given position. Otherwise, for an old user
     * whose saved type is not empty, the saved record plays in mode 3 at its saved position. If
     * neither applies, nothing starts.
     */
    public void playLittleVideo(final String playType, final String playValue, int seekWhenPrepared) {
        LogUtils.info(TAG, "playLittleVideo: 开始播放小视频");

        if (this.playListManager == null) {
            return;
        }

        this.playListManager.setPlayMode(1); // 默认模式
        if (!TextUtils.isEmpty(playType) && !TextUtils.isEmpty(playValue)) {
            this.switchToMedia(playType, playValue, seekWhenPrepared);

        }else{
            // 使用本地保存的小视频播放记录
            SmallPlayParams params = SmallPlayParams.getInstance(AppCommon.getInstance());
            if (params.isOldUser()) {
                String savedType = params.getPlayType();
                String savedValue = params.getPlayValue();
                if (!TextUtils.isEmpty(savedType)) {
                    this.playListManager.setPlayMode(3);
                    this.switchToMedia(savedType, savedValue, params.getPosition());
                }
            }
        }




    }



    @Override
    public void setMediaSourceWithToken(String url, int position) {
        // Loading and tip views are shown before the base class sets the source, so they cover the
        // gap until playback or buffering hides them.
        this.loadingView.setVisibility(View.VISIBLE);
        this.tipView.setVisibility(View.VISIBLE);
        super.setMediaSourceWithToken(url, position);
    }


    // 是否是全屏
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /**
     * The view is first forced to GONE and brought to front, so the checks below always end with
     * it VISIBLE when visible is true and GONE otherwise.
     */
    private void setPayTipVisible(boolean visible) {
        if (this.payTipView == null) {
            return;
        }

        this.payTipView.setVisibility(View.GONE);
        this.payTipView.bringToFront();

        if (visible) {
            if (this.payTipView.getVisibility() == View.VISIBLE) {
                return;
            }
            this.payTipView.setVisibility(View.VISIBLE);
        } else {
            if (View.GONE == this.payTipView.getVisibility()) {
                return;
            }
            this.payTipView.setVisibility(View.GONE);
        }
    }


    /**
     * Collects externally owned views and copies them into a new fragment. A field with no
     * with-method here stays null and is copied as null.
     */
    public static final class Builder {

        private TextView artistView;
        private TextView titleView;

        private TextView sortView;
        private TextView payTipView;
        private TextView chargeTipView;

        private SeekBar progressBar;
        private TextView timeView;
        private TextView detailView;
        private TextView collectView;

        private Builder() {
        }


        public static Builder create() {
            return new Builder();
        }

        public Builder withPayTipView(TextView payTipView) {
            this.payTipView = payTipView;
            return this;
        }

        public Builder withArtistView(TextView artistView) {
            this.artistView = artistView;
            return this;
        }

        public Builder withCollectView(TextView collectView) {
            this.collectView = collectView;
            return this;
        }

        public Builder withTitleView(TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        public Builder withChargeTipView(TextView chargeTipView) {
            this.chargeTipView = chargeTipView;
            return this;
        }

        public Builder withProgressBar(SeekBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public Builder withTimeView(TextView timeView) {
            this.timeView = timeView;
            return this;
        }


        public WatchingVideoFragment build() {
            WatchingVideoFragment fragment = new WatchingVideoFragment();
            fragment.artistView = this.artistView;
            fragment.titleLabel = this.titleView;

            fragment.sortView = this.sortView;
            fragment.collectButton = this.collectView;
            fragment.progressBar = this.progressBar;

            fragment.timeView = this.timeView;
            // Written to the static field, so every existing instance and the episode loader see
            // the view of the latest build.
            WatchingVideoFragment.detailView = this.detailView;

            fragment.payTipView = this.payTipView;
            fragment.chargeTipView = this.chargeTipView;

            return fragment;
        }


    }


    /**
     * Keeps the base loading behaviour but ignores page callbacks, and writes the episode count
     * into the shared detail view after each album response.
     */
    static class EpisodeListLoader extends PlayListLoader {


        EpisodeListLoader(Context context, Handler handler, WatchingVideoFragment fragment, String userId, int retryTimes) {
            super(context, handler, fragment, userId, retryTimes);
        }

        @Override
        public void onPageLoaded(boolean loaded, PageBean<ResVo> pb, int page) {
        }

        @Override
        protected void handleAlbumResponse(boolean loaded, AlbumResListResponse pb, int page) {
            super.handleAlbumResponse(loaded, pb, page);
            if (detailView != null) {
                // A total of 12 shows "共12集 查看选集"; a total of 0 or 1 shows "查看详情".
                if (pb.getPb().getTotalCount() > 1) {
                    detailView.setText("共" + pb.getPb().getTotalCount() + "集" + " 查看选集");
                } else {
                    detailView.setText("查看详情");
                }
            }
        }
    }

    /**
     * Routes player events back to the fragment. The fragment reference is also kept here so the
     * callbacks below can reach its fields.
     */
    static class PlayerEventHandler extends PlayerCallback {
        WatchingVideoFragment fragment;

        public PlayerEventHandler(WatchingVideoFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public void onPrepared() {
            // The progress request runs before the play log entry; playback itself starts from
            // inside that request's callbacks.
            this.requestLastPlayProcess();
            this.fragment.presenter.addPlayLogSimple();

        }

        @Override
        public void onCompletion() {
            if (this.fragment != null && fragment.playResVo != null) {
                // The finished resource's play record is cleared before the base completion
                // handling runs.
                this.fragment.presenter.clearPlayRecord(fragment.playResVo.getCode());
            }
            super.onCompletion();
        }

        /**
         * Works out the start position. If seekPosition is 0 it uses the server progress (in
         * seconds), then falls back to the local small-play record. The local record is then
         * cleared, and playback always starts, including on error or a null response.
         */
        public void requestLastPlayProcess() {
            // Without a current resource no request is sent, and playback is not started from
            // here.
            if (fragment.playListManager != null && fragment.playListManager.getCurrentRes() != null) {
                this.fragment.hideLoading();
                String resCode = this.fragment.playListManager.getCurrentRes().getCode();
                HttpUtil.post(ApiUrls.userPlayLastProcessUrl, new LastPlayProcessRequest(resCode), new BeanResponseCallback<PlayProcessResponse>(PlayProcessResponse.class) {
                    @Override
                    public void onSuccess(PlayProcessResponse response) {
                        if (response == null) {
                            if (PlayerEventHandler.this.fragment != null) {
                                PlayerEventHandler.this.fragment.startPlayback();
                            }
                            return;

                        } else {
                            int time = response.getProcess();
                            Log.e(logTag, "小视频获取到此资源服务器播放进度" + time);
                            // The server value is used only when no seek position is set yet.
                            // Values from 0 to 5 leave localProcess at 0, so the local record can
                            // still apply below.
                            if (fragment.seekPosition == 0) {
                                int localProcess = 0;
                                if (TextUtils.isEmpty(UserManager.getMemberId()) || !UserManager.isVipLogin()) {
                                    if (fragment.playListManager.getFreeFlag() == 0) {
                                        // Guests and non-VIP users on freeFlag 0 are capped at the
                                        // free time. For example, 20 becomes 20000 when the free
                                        // time is above 20. A value at or above the free time, or
                                        // a negative one, becomes the free time times 1000.
                                        if (time < 0 || time > 5) {
                                            if (time >= 5 && time < ConstantValue.timeFree) {    // 最多取免费时长
                                                localProcess = time;
                                            } else {
                                                localProcess = ConstantValue.timeFree;
                                            }
                                            localProcess = localProcess * 1000;
                                        }
                                    } else if (time < 0 || time > 5) {
                                        localProcess = time * 1000;
                                    }
                                } else if (time < 0 || time > 5) {
                                    localProcess = time * 1000;
                                }

                                LogUtils.info(logTag, "resVoProcess" + localProcess);
                                fragment.seekPosition = localProcess;
                            }
                        }

                        // Still 0 means the server gave nothing usable, so the saved local record
                        // applies, but only when its play value equals the current album code.
                        if (fragment.seekPosition == 0) {        //如果上面没有取到更新过fragment.seekPosition值 则使用本地的缓存值
                            SmallPlayParams params = SmallPlayParams.getInstance(AppCommon.getInstance());
                            if (fragment.playListManager != null && fragment.playListManager.getCurrentRes() != null &&
                                    fragment.playListManager.getCurrentRes().getAlbumCode().equals(params.getPlayValue())) {
                                fragment.seekPosition = (int) params.getProcess();
                                LogUtils.info(logTag, " localProcess " + (int) params.getProcess());
                            }
                        }

                        fragment.refreshInfo();
                        // The local small-play record is reset and saved after each prepare, so it
                        // is consumed at most once.
                        SmallPlayParams.getInstance(AppCommon.getInstance()).reset();
                        SmallPlayParams.getInstance(AppCommon.getInstance()).save();
                        if (fragment.playListManager.getCurrentRes() != null) {
                            EventBus.getDefault().post(new SmallPlayStatus(fragment.playListManager.getCurrentRes().getAlbumCode()));
                        }

                        PlayerLog.logInfo(logTag, "onPlayPrepared: 已准备好资源文件，开始播放");
                        PlayerLog.logInfo(logTag, "mWatchingVideoFragment.mSeekWhenPrepared" + fragment.seekPosition);

                        // Positions up to 5 s are not sought; such a value stays in
                        // seekPosition.
                        if (fragment.seekPosition > 5 * 1000) {//5s以内的进度不seek
                            fragment.seekTo(fragment.seekPosition);
                            fragment.seekPosition = 0;
                        }

                        fragment.startPlayback();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        if (PlayerEventHandler.this.fragment != null) {
                            PlayerEventHandler.this.fragment.startPlayback();
                        }

                    }
                });
            }


        }


        @Override
        public void onInfo(int what, int extra, boolean isBufferInfo) {
            if (isBufferInfo) {
                // Only buffering info is handled: what 701 with extra 0 shows loading, and any
                // other buffering info hides it.
                if (what == 701 && extra == 0) {
                    this.fragment.showLoading();
                } else {
                    this.fragment.hideLoading();
                }
            }

        }

        @Override
        public void onError(int what, int extra) {
            super.onError(what, extra);
            // The three listed codes get an extra error line; every error then produces the
            // detailed report below.
            if (what == -1004 || what == -1007 || what == 100) {
                LogUtils.error("error", "video payer error = " + what);
            }

            // Building the report reads several fields that may be null, so it is wrapped and any
            // failure is only printed.
            try {
                String uri = "";
                if (this.fragment != null) {
                    uri = this.fragment.mediaUrl;
                }

                String message = "小视频播放错误日志" + "memberId:" + UserManager.getMemberId() + ",userId:" + ConstantValue.userId + "," + "error:(" + what + "," + extra + ")," + "id:" + (this.fragment != null && this.fragment.currentRes != null ? this.fragment.currentRes.getCode() : "") + "," + "uri:" + uri;
                LogUtils.printThrowable("==>", new VideoPlayException(message, "acme error:" + what, "vedio error:" + extra));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Removes the given codes for resource type 5. On success the current resource gets flag 0,
     * its album code leaves collectedCodes and the labels are redrawn.
     */
    private void cancelCollect(String[] codes) {
        final StoreDelRequest request = new StoreDelRequest();
        request.setUserId(UserIdUtils.getUserId());
        request.setResType(5);
        request.setProject(ConstantValue.project);
        request.setCodes(codes);
        HttpUtil.post(ConstantArg.getInstant().store_del_res(""), request, new BeanResponseCallback<StoreDelResponse>(StoreDelResponse.class) {
            @Override
            public void onSuccess(StoreDelResponse response) {
                if (response.getCode() == ConstantCode.code_success) {
                    WatchingVideoFragment.this.currentRes.setFlag(0);
                    WatchingVideoFragment.this.collectedCodes.remove(WatchingVideoFragment.this.currentRes.getAlbumCode());
                    WatchingVideoFragment.this.refreshInfo();
                    ToastUtils2.show(WatchingVideoFragment.this.getContext(), WatchingVideoFragment.this.getString(R.string.cancel_collect_success));
                } else {
                    ToastUtils2.show(WatchingVideoFragment.this.getContext(), WatchingVideoFragment.this.getString(R.string.cancel_collect_failure));
                }

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void onTick() {
        // The idle timeout is skipped when the host is TagListPlayActivity.
        if (!(this.getActivity() instanceof TagListPlayActivity)) {
            this.checkIdleTimeout();
        }

        if (this.playerService == null) {
            return;
        }

        // Progress and permission checks run only in player states 3 and 4.
        if (this.playerService.getPlayerState() != 3 && this.playerService.getPlayerState() != 4) {
            return;
        }
        this.updateProgress();

        // 检查播放的权限
        checkPlayPermission();
    }




}
