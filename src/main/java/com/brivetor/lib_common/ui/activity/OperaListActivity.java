/*
 * Shows a two-pane opera browser: a vertical menu of categories on the left and a three-column
 * album grid on the right. At creation, two requests run in parallel: one checks for free albums
 * and one checks play history. Only when both have answered does the presenter load the server
 * categories. The menu is then built with placeholder entries in front: latest albums, free albums
 * if any, history if any. Clicking or focusing a menu entry resets paging and routes the load to
 * the month, free, history or per-category loader. Each loader either replaces the grid contents
 * or appends the next page.
 */
package com.brivetor.lib_common.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.BaseMvpPageResponse;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.req.MonthAlbumRequest;
import com.brivetor.lib_common.bean.response.AlbumListPBResponse;
import com.brivetor.lib_common.bean.response.HistoryListResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.bean.vo.EnvenBusMessage;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.callback.AlbumListPBCallback;
import com.brivetor.lib_common.callback.AlbumOperaCallback;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.datasource.OperaListDataSource;
import com.brivetor.lib_common.presenter.AlbumPresenter2;
import com.brivetor.lib_common.ui.activity.tags.ActivityTags;
import com.brivetor.lib_common.ui.adapter.ArtistListContract;
import com.brivetor.lib_common.ui.adapter.SlideInAdapter;
import com.brivetor.lib_common.ui.collect.dialog.LoadingDialogFactory;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.LogUtils;
import app.util.ToastUtils2;

import tv.prisazo.cn.libfocuslayout.listener.FocusListener;
import tv.prisazo.cn.libfocuslayout.listener.LoadMoreScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for several roles. It receives presenter results through
 * onOperaCategory, onAlbumPage and onError. It handles grid item clicks. It also provides hasMore
 * and loadMore to the LoadMoreScrollListener that is built with this activity.
 */
public class OperaListActivity extends BaseTitleActivity implements AdapterView.OnItemSelectedListener, ArtistListContract.ArtistItemListener<AlbumVo>, FocusListener, AlbumOperaCallback {

    {
        UUID.randomUUID().toString();
    }

    /**分类菜单视图*/
    private View[]  menuViews;

    private LinearLayout titleLayout;

    private TextView loginText, vipText;

    /**
     * Category code from the launching intent; when set, onOperaCategory looks it up among the
     * server categories to choose which menu entry is selected first.
     */
    private String categoryCode;

    private RecyclerView dataRecyclerView;
    private ArtistListContract albumAdapter;

    private Dialog loadingDialog;

    @Override
    protected int getDefaultBackgroundRes() {
        return 0;
    }

    //总数量
    private final SparseIntArray totalCounts = new SparseIntArray();
    private TextView totalCountText;
    private ScrollView leftScrollView;
    /**
     * Menu position clicked once the menu is built; computed in onOperaCategory from the server
     * index plus the placeholder entries inserted ahead of it.
     */
    private int defaultIndex;
    //列表类型
    private final int listType = 0;

    private AlbumPresenter2 presenter;
    /**是否需要重新选中*/
    private boolean needsReselect;
    private LoadMoreScrollListener scrollListener;

    private SlideInAdapter adapterWrapper;

    /**
     * Static, so it outlives any one instance; this is why onDestroy removes both runnables before
     * the activity goes away.
     */
    private final static Handler mainHandler = new Handler();

    /**
     * One-based page of the current menu position; a value of 1 means the next response replaces
     * the grid, while a larger value means it is appended.
     */
    private int pageNo 		= 1;



    /**
     * 加载历史
     * 是否加载成功，拿到历史状态
     * */
    private boolean historyLoaded = false;
    /**
     * Set by checkPbAlbums once the free-album check answers, whether it succeeds or fails; paired
     * with historyLoaded as the gate in loadOperaIfReady.
     */
    private boolean pbLoaded      = false;
    /**
     * Whichever of the two startup checks finishes second triggers the category load, so
     * hasFreeAlbums and hasHistory are settled before onOperaCategory lays out the menu. The null
     * check stops a late callback from loading after onDestroy has cleared the presenter.
     */
    private void loadOperaIfReady() {
        if (presenter != null && pbLoaded && historyLoaded) {
            presenter.loadOperaCategories(this, "opera");
        }
    }


    /**是否存在播放记录 1存在  0 不存在*/
    private int historyStatus;


