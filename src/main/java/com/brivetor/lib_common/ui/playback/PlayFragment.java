/*
 * Runs the full-screen video page on top of BasePlayerFragment. It reads the launch arguments,
 * builds the player and the RecommendPager play list, starts the first resource, and then reacts
 * to remote keys, seek-bar drags, poll ticks, login events and server replies. Most control passes
 * through uiHandler messages; message 34 marks the current resource as ready, which loads the
 * saved progress, adds the list page and requests the stream. The four control panels (top,
 * bottom, settings, list) share visibility flags that the show and hide methods and
 * hideAnimListener all read. playState is 10 while playing and 11 while paused, as set by
 * resumeMedia and pauseMedia.
 */
package com.brivetor.lib_common.ui.playback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.auth.pay.BasePayHelper;
import com.brivetor.lib_common.bean.req.LastPlayProcessRequest;
import com.brivetor.lib_common.bean.req.StoreAddRequest;
import com.brivetor.lib_common.bean.response.PlayProcessResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.GlobalFlags;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.listener.SimpleAnimationListener;
import com.brivetor.lib_common.ui.activity.tags.ActivityTags;
import com.brivetor.lib_common.ui.fragment.ui_control.GestureController;
import com.brivetor.lib_common.ui.fragment.ui_control.MyRelativeLayout;
import com.brivetor.lib_common.ui.playback.controller.dialog.WatchTimeController;
import com.brivetor.lib_common.ui.smallplay.SmallPlayParams;
import com.brivetor.lib_common.utils.AnimationUtils2;
import com.brivetor.lib_common.utils.HandlerUtils;
import com.brivetor.lib_common.utils.NetworkSpeedMonitor;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.view.dialog.ButtonDialog;
import com.brivetor.lib_common.view.dialog.ChargeDialog;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.library_base_project.keyevent.KeyEventHandler;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.player.base.BasePlayerFragment;
import app.player.base.ValueHolderTask;
import app.res.constant.ExtraKeys;
import app.res.constant.ResTypes;
import app.res.loader.PlayerManager;
import app.poller.PollScheduler;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放页面
 */
public class PlayFragment extends BasePlayerFragment implements PollScheduler.OnTickListener, PlayListController, KeyEventHandler, View.OnClickListener, View.OnFocusChangeListener {

    private String tag = PlayFragment.class.getSimpleName();

    /**
     * 顶部控件容器控件
     */
    RelativeLayout topControlLayout;

    /**
     * 底部控件容器控件
     */
    RelativeLayout bottomControlLayout;

    /**
     * 控制栏收藏按钮
     */
    LinearLayout collectLayout;

    /**
     * 控制栏跳过按钮
     */
    LinearLayout skipLayout;

    /**
     * 选集列表
     */
    RelativeLayout rcvLayout;

    /**
     * 选集列表 rcv
     */
    RecyclerView playListView;

    /**
     * Adapter for playListView. It reads from the same RecommendPager that playListManager points
     * to, and updatePlayList appends cached pages to it.
     */
    private ResourceAdapter playListAdapter;

    /**
     * 表面视图以显示视频。
     */
    public SurfaceView videoSurface;

    /**
     * 视频标题 text
     */
    TextView operaNameView;

    /**
     * 收藏按钮
     */
    ImageView topCollectIcon;

    /**
     * 选集按钮
     */
    ImageView topSortIcon;

    /**
     * 播放键
     */
    ImageView bottomPlayIcon;

    /**
     * 进度条
     */
    SeekBar seekBar;

    /**
     * 调试信息 value
     */
    TextView valueView;

    /**
     * 进度时间
     */
    TextView showTimeView;

    /**
     * 初始图片 背景
     */
    RelativeLayout bgHintLayout;

    /**
     * 配置设置布局
     */
    ConstraintLayout settingLayout;

    /**
     * 缓冲进度条布局
     */
    RelativeLayout loadingLayout;

    /**
     * 网速文本框
     */
    TextView netSpeedView;

    /**
     * 网络速度监控
     */
    NetworkSpeedMonitor netSpeedHelper;

    /**
     * 弹出文本视图
     */
    TextView popTextView;

    /**
     * 播放图标 播放和暂停图标区分
     */
    ImageView playIcon;

    /**
     * 播放用户界面布局
     */
    RelativeLayout playUiLayout;

    /**
     * 跳过介绍视图
     */
    TextView skipIntroView;

    /**
     * 播放提示名称查看
     */
    TextView playHintNameView;

    /**
     * Resume point in milliseconds. loadHistoryPosition fills it from intentProgress or from the
     * server value in seconds, and resumeFromHistory reads it and clears it after a successful
     * resume seek.
     */
    private int historyProgress;

    /**
     * 当前播放位置
     */
    private int currentPosition;

    /**
     * Item view of the first list entry that focusCurrentItem managed to focus. It is set only
     * while still null, so later focus moves do not replace it.
     */
    private View focusView;
    /**
     * 播放器列表管理器（播放器列表适配器数据存储位置）
     */
    private RecommendPager playerManager;

    /**
     * 播放器事件监听器
     */
    public PlayerManager.PlayerListener defaultPlayer;
    /**
     * Alternative listener that setMediaSourceWithToken installs when the debug URL loader returns
     * a non-empty URL; defaultPlayer is put back in the other cases. initView creates both and
     * starts with defaultPlayer.
     */
    public PlayerManager.PlayerListener otherPlayer;

    /**
     * Gesture handling bound to rootView and playUiLayout in initControlFragment. It holds this
     * fragment so it can drive playback from touch input.
     */
    public GestureController playListControl;

    /**
     * 音频焦点管理
     */
    public PlaybackController playStateMonitor;

    /**
     * Container R.id.fl_play_list. playCurrentMedia places PlayListFragment in it, and
     * togglePlayListPanel slides it horizontally.
     */
    private FrameLayout playListLayout;
    private TextView playListIcon;
    /**
     * Set only by playCurrentMedia for the old collect, history and sect intent types. Both
     * isPlayListShowing and the playListIcon visibility depend on it being non-null.
     */
    public PlayListFragment playListFragment;
    TextView typeView;

    TextView seekTimeView;

    TextView errorView;
    TextView positionView;

    LinearLayout playInfoLayout;

    /**
     * Target sort number taken from the arguments. checkFreeLimit steps through the album until
     * the current resource's sort matches it, then sets it to 0.
     */
    public int intentPosition;
    /**
     * Play mode from the arguments; 0 is stored as 1. readArguments passes it to the pager.
     */
    public int playType;
    /**
     * When this is 2, showLoading, hideLoadingBar, showPlayIcon and showPauseIcon return at once.
     * An argument of 0 is stored as 1.
     */
    public int resType;
    /**
     * Progress handed in by the caller. loadHistoryPosition uses it once, in place of the server
     * value, and then resets it to 0 so later episodes use the server.
     */
    public int intentProgress;
    public String defaultTitle = "";
    public String intentValue = "";
    public String intentType = "";
    /**
     * Resource the pager reports as current, refreshed on message 34. Many UI methods return early
     * while it is null.
     */
    public ResVo currentResVo;
    /**
     * Index into albumList. playAdjacentMedia moves it when playback crosses an album boundary,
     * and setAlbumList sets it together with the list.
     */
    public int currentAlbumIndex;

    /**
     * ui 事件处理程序
     */
    public UiHandler uiHandler = new UiHandler();

    /**
     * Section code read from the activity intent and passed to PlayListFragment.
     */
    private String listCode;
    /**
     * When non-null, playAdjacentMedia can move into the next or previous album instead of
     * stopping at the ends of the current list.
     */
    public List<AlbumVo> albumList;
    /**
     * Passed to the RecommendPager constructor in initView, so it must be set before initView
     * runs.
     */
    protected int cacheSize = 100;
    /**
     * Delay in ms before message 27 hides the controls. showControl restarts it on every call.
     */
    protected long controlHideDelay = 8000;
    public long hintDelay = 2000;
    /**
     * Counts calls to checkPlayLimit, and the check only proceeds on every interval-th call. With
     * the 2 that onTick passes, it runs on every second tick during which the player reports state
     * 3.
     */
    int seekCount = 0;
    /**
     * 控制栏是否显示
     */
    public boolean controlVisible = false;

    /**
     * 播放记录上报
     */
    public PlayRecordReporter historyReporter = new PlayRecordReporter(this);

    /**
     * Asked to check watch time on each poll tick while the fragment is resumed.
     */
    public WatchTimeController tipPresenter = new WatchTimeController(this);
    /**
     * 收藏元素集合
     */
    private List<String> collectCodes = new ArrayList<>();

    /**
     * Delay in ms for message 42, which slides the play list panel away. resetPlayListTimer
     * restarts it.
     */
    private int hideDelayMs = 10 * 1000;

    /**
     * Caps the number of steps checkFreeLimit takes. Nothing in this class resets it, so once it
     * passes 10 the positioning stops for the rest of the fragment's life.
     */
    int tryCount = 0;

    /**
     * Gate for showVipDialog. It is set on resume, on dialog dismiss, and by checkPlayLimit when
     * the free flag is not 0. It is cleared when a dialog is built, so repeated limit checks while
     * the dialog is open do not stack new dialogs.
     */
    boolean vipDialogPending = false;

    private ChargeDialog vipDialog;