    /**
     * Index in this list equals menu position and each menu view's tag; it holds the inserted
     * placeholders followed by the server categories.
     */
    private List<SectVo> sectList       = new ArrayList<>();

    /**
     * Runs for the performClick in onOperaCategory and for user clicks. It sets currentCategory
     * before anything else, which means the focus that follows on the same entry makes
     * selectCategory return early instead of loading twice.
     */
    private View.OnClickListener menuClickListener  = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int tag = (Integer) v.getTag();
            currentCategory = tag;
            for (int i = 0; i < menuViews.length; i++) {

                if (i == tag) {

                    menuViews[i].setSelected(true);
                    menuViews[i].findViewById(R.id.v_ban).setVisibility(View.VISIBLE);
                } else  {

                    menuViews[i].setSelected(false);
                    menuViews[i].findViewById(R.id.v_ban).setVisibility(View.GONE);
                }
            }

            // The grid is emptied before the new load so the previous category's albums are not
            // shown under the new selection.
            if (albumAdapter!= null){
                albumAdapter.appendAlbums(null);
                albumAdapter.notifyDataSetChanged();
            }

            //点击tab将分页复位
            pageNo = 1;

            // Positions 0, 1 and 2 may be placeholders, depending on the flags. For example, with
            // free albums but no history the menu is latest, free, then server categories, so
            // position 2 is a real category and goes through categoryRunnable. History sits at 2
            // only when both flags are true.
            if (currentCategory == 0){
                loadMonthAlbums();
            }else if (currentCategory == 1){
                if (hasHistory || hasFreeAlbums){
                    if (hasFreeAlbums){
                        loadPbAlbums();
                    }else{
                        loadHistoryAlbums();
                    }
                }else{
                    mainHandler.postDelayed(categoryRunnable, 30);
                }
            }else if (currentCategory == 2){
                if (hasHistory && hasFreeAlbums){
                    loadHistoryAlbums();
                }else{
                    mainHandler.postDelayed(categoryRunnable, 30);
                }
            }else{
                mainHandler.postDelayed(categoryRunnable, 30);
            }
            return;
        }
    };
    /**
     * Moving D-pad focus onto a menu entry is enough to switch categories; losing focus does
     * nothing.
     */
    private final View.OnFocusChangeListener menuFocusChangeListener    = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            int tag = (Integer) v.getTag();
            if (hasFocus) {

                //当前分类选中
                selectCategory(tag);

            }
            return;
        }

    };

    /**
     * 当前选中的分类
     * */
    private int currentCategory = -1;

    /**当前用户是否存在 限时免费列表  是否存在历史播放*/
    private boolean hasFreeAlbums;
    private boolean hasHistory;

    /**分类点击打开跳转的表示*/
    private Runnable categoryRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads currentCategory when the runnable fires, not when it was posted, so a later
            // selection within the 30 ms delay decides which category loads.
            LogUtils.info(tag, "delayRunnable, name = " + sectList.get(currentCategory).getName());
            loadCategoryPage(listType, currentCategory);
        }
    };


    /**是否还能加载更多*/
    @Override
    public boolean hasMore() {
        // Month and history loads never record a total. For those positions SparseIntArray.get
        // returns 0, so hasMore is false and paging stops after the first response. Free and
        // server categories compare the shown count against the total stored under the current
        // position.
        return albumAdapter.getItemCount() < totalCounts.get(currentCategory);
    }

    /**
     * Set when a next-page load starts and cleared when a page is appended or the category
     * changes; while true, refreshRunnable does nothing.
     */
    private boolean loadingMore = false;
    @Override
    public void loadMore() {

        // 延迟加载，防止重复触发
        mainHandler.removeCallbacks(refreshRunnable);
        // Each call first removes the pending runnable, so repeated scroll triggers restart the
        // timer and produce one load. The first extra page waits 800 ms and later pages wait 200
        // ms.
        mainHandler.postDelayed(refreshRunnable, pageNo == 1 ? 800 : 200);
    }

    private Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            // The guard blocks a second page request while one is still outstanding.
            if (!loadingMore){
                loadingMore = true;
                // pageNo is advanced before the branch. The free and history positions load the
                // next page through their own loaders.
                pageNo += 1;
                Log.d("TAG", "onChildFocusChange: 数据要刷新"+pageNo+"---");

                if (currentCategory == 1){
                    if (hasHistory || hasFreeAlbums){
                        if (hasFreeAlbums){
                            loadPbAlbums();
                        }else{
                            loadHistoryAlbums();
                        }
                    }else{
                        //加载当前分页
                        loadCategoryPage(listType, currentCategory);
                    }
                }else if (currentCategory == 2){
                    if (hasHistory && hasFreeAlbums){
                        loadHistoryAlbums();
                    }else{
                        //加载当前分页
                        loadCategoryPage(listType, currentCategory);
                    }
                }else{
                    //加载当前分页
                    loadCategoryPage(listType, currentCategory);
                }
            }
        }
    };

    //是否收到成功的返回结果
    private boolean   returnedFromPlay   = false;

    /**
     * 监听回退
     */
    @Override
    public void onBackPressed() {

        // super.onBackPressed runs first, so the flag handling below happens as this activity is
        // already finishing.
        super.onBackPressed();
        // If the shared ActivityTags flag is set, it is only cleared. Otherwise, when an album
        // details screen is still in the activity stack, ActivityStack is asked to finish other
        // activities, with the home activity class passed in.
        if (ActivityTags.enabled) {

            ActivityTags.enabled = false;
        } else if (ActivityStack.getInstance().findActivity(AlbumDetailsActivity.class) != null) {

            ActivityStack.getInstance().finishOtherActivities(AppCommon.getInstance().getUserManager().homeActivityClass());
        }
    }

    @Override
    protected void onDestroy() {

        // The dialog is dismissed here so it is not left attached to a window that is being
        // destroyed.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        if (albumAdapter != null) {
            albumAdapter.appendAlbums(null);
        }
        // Nulling the adapter is what the loaders' albumAdapter == null checks test, so responses
        // that arrive after destruction return without touching views.
        loadingDialog         = null;
        albumAdapter = null;
        // The pending refresh and category runnables are removed because the static handler would
        // otherwise run them against a destroyed activity.
        mainHandler.removeCallbacks(refreshRunnable);
        mainHandler.removeCallbacks(categoryRunnable);
        refreshRunnable = null;
        categoryRunnable = null;
        if (adapterWrapper != null) {
            adapterWrapper.getAnimationHelper().finishLoading();
        }
        if (presenter != null) {

            presenter.destroy();
        }
        presenter = null;
        super.onDestroy();

        // Undoes the registration made in onCreate, together with the EventBus registration.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(tag, "onItemSelected: " + position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.info(tag, "onKeyDown: " + keyCode);

        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param loginPayStatues  登录、支付状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onLoginPayStatues(LoginPayStatues loginPayStatues) {
        final String action = loginPayStatues.mAction;
        boolean mStatues    = loginPayStatues.mStatues;
        LogUtils.info(tag, "onLoginPayStatues: " + action + " ,," + mStatues);

        //登录 退登成功   支付成功 用户状态变化 更新状态
        updateUserInfoViews(loginText, vipText);

        if ("loginInit".equalsIgnoreCase(action)) {
        } else if ("logout".equalsIgnoreCase(action)) {
        } else if ("login".equalsIgnoreCase(action)) {
        } else if ("offLine".equalsIgnoreCase(action)) {
        } else if ("pay".equalsIgnoreCase(action)) {
        }
    }


    //初始化标题布局（填充默认数据）
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {

            // Nullable extra. When it is absent or empty, onOperaCategory starts from menu index
            // 0.
            categoryCode = getIntent().getStringExtra("KEY_CATEGORYCODE");
        }
        setContentView(R.layout.activity_opera);


        titleLayout           = findViewById(R.id.ll_title);
        dataRecyclerView      = findViewById(R.id.data);
        totalCountText      = findViewById(R.id.total);

        ImageButton singlesImageButton = findViewById(R.id.singles);
        ImageButton albumImageButton = findViewById(R.id.album);

        leftScrollView      = findViewById(R.id.sv_left);
        loginText     = findViewById(R.id.tv_login);
        vipText       = findViewById(R.id.tv_vip);

        loadingDialog = LoadingDialogFactory.create(activity);

        // The presenter calls back into this activity for categories, album pages and errors; it
        // must exist before checkPbAlbums and initRecyclerView use it.
        presenter = new AlbumPresenter2(new OperaListDataSource(), this);

        //监听全局聚焦变化
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(this);

        initRecyclerView();

        // Both startup checks run with pageNo still 1.
        checkPbAlbums();
        // Cleared before requestHistory, so a response with a non-success code leaves it false.
        hasHistory = false;

        // 检测当前用户是否存在播放记录
        requestHistory();

        EventBus.getDefault().register(this);
    }

    private void selectCategory(int position) {
        // A repeat of the current position, or a negative one, is ignored unless needsReselect is
        // set; in that case the flag is consumed and the load goes ahead.
        if (position < 0 || currentCategory == position) {

            if (!needsReselect) {
                return;
            } else {

                needsReselect = false;
            }
        }
        // currentCategory starts at -1, so the very first selection has no previous entry to
        // clear.
        if (currentCategory >= 0) {
            menuViews[currentCategory].setSelected(false);
            menuViews[currentCategory].findViewById(R.id.v_ban).setVisibility(View.GONE);
        }
        menuViews[position].setSelected(true);
        menuViews[position].findViewById(R.id.v_ban).setVisibility(View.VISIBLE);
        currentCategory = position;

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }


        // Scrolling is stopped before the data is replaced, so a fling does not keep scrolling or
        // trigger loadMore on the old list.
        dataRecyclerView.stopScroll();


        if (albumAdapter != null) {
            albumAdapter.appendAlbums(null);
        }

        // Paging is reset and any presenter request in flight is cancelled, so a late page from
        // the previous category is not appended to this one.
        pageNo = 1;
        presenter.cancelRequest();

        //切换分类 加载状态回位false
        loadingMore = false;
        // A category load still waiting from an earlier click is dropped before the new one is
        // chosen.
        mainHandler.removeCallbacks(categoryRunnable);
        if (currentCategory == 0){
            loadMonthAlbums();
        }else if (currentCategory == 1){
            if (hasHistory || hasFreeAlbums){
                if (hasFreeAlbums){
                    loadPbAlbums();
                }else{
                    loadHistoryAlbums();
                }
            }else{
                mainHandler.postDelayed(categoryRunnable, 30);
            }
        }else if (currentCategory == 2){
            if (hasHistory && hasFreeAlbums){
                loadHistoryAlbums();
            }else{
                mainHandler.postDelayed(categoryRunnable, 30);
            }
        }else{
            mainHandler.postDelayed(categoryRunnable, 30);
        }
    }

    @Override
    protected void onPause() {
        // Dismissed so the loading dialog is not left showing over the paused screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*更新用户数据，更新按钮数据*/
        updateUserInfoViews(loginText, vipText);
    }

    private  long lastKeyTime;
    private long     repeatedKeyTime;
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Throttles D-pad repeats; only ACTION_DOWN events are filtered. For downs at 0, 50, 100,
        // 150, 200 and 250 ms after a pause, the first passes. The next four are swallowed, with
        // repeatedKeyTime climbing 50, 100, 150, 200. The one at 250 passes because 200 exceeds
        // 150, and the counter resets. About one in five repeated downs gets through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            long time = SystemClock.elapsedRealtime();
            long delta = time - lastKeyTime;
            lastKeyTime = time;
            // A gap over 150 ms, or repeats that have already been swallowed for over 150 ms in
            // total, lets the event through.
            if ((repeatedKeyTime > 150L) || (delta > 150L)) {

                repeatedKeyTime = 0;
            } else {

                repeatedKeyTime += delta;
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return for request code 4097 arms the EventBus notice that onStop
        // sends.
        if (resultCode == RESULT_OK && requestCode == 4097) {
            returnedFromPlay   = true;
        }
    }

    @Override
    protected void onStop() {

        // 收到成功的返回结果时通知刷新选集
        if (returnedFromPlay) {
            EventBus.getDefault().post(new EnvenBusMessage("set_Drama"));
        }

        super.onStop();
    }

    /**
     * 检测是否存在播放记录
     */
    private void requestHistory(){
        // Fetches one history page of up to 50 items with resource type 5, only to learn whether
        // any play history exists; the items themselves are not shown here.
        PlayHisResListRequest request = new PlayHisResListRequest();
        request.setProject(ConstantValue.project);
        request.setNodeCode(ConstantValue.nodeCode);
        request.setPageSize(50);
        request.setCur(pageNo);
        request.setResType(5);
        request.setUserId(UserIdUtils.getUserId());

        HttpUtil.post(ConstantArg.getInstant().reslist(""), request, new BeanResponseCallback<HistoryListResponse>(HistoryListResponse.class) {
            @Override
            public void onSuccess(HistoryListResponse historyListResponse) {
                // Marked as answered before the code is checked, so any reply, including a failure
                // code, opens the gate in loadOperaIfReady.
                historyLoaded = true;
                if (historyListResponse.getCode() == ConstantCode.code_success) {
                    if (historyListResponse.getAlbumBean() != null && historyListResponse.getAlbumBean().getDataList() != null
                            && historyListResponse.getAlbumBean().getDataList().size() != 0) {
                        hasHistory = true;
                        historyStatus = 1;
                        loadOperaIfReady();
                    } else {
                        historyStatus = 0;
                        hasHistory = false;
                        loadOperaIfReady();
                    }
                } else {
                    loadOperaIfReady();
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure is treated as having no history, so the menu is still built,
                // just without the history entry.
                historyLoaded = true;
                historyStatus = 0;
                hasHistory = false;
                loadOperaIfReady();
            }
        });
    }

    /**
     * 加载月度精品
     */
    private void loadMonthAlbums(){
        // The request asks for 100 items starting at position 1 for the configured pay channel.
        // pageNo only decides whether the reply replaces or extends the grid.
        final MonthAlbumRequest monthAlbumRequest = new MonthAlbumRequest();
        monthAlbumRequest.setPx(1);
        monthAlbumRequest.setCount(100);
        monthAlbumRequest.setItem(CommonConfig.payChannel);

        HttpUtil.post(UrlConfig.getInstance().getApiUrls().getBaseUrl() + "/month/album/list", monthAlbumRequest, new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {
            @Override
            public void onSuccess(AlbumListResponse response) {
                // The reply is dropped if the activity was destroyed or the user has moved off
                // position 0 in the meantime.
                if (albumAdapter == null || currentCategory != 0) return;
                if (response != null && response.getData() != null) {
                    if (adapterWrapper.getAnimationHelper() != null && pageNo <= 1) {
                        adapterWrapper.getAnimationHelper().reset();
                        adapterWrapper.getAnimationHelper().enableLoadMore();
                    } else if (adapterWrapper.getAnimationHelper() != null && pageNo > 1) {
                        adapterWrapper.getAnimationHelper().finishLoading();
                    }

                    List<AlbumVo> albumVos = response.getData();
                    // The first page resets the slide-in animation helper, enables load-more,
                    // replaces the data and scrolls to the top. Later pages finish the load-more
                    // animation and append.
                    if (pageNo <= 1) {
                        albumAdapter.setAlbums(albumVos);
                        dataRecyclerView.scrollToPosition(0);
                    } else {
                        loadingMore = false;
                        //命中底部刷新
                        final int oldCount = albumAdapter.getItemCount();
                        albumAdapter.appendAlbums(albumVos);

                        albumAdapter.notifyItemRangeInserted(oldCount, albumAdapter.getItemCount() - oldCount);
                    }
                }
                if (OperaListActivity.this.loadingDialog != null && OperaListActivity.this.loadingDialog.isShowing()) {
                    OperaListActivity.this.loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 加载限时免费
     */
    private void loadPbAlbums(){
        // Passes the same list id and current pageNo that checkPbAlbums used, so the first call
        // for this position requests page 1.
        presenter.loadAlbumList(activity, "27007", pageNo, new AlbumListPBCallback() {
            @Override
            public void onAlbumListPB(AlbumListPBResponse response) {
                // Unlike the month and history loaders, this one does not check currentCategory,
                // so a late reply is applied to whichever position is current.
                if (albumAdapter == null) return;
                if (response != null && response.getPb() != null && response.getPb().getDataList() != null) {
                    if (adapterWrapper.getAnimationHelper() != null && pageNo <= 1) {
                        adapterWrapper.getAnimationHelper().reset();
                        adapterWrapper.getAnimationHelper().enableLoadMore();
                    } else if (adapterWrapper.getAnimationHelper() != null && pageNo > 1) {
                        adapterWrapper.getAnimationHelper().finishLoading();
                    }

                    List<AlbumVo> albumVos = response.getPb().getDataList();
                    // The total is stored under the current position and later drives hasMore.
                    totalCounts.put(currentCategory, response.getPb().getTotalCount());

                    if (pageNo <= 1) {
                        albumAdapter.setAlbums(albumVos);
                        dataRecyclerView.scrollToPosition(0);
                    } else {
                        loadingMore = false;
                        //命中底部刷新
                        final int oldCount = albumAdapter.getItemCount();
                        albumAdapter.appendAlbums(albumVos);

                        // Only the newly appended range is announced. For example, 24 albums plus
                        // 12 more gives notifyItemRangeInserted(24, 12).
                        albumAdapter.notifyItemRangeInserted(oldCount, albumAdapter.getItemCount() - oldCount);
                    }
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(String message) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 检查是否有限时免费栏目
     */
    private void checkPbAlbums(){
        // Startup probe that only decides whether the free-albums menu entry exists; it touches no
        // views.
        presenter.loadAlbumList(activity, "27007", pageNo, new AlbumListPBCallback() {
            @Override
            public void onAlbumListPB(AlbumListPBResponse response) {
                pbLoaded = true;
                // A null response or a missing list leaves hasFreeAlbums at its default of false.
                if (response != null && response.getPb() != null && response.getPb().getDataList() != null) {
                    if(response.getPb().getDataList().size() > 0){
                        hasFreeAlbums = true;
                    }else{
                        hasFreeAlbums = false;
                    }
                }
                loadOperaIfReady();
            }

            @Override
            public void onError(String message) {
                hasFreeAlbums = false;
                pbLoaded = true;
                loadOperaIfReady();
            }
        });
    }

    /**
     * 加载历史
     */
    private void loadHistoryAlbums(){
        // Same request as requestHistory but with the live pageNo, so a load-more on the history
        // entry asks for the next 50.
        PlayHisResListRequest request = new PlayHisResListRequest();
        request.setProject(ConstantValue.project);
        request.setNodeCode(ConstantValue.nodeCode);
        request.setPageSize(50);
        request.setCur(pageNo);
        request.setResType(5);
        request.setUserId(UserIdUtils.getUserId());

        HttpUtil.post(ConstantArg.getInstant().reslist(""), request, new BeanResponseCallback<HistoryListResponse>(HistoryListResponse.class) {
            @Override
            public void onSuccess(HistoryListResponse historyListResponse) {
                // History is at position 2 when the free entry sits ahead of it and at 1
                // otherwise. A reply for any other position, or one arriving after destruction, is
                // ignored.
                if (albumAdapter == null || currentCategory != (hasFreeAlbums ? 2 : 1)) return;
                if (historyListResponse.getCode() == ConstantCode.code_success) {
                    if (historyListResponse.getAlbumBean() == null || historyListResponse.getAlbumBean().getDataList() == null
                            || historyListResponse.getAlbumBean().getDataList().size() == 0) {
                        // An empty page returns before the adapter or animation helper is touched.
                        return;
                    }
                    List<AlbumVo> albumVos = historyListResponse.getAlbumBean().getDataList();

                    if (adapterWrapper.getAnimationHelper() != null && pageNo <= 1) {
                        adapterWrapper.getAnimationHelper().reset();
                        adapterWrapper.getAnimationHelper().enableLoadMore();
                    } else if (adapterWrapper.getAnimationHelper() != null && pageNo > 1) {
                        adapterWrapper.getAnimationHelper().finishLoading();
                    }

                    if (pageNo <= 1) {
                        albumAdapter.setAlbums(albumVos);
                        dataRecyclerView.scrollToPosition(0);
                    } else {
                        loadingMore = false;
                        //命中底部刷新
                        final int oldCount = albumAdapter.getItemCount();
                        albumAdapter.appendAlbums(albumVos);

                        albumAdapter.notifyItemRangeInserted(oldCount, albumAdapter.getItemCount() - oldCount);
                    }
                }
                if (OperaListActivity.this.loadingDialog != null && OperaListActivity.this.loadingDialog.isShowing()) {
                    OperaListActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Exception e) {
                if (OperaListActivity.this.loadingDialog != null && OperaListActivity.this.loadingDialog.isShowing()) {
                    OperaListActivity.this.loadingDialog.dismiss();
                }
            }
        });
    }

    private void initRecyclerView() {

        //创建布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {

            @Nullable
            @Override
            public View onInterceptFocusSearch(@NonNull View focused, int direction) {

                // Delegates unchanged, so focus search behaves as in a plain GridLayoutManager.
                return super.onInterceptFocusSearch(focused, direction);
            }
        };
        dataRecyclerView.setLayoutManager(layoutManager);


        //设置Adapter
        albumAdapter = new ArtistListContract(this);


        // The wrapper draws the grid through albumAdapter and supplies the animation helper that
        // the loaders reset, enable and finish.
        adapterWrapper = new SlideInAdapter<>(albumAdapter, dataRecyclerView);

        //设置Adapter
        dataRecyclerView.setAdapter(albumAdapter);
        // The second setAdapter replaces the first, so the RecyclerView shows its items through
        // the wrapper.
        dataRecyclerView.setAdapter(adapterWrapper);

        //设置监听器
        scrollListener = new LoadMoreScrollListener(dataRecyclerView.getLayoutManager(),
                this);
        // This first listener is swapped for a new instance on every server-category load in
        // loadCategoryPage.
        dataRecyclerView.addOnScrollListener(scrollListener);

        // Item clicks come back to onItemClick.
        albumAdapter.setItemListener(this);
    }

    @Override
    public void onFocusChanged(View v, boolean hasFocus) {
    }

    @Override
    public void onItemClick(AlbumVo artist, int position) {



        // listType is a final 0, so every click takes this branch. Both title branches start the
        // details screen with the album code.
        if (listType == 0) {
            //获取点击专辑数据
            String code = artist.getCode();
            //获取对应分类数据
            String currentSectTitle = sectList.get(currentCategory).getName();



            if (currentSectTitle.equalsIgnoreCase("最新上架")){
                AlbumDetailsActivity.start(this, code);
            }else {
                AlbumDetailsActivity.start(this, code);
            }
        }
    }

    @Override
    public void onOperaCategory(OperaCategoryResponse r) {


        // The server categories are copied into the shared list first; the placeholders are then
        // inserted at the front.
        sectList.clear();
        sectList.addAll(r.getData());

        titleLayout.removeAllViews();

        // findCategoryIndex runs before any placeholder is inserted, so it searches only server
        // entries, which carry codes, and returns a server-relative index.
        defaultIndex = 0;
        if (!TextUtils.isEmpty(categoryCode)) {

            defaultIndex = findCategoryIndex(categoryCode);
        }

        // The latest-albums entry is always at 0 and is loaded by loadMonthAlbums, not by code.
        SectVo sv = new SectVo();
        sv.setName("最新上架");
        sectList.add(0, sv);

        if (hasFreeAlbums){
            SectVo sectVo = new SectVo();
            sectVo.setName("限时免费");
            sectList.add(1, sectVo);
        }

        // History follows the free entry when that exists. Either way, the default index moves up
        // one when history is present.
        if (hasHistory){
            SectVo sectVo = new SectVo();
            sectVo.setName("历史播放");
            if (hasFreeAlbums){
                sectList.add(2, sectVo);
            }else{
                sectList.add(1, sectVo);
            }
            defaultIndex++;
        }

        // Adds the latest and free placeholders to a server-relative index. For example, server
        // index 3 with both flags gives 3 + 1 + 2 = 6, the same item after three insertions. With
        // no category code, only the history shift applies, so defaultIndex becomes 1 when history
        // exists.
        if (!TextUtils.isEmpty(categoryCode)) {

            if (hasFreeAlbums){
                defaultIndex += 2;
            }else{
                defaultIndex += 1;
            }
        }

        //创建并绑定分类视图
        menuViews = new View[sectList.size()];

        for (int index = 0; index < sectList.size(); index++) {

            SectVo sectVo = sectList.get(index);
            menuViews[index] = View.inflate(activity, R.layout.opera_menu_item_layout, null);
            ((TextView) menuViews[index].findViewById(R.id.tv_name)).setText(sectVo.getName());
            // The tag is the menu position that both listeners read back as currentCategory.
            menuViews[index].setTag(Integer.valueOf(index));
            menuViews[index].setOnClickListener(menuClickListener);
            menuViews[index].setOnFocusChangeListener(menuFocusChangeListener);

            // Pressing right from any menu entry moves focus into the album grid.
            menuViews[index].setNextFocusRightId(dataRecyclerView.getId());//RecyclerView获取焦点
            titleLayout.addView(menuViews[index]);
        }

        // The click runs menuClickListener directly, which marks the entry and starts its first
        // load.
        menuViews[defaultIndex].performClick();

        //滑动到选中分类，选中的分类显示为第四个
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Delayed so the menu has been laid out and getTop is valid. The target lands
                // three rows above the entry, so it appears fourth. For example, a top of 500 and
                // a height of 100 scrolls to 200.
                leftScrollView.smoothScrollTo(0, menuViews[defaultIndex].getTop() - menuViews[defaultIndex].getHeight() * 3);
            }
        }, 200);
    }

    @Override
    public void onAlbumPage(BaseMvpPageResponse<AlbumVo> response) {


        // Presenter reply to loadSearchAlbums. The total is stored under whatever position is
        // current on arrival; this is reliable because loadCategoryPage and selectCategory cancel
        // earlier requests.
        if (response != null) {


            totalCounts.put(currentCategory, response.getPb().getTotalCount());
            totalCountText.setText(getString(R.string.total_count, totalCounts.get(currentCategory)));
            showAlbumPage(response);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String msg) {

        // Stops any load-more animation so the grid does not stay in a loading state, then reports
        // the message.
        if (adapterWrapper.getAnimationHelper() != null) {

            adapterWrapper.getAnimationHelper().finishLoading();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }

        ToastUtils2.show(this, msg);
    }


    /**
     * Compares codes without regard to case.
     */
    private int findCategoryIndex(String categoryCode) {

        if (sectList != null) {

            int size = sectList.size();
            for (int index = 0; index < size; index++) {

                SectVo sectVo = sectList.get(index);
                if (sectVo.getCode().equalsIgnoreCase(categoryCode)) {

                    return index;
                }
            }
        }
        // An unknown code falls back to the first server category.
        return 0;
    }

    /**
     * Every request first cancels the presenter's previous one, so only the latest category's page
     * can reply.
     */
    private void loadCategoryPage(int listType, int position) {
        presenter.cancelRequest();


        // The bounds check keeps a stale position from indexing past a shorter list. A fresh
        // scroll listener is installed before the request.
        if (sectList != null && sectList.size() > position) {

            //移除分页监听
            dataRecyclerView.removeOnScrollListener(scrollListener);
            //新建滚动监听器
            scrollListener = new LoadMoreScrollListener(dataRecyclerView.getLayoutManager(), this);
            //设置滚动监听
            dataRecyclerView.addOnScrollListener(scrollListener);

            //切换分类加载专辑
            presenter.loadSearchAlbums(this, sectList.get(position).getCode(), pageNo);
        }
    }

    /**
     * Shared by server-category pages. The animation helper is reset on page 1 and finished on
     * later pages before the data is applied.
     */
    private void showAlbumPage(BaseMvpPageResponse<AlbumVo> response) {

        if (adapterWrapper.getAnimationHelper() != null && pageNo <= 1) {

            adapterWrapper.getAnimationHelper().reset();
            adapterWrapper.getAnimationHelper().enableLoadMore();
        } else if (adapterWrapper.getAnimationHelper() != null && pageNo > 1) {

            adapterWrapper.getAnimationHelper().finishLoading();
        }

        // After onDestroy the adapter is null. The animation helper is still updated above, but no
        // data is applied.
        if (albumAdapter == null) {

            return;
        }
        // An append uses the item count taken just before appendAlbums, so the inserted range
        // covers only the new page.
        List<AlbumVo> albumVos = response.getPb().getDataList();
        if (pageNo <= 1) {
            albumAdapter.setAlbums(albumVos);
            dataRecyclerView.scrollToPosition(0);
        } else {//新增分页

            loadingMore = false;
            //命中底部刷新
            final int oldCount = albumAdapter.getItemCount();
            albumAdapter.appendAlbums(albumVos);
            // Both counts are captured now because the delayed runnable must announce exactly this
            // page's range.
            final int insertedCount = albumAdapter.getItemCount() - oldCount;

            // The insert notice is delayed 400 ms and checks for a null adapter again, since the
            // activity may be destroyed before it runs.
            dataRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (albumAdapter == null) return;
                    albumAdapter.notifyItemRangeInserted(oldCount, insertedCount);
                    dataRecyclerView.invalidate();
                    dataRecyclerView.requestLayout();
                }
            }, 400);
        }


        // Debug logging of the adapter size and grid height after each page.
        Log.e("jc", "数量" + albumAdapter.getItemCount());

        Log.e("jc", "dataRecyclerView高度" + dataRecyclerView.getHeight());
    }
}