    /**
     * Posted on skipIntroView 5 s after showHint, to run the slide animation in showSkipIntro that
     * takes the hint away.
     */
    Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            showSkipIntro();
        }
    };
    /**
     * Lets showBuffering and showPlayingState fade bgHintLayout only when the state changes, so
     * repeated calls do not restart the fade.
     */
    boolean bufferingShown = false;

    /**
     * URL loader used by setMediaSourceWithToken in debug mode. While its isUrlAvailable is true,
     * onPreKeyEvent swallows every key except back.
     */
    VideoUrlLoader playErrorHelper = new VideoUrlLoader();
    /**
     * Attached to the show animations of the panels. When an animation ends, any panel whose flag
     * was cleared in the meantime but which is still VISIBLE is cleared and set GONE, so a panel
     * hidden during its slide-in does not stay on screen.
     */
    SimpleAnimationListener hideAnimListener = new SimpleAnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            if (settingShown == false && settingLayout.getVisibility() == View.VISIBLE) {
                settingLayout.clearAnimation();
                settingLayout.setVisibility(View.GONE);
            }
            if (listShown == false && rcvLayout.getVisibility() == View.VISIBLE) {
                rcvLayout.clearAnimation();
                rcvLayout.setVisibility(View.GONE);
            }
            if (bottomShown == false && bottomControlLayout.getVisibility() == View.VISIBLE) {
                bottomControlLayout.clearAnimation();
                bottomControlLayout.setVisibility(View.GONE);
            }
            if (topShown == false && topControlLayout.getVisibility() == View.VISIBLE) {
                topControlLayout.clearAnimation();
                topControlLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Logical state of each panel. A layout can still be VISIBLE during its slide-out after its
     * flag has gone false, which is why hideAnimListener and hideRunnable check both.
     */
    boolean settingShown = false;
    boolean listShown = false;
    boolean bottomShown = false;
    boolean topShown = false;
    /**
     * Posted 500 ms after hideControls, once the slide-out animations have had time to run. If the
     * controls were not shown again in the meantime, it forces all four panels to GONE.
     * showControl removes it when the controls come back.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (controlVisible == false) {
                rcvLayout.clearAnimation();
                topControlLayout.clearAnimation();
                bottomControlLayout.clearAnimation();
                settingLayout.clearAnimation();

                topControlLayout.setVisibility(View.GONE);
                bottomControlLayout.setVisibility(View.GONE);
                rcvLayout.setVisibility(View.GONE);
                settingLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * True from a left or right key-down in startSeek until the key-up in finishSeek. While it is
     * true, forwardRunnable keeps moving the bar and updateProgress stops overwriting it.
     */
    boolean forwarding = false;
    /**
     * 快进给定时间的步骤
     */
    int forwardStep = 10000;
    /**
     * Number of forwardRunnable ticks during the current key press. finishSeek treats 3 or more as
     * a held key and fewer as a tap.
     */
    int forwardCount;
    int forwardKeyCode;
    /**
     * Set when a seek is queued through seekRunnable and cleared in seekTo. Until then
     * updateProgress leaves the bar alone, so it does not jump back to the old position before the
     * seek lands.
     */
    boolean seekPending = false;

    /**
     * 跟踪进度条
     */
    boolean tracking = false;

    /**
     * Runs every 100 ms while the key is held and moves the bar by a step that grows with each
     * tick: forwardCount*200+1000 ms. The first three ticks move it 1200, 1400 and 1600 ms, 4200
     * ms in total. A result at or below 1000, or at or past the duration, leaves the bar where it
     * is. Only the bar and the preview move here; finishSeek does the actual seek.
     */
    ValueHolderTask forwardRunnable = new ValueHolderTask() {
        @Override
        public void run() {
            // Returning without reposting is what ends the loop once finishSeek clears forwarding.
            if (!forwarding) {
                return;
            }
            if (uiHandler == null) return;
            if (playResVo == null) return;
            if (currentResVo == null) return;
            forwardCount++;
            int progress;
            if (forwardKeyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                progress = seekBar.getProgress() - (forwardCount * 200 + 1000);
            } else {
                progress = seekBar.getProgress() + (forwardCount * 200 + 1000);
            }
            if (progress <= 1000 || progress >= getDuration()) {
                progress = seekBar.getProgress();
            }
            seekBar.setProgress(progress);
            updateSeekPreview(progress);
            uiHandler.postDelayed(this, 100);
        }
    };

    /**
     * Posted 500 ms after a key-up or touch release, with the target progress stored through
     * setValue. A newer release removes the pending one first, so only the last target is sought.
     * seekTo then clears seekPending.
     */
    ValueHolderTask seekRunnable = new ValueHolderTask() {
        @Override
        public void run() {
            if (uiHandler == null) return;
            if (playResVo == null) return;
            if (currentResVo == null) return;
            Object object = getValue();
            if (object != null) {
                int progress = (Integer) object;
                seekTo(progress);
            }
        }
    };

    /**
     * On focus loss it records whether playback was running (playState 10) before pausing. On
     * focus gain it resumes only when the pause came from focus loss and playback had been
     * running. This way a video the user had paused stays paused.
     */
    public PlaybackController.FocusCallback audioFocusListener = new PlaybackController.FocusCallback() {
        @Override
        public void pause() {
            Log.i(tag, "pause: " + "音频焦点丢失，暂停视频");
            pausedByFocus = true;
            resumeOnFocus = playState == 10;
            pauseMedia();
        }

        @Override
        public void play() {
            if (pausedByFocus && resumeOnFocus) {
                resumeMedia();
            }
            pausedByFocus = false;
        }
    };

    /**
     * pauseByUser and resumeByUser clear this, so a later focus gain does not override what the
     * user chose.
     */
    public boolean pausedByFocus = false;
    public boolean resumeOnFocus = true;

    /**
     * Handler on the main looper. Only its pending callbacks are cleared, in onPause and
     * onDestroy.
     */
    public MainHandler mainHandler = new MainHandler();

    /**
     * Fetches the first page of the user's collection, up to 100 entries, and appends each code to
     * collectCodes. updateCollectState and toggleCollect test the current album code against that
     * list. The reply is asynchronous, so an icon drawn before it arrives shows the uncollected
     * state. Codes are appended, not replaced, so a second call can add duplicates.
     */
    private void requestCollectData() {
        StoreResListRequest collectRequest = new StoreResListRequest();
        collectRequest.setCur(1);
        collectRequest.setUserId(UserIdUtils.getUserId());
        collectRequest.setPageSize(100);
        collectRequest.setResType(5);
        collectRequest.setProject(ConstantValue.project);

        Log.i(tag, "requestCollectData: " + "request = " + new Gson().toJson(collectRequest));
        String pathUrl = ConstantArg.getInstant().store_get_reslist("");
        HttpUtil.post(pathUrl, collectRequest, new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
            @Override
            public void onSuccess(ResListResponse bean) {
                for (int i = 0; i < bean.getAlbpb().getDataList().size(); i++) {
                    collectCodes.add(bean.getAlbpb().getDataList().get(i).getCode());
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * 弹出会员提示框
     */
    private void showVipDialog() {
        // The stop is reported before pausing so the history holds the position at the point the
        // limit was hit.
        if (playResVo != null) {
            historyReporter.reportStop(playResVo.getCode());
        }
        pauseMedia();
        // The dialog needs BaseActivity for its navigator and a resumed page. The pending flag
        // stops a second dialog while one is up, because it is cleared just below and set again
        // only on dismiss or resume.
        if (activity instanceof BaseActivity && resumed && vipDialogPending) {
            vipDialogPending = false;
            // The resource is captured now, so the order page opens with the code that was current
            // when the limit was hit.
            ResVo resVo = playListManager.getCurrentRes();
            vipDialog = new ChargeDialog(activity, "video");
            vipDialog.setCancelable(true);
            vipDialog.setOnButtonClickListener(new ButtonDialog.OnButtonClickListener() {
                @Override
                public void onCancel() {
                    vipDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    vipDialog.dismiss();
                    SkipRouter router = ((BaseActivity) activity).navigator;
                    router.openOrder(1, resVo != null ? resVo.getCode() : "");
                }
            });
            vipDialog.setOnElementClickListener(new ChargeDialog.OnElementClickListener() {
                @Override
                public void onElementClick(ElementVo elementVo) {
                    vipDialog.dismiss();
                    // An element with type "Android" and value "order" opens the same order page
                    // as the confirm button. Every other element is handed to navigator.setSkip.
                    if ("Android".equalsIgnoreCase(elementVo.getEleType()) && "order".equalsIgnoreCase(elementVo.getEleValue())) {
                        SkipRouter router = ((BaseActivity) activity).navigator;
                        router.openOrder(1, resVo != null ? resVo.getCode() : "");
                    } else {
                        ((BaseActivity) activity).navigator.setSkip(elementVo.getEleType(), elementVo.getEleValue(), elementVo.getResType());
                    }
                }
            });
            // Dismissing arms the gate again, so the next limit check that calls showVipDialog can
            // show the dialog again.
            vipDialog.setOnDismissListener(dialog -> vipDialogPending = true);
            if (!vipDialog.isShowing()) {
                vipDialog.show();
            }
        }
    }

    /**
     * Asks the server for the last progress of the current resource code and stores the resume
     * point in historyProgress. The reply is asynchronous, and resumeFromHistory reads the value
     * later. The server value is in seconds. Values 0 to 5 mean start from 0; otherwise the point
     * is set one second back, so 120 becomes 119000 ms.
     */
    public void loadHistoryPosition() {
        LogUtils.info(tag, "initHistoryPosition: ");

        // The guard checks currentResVo, but the code sent is read from getCurrentRes, which
        // message 34 also copies into currentResVo.
        if (playListManager == null || currentResVo == null) {
            return;
        }
        String code = playListManager.getCurrentRes().getCode();
        String url = ApiUrls.userPlayLastProcessUrl;
        LastPlayProcessRequest lastRequest = new LastPlayProcessRequest(code);
        HttpUtil.post(url, lastRequest, new BeanResponseCallback<PlayProcessResponse>(PlayProcessResponse.class) {
            @Override
            public void onSuccess(PlayProcessResponse bean) {
                if (bean == null) {
                    return;
                }
                Log.e(tag, "PlayProcessResponse" + new Gson().toJson(bean));
                // 列表进入时优先使用传入的进度
                if (intentProgress > 0) {
                    Log.e(tag, "intentProgress" + intentProgress);
                    historyProgress = intentProgress;
                    intentProgress = 0;
                } else {
                    int temp = bean.getProcess();
                    Log.e(tag, "进度get server procss" + temp);
                    // A logged-in VIP member gets the server value uncapped.
                    if (!TextUtils.isEmpty(UserManager.getMemberId()) && UserManager.isVipLogin()) {
                        if (temp >= 0 && temp <= 5) {
                            historyProgress = 0;
                        } else {
                            historyProgress = (temp - 1) * 1000;
                        }
                    } else if (playListManager.getFreeFlag() == 0) {
                        if (temp >= 0 && temp <= 5) {
                            historyProgress = 0;
                        } else if (temp >= 5 && temp < ConstantValue.timeFree) {
                            historyProgress = (temp - 1) * 1000;
                        } else {
                            // For a non-VIP user where getFreeFlag() is 0, the resume point is
                            // held one second below ConstantValue.timeFree; a saved process at or
                            // past that limit restarts just under it.
                            historyProgress = (ConstantValue.timeFree - 1) * 1000;
                        }
                    } else if (temp >= 0 && temp <= 5) {
                        historyProgress = 0;
                    } else {
                        historyProgress = (temp - 1) * 1000;
                    }
                }
            }
        });
    }

    /**
     * Prepares the UI for the live-stream path: it hides the hint, fades out the background image,
     * and fills in the title and the collect state. The sort icon is hidden for live streams.
     */
    private void prepareMedia() {
        hideSkipIntro();
        bgHintLayout.clearAnimation();
        AnimationUtils2.setFadeAnimation(bgHintLayout, false);
        updateTitle();
        updateCollectState();
        topSortIcon.setVisibility(ResTypes.liveStreamingAdType.equals(intentType) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Needs rootView and playUiLayout to be bound, so initPlayer calls it after bindViews. The
     * cast requires the play UI layout in the XML to be a MyRelativeLayout.
     */
    public void initControlFragment() {
        playListControl = new GestureController(context);
        playListControl.setPlayerFragment(this);
        playListControl.attachToView(rootView);
        playListControl.attachToLayout((MyRelativeLayout) playUiLayout);
    }

    /**
     * Builds the episode adapter over the same pager. Clicking an item switches playback to that
     * position within the pager's current type and value. The load-more scroll listener is
     * attached only when the pager's getGoPlay is false.
     */
    public void initPlayList() {
        getResources().getDimension(R.dimen.px10);

        playListAdapter = new ResourceAdapter(getContext());
        playListAdapter.setHasStableIds(true);
        playListAdapter.setPager((RecommendPager) playListManager);
        playListAdapter.setOnResClickListener(new PlayListCallback() {
            @Override
            public void onRangeChanged(int prevPosition, int position) {
                List dataList = playListAdapter.getItems();
                // Clicks that arrive while the adapter has no items are ignored.
                if (dataList == null || dataList.size() <= 0) return;
                ResVo resVo = (ResVo) dataList.get(position);
                BaseActivity activity = (BaseActivity) PlayFragment.this.activity;
                switchToMedia(playListManager.getType(), playListManager.getValue(), position);
            }

            @Override
            public void onReset() {}
        });
        playListView.setAdapter(playListAdapter);

        if (playerManager.getGoPlay() == false) {
            LoadMoreScrollListener loadMoreListener;
            loadMoreListener = new LoadMoreScrollListener(playListView.getLayoutManager(), this);
            playListView.addOnScrollListener(loadMoreListener);
            playListAdapter.setDataLoadListener(loadMoreListener);
        }
    }

    /**
     * True only when the list fragment exists and its container is VISIBLE. During the close
     * animation the container is still VISIBLE until the animation ends.
     */
    public boolean isPlayListShowing() {
        return playListFragment != null && playListLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Walks the album to intentPosition. A pending small-play handoff takes priority: its flag is
     * used up and the target dropped. For album lists with a positive target, a current sort above
     * the target steps back (1) and one below steps forward (2), and true tells the caller to stop
     * processing this resource. Example: target 5 and current sort 3 step forward; once the sort
     * is 5, the target is zeroed and false is returned.
     */
    public boolean checkFreeLimit() {
        if (SmallPlayParams.getInstance(AppCommon.getInstance()).ready) {
            SmallPlayParams.getInstance(AppCommon.getInstance()).ready = false;
            intentPosition = 0;
            return false;
        }

        if (ResTypes.albumType.equals(playListManager.getType())) {
            if (intentPosition > 0) {
                if (++tryCount > 10) return false;
                ResVo resVo = playListManager.getCurrentRes();
                // With no current resource yet, it steps back instead of comparing sorts.
                if (resVo == null) {
                    playAdjacentMedia(1);
                    return true;
                }
                if (resVo.getSort() > intentPosition) {
                    playAdjacentMedia(1);
                    return true;
                } else if (resVo.getSort() < intentPosition) {
                    playAdjacentMedia(2);
                    return true;
                }
                intentPosition = 0;
            }
        }
        return false;
    }

    /**
     * 接下来将媒体状态更改为播放/暂停
     */
    public void togglePlayPause() {
        LogUtils.info(tag, "playOrPauseMedia: ");
        if (playState == 10) {
            pauseMedia();
        } else if (playState == 11) {
            resumeMedia();
        }
    }

    /**
     * 重新开始播放
     */
    public void restartPlayback() {
        showLoading();
        loadHistoryPosition();
        openVideo(mediaUrl);
        playState = 10;
        startIconFade();
    }

    /**
     * Clears everything queued on uiHandler, including the control, list and pop-text hide timers
     * and the forward and seek runnables.
     */
    public void clearPendingMessages() {
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets the page to the state of a new item: playing state, pause icon, buffering view, empty
     * bar and no hint.
     */
    public void resetPlayback() {
        playState = 10;
        updatePlayIcon(10);
        showBuffering();
        resetSeekBar();
        hideSkipIntro();
    }

    /**
     * With the max at 0, onProgressChanged shows the zero time text, and the next updateProgress
     * sets the real duration because max is at most 1.
     */
    public void resetSeekBar() {
        seekBar.setMax(0);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
    }

    /**
     * 按历史进度续播或跳过片头
     */
    public boolean resumeFromHistory() {
        if (playResVo != null && currentResVo != null) {
            LogUtils.info(tag, "startMedia: resVoProcess = " + historyProgress);
            int progress = historyProgress;
            if (progress > 5000 && progress < getDuration() - 5000) {
                seekTo(historyProgress);
                showHint("从 " + AppUtils.formatDuration(historyProgress) + " 开始续播");
                historyProgress = 0;
                return true;
            }
            if (skipHeadIfNeeded()) {
                showHint("自动跳过片头");
                return true;
            }
            if (historyProgress > 5000) {
                showHint("上次已播完，重新开始播放");
                return true;
            }
        }
        return false;
    }

    /**
     * 重置播放列表自动隐藏计时
     */
    public void resetPlayListTimer() {
        // Re-arms message 42 only while the panel is open, so the panel closes 10 s after the last
        // activity.
        if (!isPlayListShowing()) {
            return;
        }
        HandlerUtils.removeMessages(uiHandler, 42);
        HandlerUtils.sendDelayedMessage(uiHandler, 42, hideDelayMs);
    }

    /**
     * 更新收藏图标
     */
    protected void updateCollectState() {
        // The collect icon is hidden when there is no resource, for video type "10", and for the
        // resType intent.
        if (currentResVo == null || ("10").equals(currentResVo.getVideoType()) || ResTypes.resType.equals(intentType)) {
            topCollectIcon.setVisibility(View.INVISIBLE);
            return;
        }

        Log.i(tag, "setCollectUI: " + "resVo.getFlag() = " + currentResVo.getFlag());
        if (collectCodes.size() > 0) {
            // Collection is tracked per album code, not per episode. The first child of
            // collectLayout must be an ImageView for this cast.
            if (collectCodes.contains(currentResVo.getAlbumCode())) {
                ((ImageView) collectLayout.getChildAt(0)).setImageResource(R.drawable.selector_player_icon_collect_true);
                topCollectIcon.setSelected(true);
            } else {
                ((ImageView) collectLayout.getChildAt(0)).setImageResource(R.drawable.selector_player_icon_collect_false);
                topCollectIcon.setSelected(false);
            }
        } else {
            ((ImageView) collectLayout.getChildAt(0)).setImageResource(R.drawable.selector_player_icon_collect_false);
            topCollectIcon.setSelected(false);
        }
    }

    /**
     * 更新播放视频的标题
     */
    protected void updateTitle() {
        if (currentResVo == null) {
            operaNameView.setText(defaultTitle);
            playHintNameView.setText(defaultTitle);
            return;
        }
        String title = currentResVo.getName();
        // The artist is added only to the top title; the hint line shows the name alone.
        if (!TextUtils.isEmpty(currentResVo.getArtistName())) {
            title = currentResVo.getName() + " - " + currentResVo.getArtistName();
        }

        operaNameView.setText(title);
        playHintNameView.setText(currentResVo.getName());
    }

    /**
     * 开始图标淡出
     */
    public void startIconFade() {
        // Fades the large icon out over 800 ms. At the end the icon stays visible if playback is
        // paused (11) and is removed otherwise.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(800);
        playIcon.startAnimation(animation);
        animation.start();
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (playState == 11) {
                    playIcon.setVisibility(View.VISIBLE);
                } else {
                    playIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示播放图标
     */
    public void showPlayIcon() {
        // Shows the large play icon with no fade, so it stays up while paused.
        if (resType == 2) {
            return;
        }
        playIcon.clearAnimation();
        playIcon.setImageResource(R.mipmap.icon_play_start_big);
        playIcon.setVisibility(View.VISIBLE);
    }

    /**
     * 显示暂停图标
     */
    public void showPauseIcon() {
        if (resType == 2) {
            return;
        }
        // Swaps the icon only if it is already showing, then fades it out. When playback resumes
        // with the icon hidden, nothing flashes up.
        if (playIcon.getVisibility() == View.INVISIBLE || playIcon.getVisibility() == View.GONE) {
            return;
        }
        playIcon.clearAnimation();
        playIcon.setImageResource(R.mipmap.icon_play_pause_big);
        playIcon.setVisibility(View.VISIBLE);
        startIconFade();
    }

    /**
     * 播放列表聚焦已播放项
     */
    public void focusCurrentItem() {
        // Scrolls to the current position first, then posts with no delay so the item has been
        // laid out by the time its view holder is looked up. If it still has no holder, nothing is
        // focused.
        int position = playListManager.getPosition();
        LogUtils.info(tag, "setRcvFocusPosition: " + position);
        playListView.scrollToPosition(position);
        if (uiHandler != null) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.ViewHolder vh = playListView.findViewHolderForAdapterPosition(position);
                    if (vh != null) {
                        AppUtils.requestViewFocus(vh.itemView);
                        if (focusView == null) {
                            focusView = vh.itemView;
                        }
                    }
                }
            }, 0);
        }
    }

    /**
     * 最后一集时隐藏跳过按钮
     */
    public void updateSkipLayout() {
        // Hides the skip button on the last index of the list. With 20 items, position 19 hides it
        // and every other position shows it.
        if (currentResVo == null) {
            return;
        }
        if (playListManager.getPosition() == playListManager.getTotalCount() - 1) {
            skipLayout.setVisibility(View.GONE);
        } else {
            skipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示进度条
     */
    public void showLoading() {
        // Shows the spinner only if it is not already visible, so the log line marks each real
        // change.
        if (resType == 2) {
            return;
        }
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            Log.i(tag, "showProgressBar: " + "展示缓存圈");
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示缓冲状态
     */
    public void showBuffering() {
        // Hides the title while buffering. The background fade runs only on the first call after
        // showPlayingState.
        showLoading();
        operaNameView.setVisibility(View.INVISIBLE);
        if (bufferingShown) return;
        bufferingShown = true;
        bgHintLayout.clearAnimation();
        AnimationUtils2.setFadeAnimation(bgHintLayout, true);
    }

    /**
     * Skips the head only when the feature flag is on and the head time is over 3 s. The head time
     * is in seconds, so 90 seeks to 90000 ms.
     */
    public boolean skipHeadIfNeeded() {
        if (GlobalFlags.featureEnabled == false) return false;
        if (playResVo == null) return false;
        if (playResVo.getHeadTime() > 3) {
            seekTo(playResVo.getHeadTime() * 1000);
            return true;
        }
        return false;
    }

    /**
     * Hides every panel and then starts playback in one of three ways. A live stream uses
     * intentValue as the URL and finishes the activity if it is empty. The old collect, history
     * and sect types open the PlayListFragment panel. Everything else goes through switchToMedia
     * with the position from the intent.
     */
    public void playCurrentMedia() {
        rcvLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.GONE);
        bottomControlLayout.setVisibility(View.GONE);
        topControlLayout.setVisibility(View.GONE);

        if (ResTypes.liveStreamingAdType.equals(intentType)) {
            mediaUrl = intentValue;
            if (TextUtils.isEmpty(mediaUrl)) {
                ToastUtils2.showCentered(context, "播放链接失效，请退出重试", Toast.LENGTH_LONG);
                getActivity().finish();
            } else {
                // The pager gets the live type and value so later code that reads them sees the
                // live source.
                playListManager.setType(intentType);
                playListManager.setValue(intentValue);
                playListManager.setSourceType(1);
                setMediaUrl(mediaUrl);
                playerService.startMedia();
                prepareMedia();
            }
        } else {
            if (ResTypes.oldCollectType.equals(intentType) || ResTypes.oldHistoryType.equals(intentType) || ResTypes.oldSectType.equals(intentType)) {
                playListFragment = new PlayListFragment(this, intentType, intentValue, listCode);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The commit is asynchronous, so the fragment's views exist only after the
                // transaction runs. The panel's auto-hide timer starts just after the panel opens.
                transaction.replace(R.id.fl_play_list, playListFragment);
                transaction.commit();
                playListLayout.bringToFront();
                togglePlayListPanel(View.VISIBLE);
                resetPlayListTimer();
            } else {
                switchToMedia(intentType, intentValue, intentPosition);
            }
        }
    }

    /**
     * Refreshes the speed text only while the loading spinner is visible. The monitor is created
     * on first use.
     */
    public void updateNetSpeed() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            if (netSpeedHelper == null) {
                netSpeedHelper = new NetworkSpeedMonitor();
            }
            String speed = netSpeedHelper.getNetworkSpeed(context.getApplicationInfo().uid);
            netSpeedView.setText(speed);
        }
    }

    /**
     * Called on ticks while the player is in state 3. It does nothing during a key seek, a touch
     * drag or a queued seek, so the bar does not fight the user. Max is resynced whenever it
     * differs from the duration. Position is taken only while playing, and the buffered bar is
     * shown only from 3000 ms on.
     */
    public void updateProgress() {
        if (playerService == null) return;
        if (playResVo == null) return;
        if (seekPending || forwarding || tracking)
            return;
        if (seekBar.getMax() <= 1 || seekBar.getMax() != getDuration()) {
            seekBar.setMax(getDuration());
        }
        if (playerService.isPlaying()) {
            currentPosition = (int) playerService.getPosition();
            seekBar.setProgress(currentPosition);
        }
        if (playerService.getBufferedPosition() >= 3000) {
            seekBar.setSecondaryProgress((int) playerService.getBufferedPosition());
        }
    }

    /**
     * 暂停媒体时重置状态量
     */
    public void pauseMedia() {
        // Pauses through the base resetPlayer and marks state 11 before the icons are updated.
        playState = 11;
        resetPlayer();
        updatePlayIcon(playState);
    }

    /**
     * 恢复媒体时重置状态量
     */
    public void resumeMedia() {
        // Sets state 10 before startPlayback, then shows the pause icon.
        playState = 10;
        startPlayback();
        updatePlayIcon(playState);
    }

    /**
     * User-driven pause. It clears the focus-loss mark so regaining audio focus will not resume.
     */
    public void pauseByUser() {
        pausedByFocus = false;
        pauseMedia();
    }

    public void resumeByUser() {
        pausedByFocus = false;
        resumeMedia();
    }

    /**
     * The bottom icon shows the action available now: pause while playing (10), play while paused
     * (11).
     */
    public void updatePlayIcon(int state) {
        if (state == 10) {
            bottomPlayIcon.setImageResource(android.R.drawable.ic_media_pause);
            showPauseIcon();
        } else if (state == 11) {
            showPlayIcon();
            bottomPlayIcon.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    /**
     * 测试是否可以加载更多
     */
    @Override
    public boolean hasMore() {
        return super.isFinished();
    }

    @Override
    public void loadNextPage() {
        switchToNext();
    }

    @Override
    public void initView() {
        Log.i(tag, "initPlayerManager: " + "初始化播放相关的类");
        playerService = new PlayerManager(context);
        playListManager = playerManager = new RecommendPager(context, this, UserIdUtils.getDeviceId(), cacheSize);
        defaultPlayer = new PlayerEventListener2(this);
        otherPlayer = new PlayerEventListener(this);
        playerListener = defaultPlayer;
    }

    /**
     * Handles UP only. It closes the list and, except for live streams, the bottom bar, then
     * slides the settings panel in. Returns false when settings are already shown, so showControl
     * can try the next panel.
     */
    public boolean showSettingBar(int keyCode) {
        if (settingShown) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (listShown) {
                listShown = false;
                rcvLayout.clearAnimation();
                AnimationUtils2.startSlideAnimation(rcvLayout, "down", "end", null);
            }
            // The bottom layout is made VISIBLE again before its slide-out, so the animation has
            // something to draw even if it was already GONE.
            if (bottomShown && !ResTypes.liveStreamingAdType.equals(intentType)) {
                bottomShown = false;
                bottomControlLayout.clearAnimation();
                bottomControlLayout.setVisibility(View.VISIBLE);
                AnimationUtils2.startSlideAnimation(bottomControlLayout, "down", "end", null);
            }
            settingShown = true;
            settingLayout.clearAnimation();
            settingLayout.setVisibility(View.VISIBLE);
            AnimationUtils2.startSlideAnimation(settingLayout, 1.3f, "up", "start", hideAnimListener);
            return true;
        }
        return false;
    }

    /**
     * Handles DOWN only. It closes settings and the bottom bar, slides the list in and focuses the
     * playing episode.
     */
    public boolean showListBar(int keyCode) {
        if (listShown) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (settingShown) {
                settingShown = false;
                settingLayout.clearAnimation();
                AnimationUtils2.startSlideAnimation(settingLayout, 1.3f, "down", "end", null);
            }
            if (bottomShown && !ResTypes.liveStreamingAdType.equals(intentType)) {
                bottomShown = false;
                bottomControlLayout.clearAnimation();
                bottomControlLayout.setVisibility(View.VISIBLE);
                AnimationUtils2.startSlideAnimation(bottomControlLayout, "down", "end", null);
            }
            listShown = true;
            rcvLayout.clearAnimation();
            rcvLayout.setVisibility(View.VISIBLE);
            AnimationUtils2.startSlideAnimation(rcvLayout, "up", "start", hideAnimListener);
            focusCurrentItem();
            return true;
        }
        return false;
    }

    /**
     * For live streams it only sets the flag and reports success, so the top bar can show without
     * a bottom bar. Otherwise it handles LEFT and RIGHT, closes the other two panels and slides
     * the bottom bar in.
     */
    public boolean showBottomBar(int keyCode) {
        if (ResTypes.liveStreamingAdType.equals(intentType)) {
            bottomShown = true;
            return true;
        }
        if (bottomShown) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (settingShown) {
                settingShown = false;
                settingLayout.clearAnimation();
                AnimationUtils2.startSlideAnimation(settingLayout, 1.3f, "down", "end", null);
            }
            if (listShown) {
                listShown = false;
                rcvLayout.clearAnimation();
                AnimationUtils2.startSlideAnimation(rcvLayout, "down", "end", null);
            }
            bottomShown = true;
            bottomControlLayout.setVisibility(View.VISIBLE);
            bottomControlLayout.clearAnimation();
            AnimationUtils2.startSlideAnimation(bottomControlLayout, "up", "start", hideAnimListener);
            return true;
        }
        return false;
    }

    /**
     * Shows the top bar only together with another panel and only for arrow keys. Returns false
     * once it is already up.
     */
    public boolean showTopBar(int keyCode) {
        if (listShown || bottomShown || settingShown) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (topShown) return false;
                topShown = true;
                topControlLayout.setVisibility(View.VISIBLE);
                topControlLayout.clearAnimation();
                AnimationUtils2.startSlideAnimation(topControlLayout, "down", "start", null);
                return true;
            }
        }
        return false;
    }

    /**
     * 重置/停止播放器
     */
    @Override
    public void stopAndReset() {
        if (playResVo != null) {
            historyReporter.reportStop(playResVo.getCode());
        }

        super.stopAndReset();

        resetPlayback();
    }

    @Override
    public void startPlayback() {
        if (playerService != null && isReadyToPlay()) {
            playStateMonitor.requestAudioFocus(audioFocusListener);
        }
        super.startPlayback();
    }

    @Override
    public void onAttach(Context context) {
        Log.i(tag, "on fragment attach");
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (v == collectLayout || v == topCollectIcon) {
            if (!UserManager.isLogin()) {
                MemberDelegate.open2LoginWeb(context, false);
            } else {
                toggleCollect();
            }
        } else if (v == skipLayout) {
            playAdjacentMedia(2);
            hideControls();
        } else if (v == topSortIcon) {
            showControlForKey(KeyEvent.KEYCODE_DPAD_DOWN);
        } else if (v == bottomPlayIcon || v == playIcon) {
            togglePlayPause();
        } else if (v == playListIcon) {
            togglePlayListPanel(View.VISIBLE);
            resetPlayListTimer();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. onMemberCallBack receives the events on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initPlayer binds views from rootView, so the inflate must come first.
        rootView = inflater.inflate(R.layout.fragment_play_yj, container, false);
        initPlayer();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.mainHandler.removeCallbacksAndMessages(null);
        Log.e(tag, "onPlayerExit");
    }

    @Override
    public void onDestroyView() {
        // Clears the queued handler work and the hint runnable before the views go away, because
        // both touch those views.
        clearPendingMessages();
        skipIntroView.clearAnimation();
        skipIntroView.removeCallbacks(hideHintRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Log.i(tag, "on fragment detach");
        super.onDetach();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Passes focus on as the selected state to every child of the collect and skip buttons,
        // and switches the text colour between light when focused and grey otherwise.
        if (v == collectLayout || v == skipLayout) {
            ViewGroup collectLayout = (ViewGroup) v;
            for (int i = 0; i < collectLayout.getChildCount(); i++) {
                View child = collectLayout.getChildAt(i);
                child.setSelected(hasFocus);
                if (child instanceof TextView) {
                    if (child.isSelected()) {
                        ((TextView) child).setTextColor(Color.parseColor("#f6f6f6"));
                    } else {
                        ((TextView) child).setTextColor(Color.parseColor("#8f8f8f"));
                    }
                }
            }
        }
    }

    /**
     * 登录/支付状态回调
     *
     * @param evt 登录支付状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberCallBack(LoginPayStatues evt) {
        // On "loginInit" a VIP login pauses playback; every other case resumes it.
        if (evt == null) return;
        LogUtils.info(tag, " loginPayStatues =" + evt.mAction + evt.mStatues);
        if ("loginInit".equals(evt.mAction)) {
            if (UserManager.isVipLogin()) {
                pauseMedia();
            } else if (UserManager.isLogin() && playListManager.getFreeFlag() == 1) {
                resumeMedia();
            } else {
                resumeMedia();
            }
        }
    }

    @Override
    public void onPause() {
        // If playback was paused by focus loss, the state is reset to playing (10) and the icons
        // follow. Then the player is released, the stop reported, focus given up, ticking stopped
        // and main-handler work dropped.
        if (pausedByFocus) {
            playState = 10;
            updatePlayIcon(10);
        }
        resetPlayer();
        if (playResVo != null) {
            historyReporter.reportStop(playResVo.getCode());
        }

        playStateMonitor.abandonAudioFocus();

        PollScheduler.getInstance().stop();

        mainHandler.removeCallbacksAndMessages(null);

        Log.e(tag, "onPlayerPageInVisible");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the VIP dialog gate and restarts playback. The poller is stopped before this
        // fragment is added and the poller started again.
        vipDialogPending = true;

        Log.i(tag, "onResume: " + "user_play_state = " + playState);

        startPlayback();

        PollScheduler.getInstance().stop();
        PollScheduler.getInstance().addListener(this);
        PollScheduler.getInstance().start();

        Log.e(tag, "onPlayerPageVisible");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Back first hides visible controls. Otherwise the first press shows the exit hint tagged with
     * the exit tag, and a second press while that hint is still visible (2 s) exits. A hint with
     * another tag does not count.
     */
    public boolean handleBack() {
        if (controlVisible) {
            hideControls();
            return true;
        }
        if (popTextView.getVisibility() != View.VISIBLE || !getString(R.string.dialog_tag_play_exit).equals(popTextView.getTag(R.id.tag_pop_text_first))) {
            showPopText("再按一次，退出播放", getString(R.string.dialog_tag_play_exit));
            return true;
        } else {
            exitOnBack();
        }
        return true;
    }

    /**
     * 切换收藏状态
     */
    public void toggleCollect() {
        if (currentResVo != null) {
            if (collectCodes.contains(currentResVo.getAlbumCode())) {
                removeFromCollect(new String[]{currentResVo.getAlbumCode()});
            } else {
                addToCollect(currentResVo.getAlbumCode());
            }
        }
    }

    /**
     * Must run before anything that touches views. bindSurfaceView hands the video surface to the
     * base player, and bindSeekBar installs the drag handling. The debug info block stays hidden
     * unless verboseMode is on.
     */
    public void bindViews() {
        settingLayout = rootView.findViewById(R.id.rl_play_setting);
        collectLayout = rootView.findViewById(R.id.ll_collect);
        skipLayout = rootView.findViewById(R.id.ll_skip);
        rcvLayout = rootView.findViewById(R.id.rl_rcv);
        playListView = rootView.findViewById(R.id.rcv_play_list);

        videoSurface = rootView.findViewById(R.id.sv_video);
        bindSurfaceView(videoSurface);

        operaNameView = rootView.findViewById(R.id.tv_opera_name);
        seekBar = rootView.findViewById(R.id.sb_seekBar);
        showTimeView = rootView.findViewById(R.id.tv_show_time);
        bgHintLayout = rootView.findViewById(R.id.rl_bg_hint);
        loadingLayout = rootView.findViewById(R.id.rl_loading_view);

        netSpeedView = rootView.findViewById(R.id.tv_net_speed);
        ImageView imageExitTip = rootView.findViewById(R.id.iv_popup_img);
        popTextView = rootView.findViewById(R.id.tv_pop_text);
        playIcon = rootView.findViewById(R.id.iv_play_icon);
        playUiLayout = rootView.findViewById(R.id.rl_play_ui);

        topControlLayout = rootView.findViewById(R.id.rl_play_ui_top);
        bottomControlLayout = rootView.findViewById(R.id.rl_play_ui_bottom);
        skipIntroView = rootView.findViewById(R.id.tv_skip_intro);
        playHintNameView = rootView.findViewById(R.id.text_view_play_hint_name);

        topCollectIcon = rootView.findViewById(R.id.iv_top_collect);
        topSortIcon = rootView.findViewById(R.id.iv_top_sort);
        bottomPlayIcon = rootView.findViewById(R.id.iv_bottom_play);
        playListLayout = rootView.findViewById(R.id.fl_play_list);
        playListIcon = rootView.findViewById(R.id.tv_icon_play_list);
        // Alpha 128 of 255 makes the icon background about half transparent.
        playListIcon.getBackground().setAlpha(128);
        playListLayout.bringToFront();
        seekTimeView = rootView.findViewById(R.id.tv_seek_time);
        // INVISIBLE rather than GONE keeps the label's width measurable for the position maths in
        // updateSeekPreview.
        seekTimeView.setVisibility(View.INVISIBLE);

        collectLayout.setOnClickListener(this);
        skipLayout.setOnClickListener(this);
        topCollectIcon.setOnClickListener(this);
        topSortIcon.setOnClickListener(this);
        bottomPlayIcon.setOnClickListener(this);
        collectLayout.setOnFocusChangeListener(this);
        skipLayout.setOnFocusChangeListener(this);
        playIcon.setOnClickListener(this);
        playListIcon.setOnClickListener(this);

        bindSeekBar(seekBar);

        playInfoLayout = rootView.findViewById(R.id.ll_play_info);
        typeView = rootView.findViewById(R.id.tv_type);
        valueView = rootView.findViewById(R.id.tv_value);
        positionView = rootView.findViewById(R.id.tv_position);
        errorView = rootView.findViewById(R.id.tv_error);
        if (!GlobalFlags.verboseMode) {
            playInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The title and section code come from the activity intent, the rest from the fragment
     * arguments. resType and playType map 0 to 1. It ends by giving the play mode to the pager, so
     * it must run after initView has created playListManager.
     */
    public void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentType = bundle.getString(ExtraKeys.keyType, "");
            intentValue = bundle.getString(ExtraKeys.keyValue, "");
            defaultTitle = getActivity().getIntent().getStringExtra(ExtraKeys.keyLiveStreamingName);
            listCode = getActivity().getIntent().getStringExtra(ExtraKeys.keySect);
            resType = bundle.getInt(ExtraKeys.keyResType, 1);
            if (resType == 0) {
                resType = 1;
            }
            intentPosition = bundle.getInt(ExtraKeys.keyPosition, 0);
            intentProgress = bundle.getInt(ExtraKeys.keyProgress, 0);
            playType = bundle.getInt(ExtraKeys.keyCirculation, 1);

            if (playType == 0) {
                playType = 1;
            }
        }

        LogUtils.info(tag, "getActivityBundle: " + "intentProgress = " + intentProgress + ",    " + "intentPosition = " + intentPosition + ",    " + "resType = " + resType + ",    " + "intentValue = " + intentValue + ",    " + "intentType = " + intentType);
        // 设置播放模式到播放列表
        playListManager.setPlayMode(playType);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Clears every panel flag and slides the shown panels out. hideRunnable forces them to GONE
     * 500 ms later. Returns false when the controls were already hidden.
     */
    public boolean hideControls() {
        if (!controlVisible) return false;
        controlVisible = false;
        Log.i(tag, "hideControl: " + "隐藏控件");
        if (settingShown) {
            settingShown = false;
            settingLayout.clearAnimation();
            AnimationUtils2.startSlideAnimation(settingLayout, 1.3f, "down", "end", null);
        }
        if (listShown) {
            listShown = false;
            rcvLayout.clearAnimation();
            AnimationUtils2.startSlideAnimation(rcvLayout, "down", "end", null);
        }
        if (bottomShown) {
            bottomShown = false;
            bottomControlLayout.clearAnimation();
            AnimationUtils2.startSlideAnimation(bottomControlLayout, "down", "end", null);
        }
        if (topShown) {
            topShown = false;
            topControlLayout.clearAnimation();
            AnimationUtils2.startSlideAnimation(topControlLayout, "up", "end", null);
        }
        uiHandler.postDelayed(hideRunnable, 500);
        return true;
    }

    /**
     * Hides the spinner only if it is not already GONE.
     */
    public void hideLoadingBar() {
        if (resType == 2) {
            return;
        }
        if (loadingLayout.getVisibility() != View.GONE) {
            Log.i(tag, "hideNullProgressBar: " + "隐藏缓存圈");
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 提示文字滑出
     */
    public void showSkipIntro() {
        if (skipIntroView.getVisibility() == View.GONE) {
            return;
        }
        skipIntroView.setVisibility(View.VISIBLE);
        skipIntroView.clearAnimation();
        AnimationUtils2.startSlideAnimation(skipIntroView, "left", "end", null);
    }

    /**
     * Counterpart of showBuffering. It hides the spinner, shows the title and fades the background
     * out once.
     */
    public void showPlayingState() {
        hideLoadingBar();
        operaNameView.setVisibility(View.VISIBLE);
        if (bufferingShown == false) return;
        bufferingShown = false;
        bgHintLayout.clearAnimation();
        AnimationUtils2.setFadeAnimation(bgHintLayout, false);
    }

    /**
     * Removes the pending hint runnable first, so it cannot animate the view after it has been
     * hidden here.
     */
    public void hideSkipIntro() {
        skipIntroView.removeCallbacks(hideHintRunnable);
        skipIntroView.clearAnimation();
        skipIntroView.setVisibility(View.GONE);
    }

    /**
     * Order matters. The audio controller and views come first, then the collection request, then
     * the list adapter, which needs the pager from initView. Then come the arguments, which set
     * the play mode, then the gestures, and only then does playback start.
     */
    protected void initPlayer() {
        playStateMonitor = new PlaybackController(AppCommon.getInstance());

        bindViews();
        requestCollectData();
        initPlayList();
        readArguments();
        initControlFragment();
        playCurrentMedia();
    }

    @Override
    public void releasePlayer() {
        super.releasePlayer();
    }

    /**
     * 关闭页面
     */
    @Override
    public void exitOnBack() {
        // If ActivityTags.enabled is set, the flag is used up and the router returns to home
        // before this activity finishes.
        resetPlayer();
        if (ActivityTags.enabled) {
            ActivityTags.enabled = false;
            AppCommon.getInstance().createRouter(activity).backToHome();
        }
        activity.finish();
    }

    /**
     * 从选集列表列表中更新数据
     */
    protected void updatePlayList(int pageNo) {
        // The pager caches pages by page number. A missing page or a page without data is ignored.
        PageBean<ResVo> pageBean = (PageBean) playListManager.getPageCache().get(pageNo);
        if (pageBean == null) return;
        if (pageBean.getDataList() == null) return;
        if (playListAdapter != null) {
            playListAdapter.addPage(pageBean);
        }
    }

    @Override
    public void replayMedia() {
        super.replayMedia();
    }

    @Override
    public boolean isReadyToPlay() {
        return super.isReadyToPlay();
    }

    /**
     * 显示提示文字
     */
    public void showHint(String text) {
        // Shows the text and slides it in, then schedules hideHintRunnable 5 s later. Calling it
        // again cancels the earlier removal, so the newest hint gets the full 5 s.
        skipIntroView.setVisibility(View.VISIBLE);
        skipIntroView.setText(text);
        skipIntroView.clearAnimation();
        AnimationUtils2.startSlideAnimation(skipIntroView, "right", "start", null);
        skipIntroView.removeCallbacks(hideHintRunnable);
        skipIntroView.postDelayed(hideHintRunnable, 5000);
    }

    /**
     * 显示个人收藏、历史、选集列表
     *
     * @param visibility
     */
    public void togglePlayListPanel(int visibility) {
        // Makes the container visible first so either animation can be seen. Opening slides
        // translationX from -width to 0, and closing from 0 to -width. The requested visibility is
        // applied only at the end of the 100 ms animation. Closing also cancels the pending
        // auto-close message, and the icon is hidden while the fragment's panel is open.
        playListLayout.setVisibility(View.VISIBLE);
        playListLayout.bringToFront();
        ObjectAnimator translationX = ObjectAnimator.ofFloat(playListLayout, "translationX", visibility == View.VISIBLE ? -playListLayout.getWidth() : 0, visibility != View.VISIBLE ? -playListLayout.getWidth() : 0);
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                playListLayout.bringToFront();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playListLayout.setVisibility(visibility);
            }
        });
        translationX.setDuration(100);
        translationX.start();
        if (visibility == View.GONE) {
            HandlerUtils.removeMessages(uiHandler, 42);
        }
        playListIcon.bringToFront();
        playListIcon.setVisibility(visibility == View.VISIBLE && playListFragment != null ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key-down only begins a held seek; finishSeek on key-up completes it.
        if (startSeek(keyCode)) {
            return true;
        }
        return false;
    }

    /**
     * Runs on every interval-th call, and only for a non-VIP user while playing. Past
     * PlayConfig.freeTimeMillis: with free flag 1 and no login it pauses and opens login; with
     * flag 0 it shows the VIP dialog; otherwise it only arms vipDialogPending.
     */
    public void checkPlayLimit(int interval) {
        if ((++seekCount % interval != 0)) {
            return;
        }

        if (playerService == null) {
            return;
        }

        if (BasePayHelper.isUserVip()) {
            return;
        }

        if (playerService.isPlaying() == false) {
            return;
        }
        if (playerService.getPosition() >= PlayConfig.freeTimeMillis) {
            if (playListManager.getFreeFlag() == 1 && !UserManager.isLogin()) {
                pauseMedia();
                MemberDelegate.open2LoginWeb(context, false);
                return;
            }
            if (playListManager.getFreeFlag() == 0) {
                showVipDialog();
            } else {
                vipDialogPending = true;
            }
        }
    }

    /**
     * Places the time label over the thumb: margin = drawable width * progress / duration + start
     * padding - half the label width. Example: width 1000, progress 300000, duration 600000,
     * padding 16 and label 100 give 500+16-50 = 466. Skipped when duration is 0, which would
     * divide by zero.
     */
    private void updateSeekPreview(int progress) {
        if (bottomShown == false || getDuration() <= 0) {
            return;
        }
        if (seekTimeView.getVisibility() != View.VISIBLE) {
            seekTimeView.setVisibility(View.VISIBLE);
        }
        seekTimeView.setText(AppUtils.formatDuration(progress));
        float width = seekBar.getProgressDrawable().getBounds().width();
        float tvWidth = seekTimeView.getWidth();
        int progressPaddingStart = (int) getResources().getDimension(R.dimen.width_16);
        int real = (int) (width * progress / getDuration() + progressPaddingStart - tvWidth / 2);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) seekTimeView.getLayoutParams();
        layoutParams.leftMargin = real;
        seekTimeView.setLayoutParams(layoutParams);
        // The hide runnable is kept in the view tag, so each update cancels the previous one and
        // the label goes away 1.2 s after the last update.
        Runnable runnable = (Runnable) seekTimeView.getTag();
        if (runnable != null) {
            seekTimeView.removeCallbacks(runnable);
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    seekTimeView.setVisibility(View.INVISIBLE);
                    seekTimeView.setTag(null);
                }
            };
        }
        seekTimeView.setTag(runnable);
        seekTimeView.postDelayed(runnable, 1200);
    }

    /**
     * 定时刷新网速、进度与试看限制
     */
    @Override
    public void onTick() {
        // Each tick refreshes the speed and, while resumed, the watch time. Live streams stop
        // here. Other media update progress and check the play limit only while the player reports
        // state 3, and video type "10" skips the limit check.
        updateNetSpeed();
        if (resumed) {
            tipPresenter.checkWatchTime();
        }

        if (playerService == null) return;

        if (ResTypes.liveStreamingAdType.equals(intentType)) {
            return;
        } else if (playerService.getPlayerState() == 3) {
            updateProgress();
            if (currentResVo != null && "10".equals(currentResVo.getVideoType())) {
                return;
            }
            checkPlayLimit(2);
        }
    }

    /**
     * 更新进度
     */
    @Override
    public void seekTo(int progress) {
        // Clears seekPending even when there is no service, so updateProgress can take over the
        // bar again.
        if (playerService != null) {
            playerService.seekTo(progress);
        }
        seekPending = false;
    }

    /**
     * Starts a held seek only with media loaded, the player playing or in state 4, a positive
     * position and bar, and the bottom bar showing. Repeated key-downs just update the direction.
     * The first one queues forwardRunnable after 500 ms, so a short tap ends before any
     * accelerated step.
     */
    public boolean startSeek(int keyCode) {
        if (playResVo == null) return false;
        if (playerService == null) return false;
        if (playerService.isPlaying() == false && playerService.getPlayerState() != 4)
            return false;
        if (playerService.getPosition() <= 0) return false;
        if (seekBar.getProgress() <= 0) return false;
        if (bottomShown == false) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            forwardKeyCode = keyCode;
            if (forwarding) return true;
            forwarding = true;
            uiHandler.removeCallbacks(forwardRunnable);
            uiHandler.removeCallbacks(seekRunnable);
            uiHandler.postDelayed(forwardRunnable, 500);
            return true;
        }
        return false;
    }

    @Override
    public void openVideo(String url) {
        // Audio focus is requested only once a surface exists to render into.
        if (surfaceReady && (surface != null || surfaceHolder != null)) {
            playStateMonitor.requestAudioFocus(audioFocusListener);
        }

        // An empty URL with a ready surface shows the buffering state before the base call.
        if (playerService != null && TextUtils.isEmpty(url) && surfaceReady && (surface != null || surfaceHolder != null)) {
            playState = 10;
            updatePlayIcon(10);
            showBuffering();
        }
        super.openVideo(url);
    }

    /**
     * 按键显示控制栏
     */
    public boolean showControlForKey(int keyCode) {
        return showControl(keyCode, false);
    }

    /**
     * 结束快进/快退并跳转
     *
     * @return 已处理时返回true
     */
    public boolean finishSeek(int keyCode) {
        // A tap (fewer than 3 ticks) moves the bar one fixed 10000 ms step; a hold keeps where
        // forwardRunnable left it. A result at or below 10000, or at or past the duration, leaves
        // the bar unchanged. Example: with the bar at 60000, a RIGHT tap targets 70000. The seek
        // itself runs 500 ms later through seekRunnable.
        if (playResVo == null) return false;
        if (!forwarding) return false;
        forwarding = false;
        if (bottomShown && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            uiHandler.removeCallbacks(seekRunnable);
            seekPending = true;
            int progress;
            if (forwardCount >= 3) {
                progress = seekBar.getProgress();
            } else {
                if (forwardKeyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    progress = seekBar.getProgress() - forwardStep;
                } else {
                    progress = seekBar.getProgress() + forwardStep;
                }
                if (progress <= 10000 || progress >= getDuration()) {
                    progress = seekBar.getProgress();
                }
                seekBar.setProgress(progress);
                updateSeekPreview(progress);
            }
            forwardCount = 0;
            Log.i(tag, "endForward: progress = " + progress);
            seekRunnable.setValue(progress);
            uiHandler.postDelayed(seekRunnable, 500);
            return true;
        }
        return false;
    }

    /**
     * 播放上一集或下一集
     */
    @Override
    public void playAdjacentMedia(int direction) {
        // Across-album paging happens only when an album list was set and the video type is not
        // "10". Otherwise the move stays inside the current list. A null currentResVo counts as
        // not "10".
        if (albumList != null && (currentResVo == null || !("10").equals(currentResVo.getVideoType()))) {
            // At the end of the list, going forward: on the last album it shows the last-item
            // toast and calls switchToMedia with the pager's neighbour position. Otherwise it
            // reports the stop and plays the next album from position 0.
            if (playListManager.isLast() && direction == 2) {
                LogUtils.info("playLastAndNextMedia", "play next album");
                if (currentAlbumIndex == albumList.size() - 1 && playListManager.isLast()) {
                    ToastUtils2.showCentered(getActivity(), getString(R.string.is_last), 36);
                    switchToMedia(playListManager.getType(), playListManager.getValue(), playListManager.getNeighborPosition(direction));
                    return;
                }
                currentAlbumIndex++;
                if (currentAlbumIndex > albumList.size() - 1) {
                    currentAlbumIndex = 0;
                }
                if (playResVo != null) {
                    historyReporter.reportStop(playResVo.getCode());
                }
                playListManager.playByType(playListManager.getType(), albumList.get(currentAlbumIndex).getCode(), 0);
            } else if (playListManager.isFirst() && direction == 1) {
                LogUtils.info("playLastAndNextMedia", "play pre album");
                // At the start of the list, going back: on the first album with a minimum start of
                // 0 it only shows the toast. Otherwise it moves to the previous album, clamped at
                // index 0.
                if (currentAlbumIndex == 0 && playListManager.getMinStart() == 0) {
                    ToastUtils2.showCentered(getActivity(), getString(R.string.is_first), 36);
                    return;
                }
                currentAlbumIndex--;
                if (currentAlbumIndex < 0) {
                    currentAlbumIndex = 0;
                }
                if (playResVo != null) {
                    historyReporter.reportStop(playResVo.getCode());
                }
                playListManager.playByType(playListManager.getType(), albumList.get(currentAlbumIndex).getCode(), 0);
            } else {
                // Inside the album, the base class picks the neighbour.
                LogUtils.info("playLastAndNextMedia", "play this album");
                if (playResVo != null) {
                    historyReporter.reportStop(playResVo.getCode());
                }
                super.playAdjacentMedia(direction);
            }
        } else {
            // Without albums, the last item shows the toast and still switches to the neighbour
            // position; the first item going back only shows the toast.
            if (playListManager.isLast() && direction == 2) {
                ToastUtils2.showCentered(getActivity(), getString(R.string.is_last), 36);
                switchToMedia(playListManager.getType(), playListManager.getValue(), playListManager.getNeighborPosition(direction));
                return;
            } else if (playListManager.isFirst() && direction == 1) {
                ToastUtils2.showCentered(getActivity(), getString(R.string.is_first), 36);
                return;
            }
            if (playResVo != null) {
                historyReporter.reportStop(playResVo.getCode());
            }
            switchToMedia(playListManager.getType(), playListManager.getValue(), playListManager.getNeighborPosition(direction));
        }
    }

    @Override
    public void resetPlayer() {
        super.resetPlayer();
    }

    /**
     * 添加收藏
     */
    private void addToCollect(String code) {
        // Adds the album code. On success it marks the flag, records the code locally and redraws
        // the icon. The limit of 100 sent here matches the page size requested in
        // requestCollectData.
        StoreAddRequest collectRequest = new StoreAddRequest();
        collectRequest.setResCode(code);
        collectRequest.setResType(5);
        collectRequest.setUserId(UserIdUtils.getUserId());
        collectRequest.setProject(ConstantValue.project);
        collectRequest.setItem(CommonConfig.payChannel);
        collectRequest.setLimitNum(100);
        String requestAddress = ConstantArg.getInstant().store_add_res("");

        HttpUtil.post(requestAddress, collectRequest, new BeanResponseCallback<StoreAddResponse>(StoreAddResponse.class) {
            @Override
            public void onSuccess(StoreAddResponse bean) {
                if (bean.getCode() == ConstantCode.code_success) {
                    currentResVo.setFlag(1);
                    collectCodes.add(currentResVo.getAlbumCode());
                    updateCollectState();
                    ToastUtils2.show(getContext(), getString(R.string.collect_success));
                } else if (bean.getCode() == 20000006) {
                    ToastUtils2.showCentered(context, "最多可收藏100戏曲，\n请整理收藏夹后再来", Toast.LENGTH_LONG);
                } else {
                    ToastUtils2.show(getContext(), getString(R.string.collect_failure));
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void setMediaSourceWithToken(String videoUrl, int start) {
        updateTitle();
        updateCollectState();
        if (GlobalFlags.debugMode == false) {
            super.setMediaSourceWithToken(videoUrl, start);
            return;
        }
        playErrorHelper.invalidateUrl();
        playErrorHelper.setVideoUrl(videoUrl, start);
        if (!playErrorHelper.isUrlLoaded()) {
            playErrorHelper.fetchUrl(new VideoUrlLoader.UrlCallback() {
                @Override
                public void onUrlReady(String url) {
                    if (!TextUtils.isEmpty(url)) {
                        playerListener = otherPlayer;
                        PlayFragment.super.setMediaSourceWithToken(url, start);
                        hideControls();
                    } else {
                        playerListener = defaultPlayer;
                        PlayFragment.super.setMediaSourceWithToken(playErrorHelper.getUrl(), start);
                    }
                }
            });
        } else {
            playerListener = defaultPlayer;
            super.setMediaSourceWithToken(playErrorHelper.getUrl(), start);
        }
    }

    /**
     * 显示弹出文本
     */
    public void showPopText(String text, String dialogTag) {
        // The first tag holds the dialog tag that handleBack compares. The hide runnable is kept
        // in the second tag and reused, so a new text cancels the previous timer. Seek hints stay
        // 5 s; the others stay 2 s.
        popTextView.setText(text);
        popTextView.setTag(R.id.tag_pop_text_first, dialogTag);
        popTextView.setVisibility(View.VISIBLE);
        int delay;
        if (getString(R.string.dialog_tag_play_exit).equals(dialogTag)) {
            delay = 2 * 1000;
        } else if (getString(R.string.dialog_tag_seek).equals(dialogTag)) {
            delay = 5 * 1000;
        } else {
            delay = 2 * 1000;
        }
        Runnable runnable = (Runnable) popTextView.getTag(R.id.tag_pop_text_second);
        if (runnable == null) runnable = new Runnable() {
            @Override
            public void run() {
                popTextView.setVisibility(View.GONE);
            }
        };
        popTextView.setTag(R.id.tag_pop_text_second, runnable);
        uiHandler.removeCallbacks(runnable);
        uiHandler.postDelayed(runnable, delay);
    }

    /**
     * 显示选择工具栏
     *
     * @param keyCode
     * @param force
     */
    public boolean showControl(int keyCode, boolean force) {
        //点击控件显示时，先从handler删除隐藏控件的message，再重新计时
        HandlerUtils.removeMessages(uiHandler, 27);
        // Message 27 hides the controls after controlHideDelay. hideRunnable is cancelled so a
        // hide already in progress does not blank the panels that are coming back.
        HandlerUtils.sendDelayedMessage(uiHandler, 27, controlHideDelay);
        uiHandler.removeCallbacks(hideRunnable);
        // A forced call does nothing while the controls are already up.
        if ((controlVisible && force)) return false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            Log.i(tag, "showControl: " + "显示控件");
            // With the controls up, a key that targets a panel already shown is not consumed, and
            // neither is LEFT or RIGHT while the list or settings is open. The key then reaches
            // the focused views.
            if (controlVisible) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && listShown) return false;
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && settingShown) return false;
                if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && bottomShown)
                    return false;
                if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && (listShown || settingShown))
                    return false;
            }
            controlVisible = true;
            // Tries list, settings and bottom in that order; the first that accepts the key wins,
            // and the top bar is added alongside it.
            if (showListBar(keyCode) || showSettingBar(keyCode) || showBottomBar(keyCode)) {
                showTopBar(keyCode);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                handleBack();
                return true;
            }
            if (playErrorHelper.isUrlAvailable()) {
                if (controlVisible) {
                    hideControls();
                }
                return true;
            }

            if (showControlForKey(event.getKeyCode())) {
                return true;
            }
            Log.i(tag, "fragmentDispatchKeyEvent: " + "isShowBottomControl = " + controlVisible);
            if (!controlVisible || bottomShown)
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    togglePlayPause();
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up ends a held or tapped seek started in startSeek.
        if (finishSeek(keyCode)) {
            return true;
        }
        return false;
    }

    /**
     * 设置事件监听器
     *
     * @param seekBar
     */
    public void bindSeekBar(SeekBar seekBar) {
        // The time text follows every progress change. Only user drags move the preview label, so
        // tick updates do not show it.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String time;
                if (seekBar.getMax() <= 0) {
                    time = "00:00/00:00";
                } else {
                    time = AppUtils.formatDuration(progress) + "/" + AppUtils.formatDuration(seekBar.getMax());
                }
                showTimeView.setText(time);
                if (fromUser) {
                    updateSeekPreview(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i("seekBar", "onStartTrackingTouch: progress => " + seekBar.getProgress());
                // While dragging, updateProgress stops writing to the bar.
                tracking = true;
            }

            /**
             * 设置媒体播放进度
             * @param seekBar
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i("seekBar", "onStartTrackingTouch: progress => " + seekBar.getProgress());
                // On release the same delayed seek as the key path is queued, and seekPending
                // holds the bar until seekTo runs.
                int progress = seekBar.getProgress();
                uiHandler.removeCallbacks(seekRunnable);
                seekPending = true;
                seekRunnable.setValue(progress);
                uiHandler.postDelayed(seekRunnable, 500);
                tracking = false;
            }
        });
    }

    /**
     * Writes the four debug lines only when verboseMode is on, which is also when bindViews leaves
     * their layout visible.
     */
    public void showDebugInfo(String type, String value, String position, String stateMsg) {
        if (GlobalFlags.verboseMode == false) return;
        typeView.setText("type: " + type);
        valueView.setText("value: " + value);
        positionView.setText("position: " + position);
        errorView.setText("error: " + stateMsg);
    }

    /**
     * 取消收藏
     */
    private void removeFromCollect(String[] codes) {
        // Removes the given codes. On success it clears the flag and the local code, redraws the
        // icon, and tells the list fragment once no collected code remains.
        StoreDelRequest collectRequest = new StoreDelRequest();
        collectRequest.setUserId(UserIdUtils.getUserId());
        collectRequest.setResType(5);
        collectRequest.setProject(ConstantValue.project);
        collectRequest.setCodes(codes);

        String requestAddress = ConstantArg.getInstant().store_del_res("");
        HttpUtil.post(requestAddress, collectRequest, new BeanResponseCallback<StoreDelResponse>(StoreDelResponse.class) {
            @Override
            public void onSuccess(StoreDelResponse bean) {
                if (bean.getCode() == ConstantCode.code_success) {
                    currentResVo.setFlag(0);
                    collectCodes.remove(currentResVo.getAlbumCode());
                    updateCollectState();
                    ToastUtils2.show(getContext(), getString(R.string.cancel_collect_success));
                    // When the last collected item is removed, the list fragment drops its collection tab.
                    if (playListFragment != null && collectCodes.size() <= 0) {
                        playListFragment.removeCollectionTab();
                    }
                } else {
                    ToastUtils2.show(getContext(), getString(R.string.cancel_collect_failure));
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sets the list and the index together. playAdjacentMedia indexes albumList with
     * currentAlbumIndex, so position must be within the list.
     */
    public void setAlbumList(List<AlbumVo> albumBases, int position) {
        albumList = albumBases;
        currentAlbumIndex = position;
    }

    /**
     * Handler bound explicitly to the main looper; it adds no handling of its own.
     */
    private class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
        }
    }

    /**
     * Created by the field initializer, so it is bound to the looper of the thread that constructs
     * the fragment. Every delayed action on this page goes through it.
     */
    public class UiHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 18 exits, 19 plays the next item, 27 hides the controls, 34 starts the now current
            // resource, 39 adds a list page, and 42 closes the play list panel.
            switch (msg.what) {
                case 18:
                    exitOnBack();
                    break;
                case 19:
                    playAdjacentMedia(2);
                    break;
                case 27:
                    hideControls();
                    break;
                case 34:
                    // 当前资源就绪，开始请求播放
                    currentResVo = playListManager.getCurrentRes();
                    // A true result means the album is still being stepped toward intentPosition,
                    // so this resource is not started.
                    if (checkFreeLimit()) {
                        return;
                    }
                    if (currentResVo == null) {
                        return;
                    }
                    loadHistoryPosition();

                    // arg2 is the page number of the current resource; arg1 is the start value
                    // passed to requestPlayResVo.
                    updatePlayList(msg.arg2);

                    updateSkipLayout();

                    requestPlayResVo(currentResVo, msg.arg1);
                    break;
                case 39:
                    updatePlayList(msg.arg2);
                    break;
                case 42:
                    togglePlayListPanel(View.GONE);
                    break;
            }
        }
    }
}
