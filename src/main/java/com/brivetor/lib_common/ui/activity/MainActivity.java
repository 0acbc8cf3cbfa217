/*
 * Home screen of a TV app: it loads a list of section tabs, adds dynamic navigation entries and
 * three fixed tabs in front of them, and shows one fragment page per tab under a sliding tab
 * strip. onCreate starts the chain requestPageSet → applySects → fillSects (or requestLocalSects →
 * fillSects) → requestNavigation → buildNavigation → setupViewPager → addFixedTabs, and all of
 * these steps build the shared navigationSects list. After the update check, a popup list may be
 * shown. Back presses lead to an exit recommendation page, or to a network dialog. EventBus
 * subscribers reload sections, refresh login views, move the pager and react to network changes. A
 * global focus listener, active only between onResume and onPause, restyles the tab strip and
 * expands or collapses the app bar.
 */
package com.brivetor.lib_common.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.vo.SectVo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseFragment;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.BackToTopEvent;
import com.brivetor.lib_common.bean.NetworkStates;
import com.brivetor.lib_common.bean.NewPageResponse;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.req.BaseRequest;
import com.brivetor.lib_common.bean.req.GetPageSetRequest;
import com.brivetor.lib_common.bean.req.OperaCategoryRequest;
import com.brivetor.lib_common.bean.req.PopupListRequest;
import com.brivetor.lib_common.bean.response.GetPageSetResponse;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.response.PopupListResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.bean.vo.EnvenBusMessage;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.bean.vo.PopupVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.PopupFeedbackDataSource;
import com.brivetor.lib_common.binding.ActMainBinding;
import com.brivetor.lib_common.helper.ConfirmDialogHelper;
import com.brivetor.lib_common.dialog.RecommendDialogController;
import com.brivetor.lib_common.update.ApkUpdater;
import com.brivetor.lib_common.update.UpdateCallback;
import com.brivetor.lib_common.ui.adapter.SectPagerAdapter;
import com.brivetor.lib_common.ui.value.ValueHolder;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.view.MyViewPager;
import com.brivetor.lib_common.view.PagerSlidingTabStrip;
import com.brivetor.lib_common.view.HomeOperationDialog;
import com.brivetor.lib_common.view.dialog.ForceLogoutDialog;
import com.brivetor.lib_common.voice.VoiceManager;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.DateUtils;
import app.util.LogUtils;
import app.util.PrefUtils;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.prisazo.cn.libfocuslayout.callback.DataCallback;

/**
 * 主页首页面
 */

public class MainActivity extends BaseTitleActivity implements UpdateCallback, ApkUpdater.DismissListener {
    /**
     * The tabs live in the strip's first child (getTabsContainer), which is why tab lookups
     * elsewhere use getChildAt(0) or check a view's grandparent.
     */
    public PagerSlidingTabStrip tabStrip;//滑动栏
    /**
     * Shows the dialog used when the exit page has no records or fails to load. onNetworkState
     * dismisses it once the network is back.
     */
    ConfirmDialogHelper networkPresenter;
    private MyViewPager viewPager;
    private TextView editSectView, searchView, historyView, favouriteView, loginView, vipView;
    /**
     * Defaults to 2, which after addFixedTabs is the home tab (search at 0, my at 1, home at 2).
     * onPause and onTitleClick save the current page here so that a rebuilt pager reopens on the
     * same index.
     */
    private int selectedTab = 2;// 选中页
    private SectPagerAdapter pagerAdapter;
    private boolean appBarExpanded = true;
    private AppBarLayout appBarLayout;
    /**
     * This list instance is passed to the pager adapter, so later changes here change the
     * adapter's data. fillSects clears it and adds up to five sections, buildNavigation puts
     * dynamic entries in front, and addFixedTabs puts three fixed tabs before those.
     */
    public List<SectVo> navigationSects = new ArrayList<>();
    /**
     * Set when the login page is opened from promptLoginIfNeeded. onResume then checks again after
     * returning and clears the flag.
     */
    private boolean loginPending;
    /**
     * Cached navigation page. Once it has loaded, requestNavigation reuses it when sections are
     * reloaded and does not request it again.
     */
    private PageResponse pageResponse;
    private RecommendDialogController exitPopupHandler;
    private NewPageResponse exitPageResponse;
    /**
     * popupResult records how the popup closed: 0 means dismissed with no button, 1 means the
     * cancel button, and 2 means the positive button.
     */
    private boolean popupShown;
    private int popupResult;
    /**
     * Guard so a second offline event can't stack another logout dialog. The dialog's dismiss
     * listener resets it.
     */
    private boolean offlineDialogShowing = false;

    /**
     * With a cached page it builds the tabs at once. On a failed request it still sets up the
     * pager, only without the dynamic navigation entries.
     */
    private void requestNavigation() {
        if (pageResponse != null) {
            buildNavigation();
        } else {
            HttpUtil.post(ApiUrls.pageGetUrl, new PageRequest(CommonConfig.dhTag), new BeanResponseCallback<PageResponse>(PageResponse.class) {
                @Override
                public void onSuccess(PageResponse response) {
                    pageResponse = response;
                    buildNavigation();
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    Log.e(tag, "getMoreNavigation onError " + e.getMessage());
                    setupViewPager();
                }
            });
        }
    }

    /**
     * Asks for the user's saved section settings. Success and failure both go through applySects,
     * and null means fall back to the local section request.
     */
    private void requestPageSet() {
        BaseRequest request = new GetPageSetRequest();
        request.setProject(ConstantValue.project);
        request.setUserId(UserIdUtils.getUserId());
        HttpUtil.post(ApiUrls.pageSettingGetUrl, request, new BeanResponseCallback<GetPageSetResponse>(GetPageSetResponse.class) {
            @Override
            public void onSuccess(GetPageSetResponse response) {
                List<SectVo> sects = response.getSects();
                applySects(sects);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                applySects(null);
            }
        });
    }

    private void initViews() {
        appBarLayout = findViewById(R.id.appbar_layout);
        viewPager = findViewById(R.id.vp_main_act);
        tabStrip = findViewById(R.id.tab_layout);
        editSectView = findViewById(R.id.tv_edit_sect);
        searchView = findViewById(R.id.tv_search);
        historyView = findViewById(R.id.tv_history);
        favouriteView = findViewById(R.id.tv_favourite);
        loginView = findViewById(R.id.tv_login);
        vipView = findViewById(R.id.tv_vip);

        // Pressing right on the edit button keeps focus on that same button, so focus can't leave
        // the title row there.
        editSectView.setNextFocusRightId(R.id.tv_edit_sect);
        networkPresenter = new ConfirmDialogHelper();
    }

  /**
   * Both buttons dismiss the dialog, and the positive one also opens the login page. The dismiss
   * listener is attached after show, which still works because dismissal can only happen later.
   */
  @MainThread
  private void showOfflineDialog() {
    if (offlineDialogShowing) {
      return;
    }
    offlineDialogShowing = true;
    ForceLogoutDialog.ForceLogoutDialogBuilder forceLogoutDialogBuilder =
      new ForceLogoutDialog.ForceLogoutDialogBuilder(activity);
    forceLogoutDialogBuilder.setNegativeButton(
      (dialog, which) -> {
        dialog.dismiss();
      });
    forceLogoutDialogBuilder.setPositiveButton(
      (dialog, which) -> {
        dialog.dismiss();
        MemberDelegate.open2LoginWeb(activity, false);
      });
    Dialog dialog = forceLogoutDialogBuilder.create();
    dialog.show();
    dialog.setOnDismissListener(
      dialog1 -> {
        offlineDialogShowing = false;
      });
  }

  /**
     * access selected sections, then fill sections and fill viewpager
     */
    private void loadSections() {
        requestPageSet();
    }

    /**
     * From the popups for position 2 it keeps the one with the highest layer. Ties keep the
     * earliest, and if no layer is above 0 the first popup is used, e.g. layers [1,3,3] pick index
     * 1.
     */
    private void showPopupList() {
        PopupListRequest request = new PopupListRequest();
        request.position = 2;
        PopupFeedbackDataSource dataSource = new PopupFeedbackDataSource();
        dataSource.getPopupList(request, new DataCallback<PopupListResponse>() {
            @Override
            public void onGetDataSuccess(PopupListResponse response) {
                List<PopupVo> popups = response.popups;
                if (popups != null && popups.size() > 0) {
                    int index = 0;
                    int layer = 0;
                    for (int i = 0; i < response.popups.size(); i++) {
                        if (response.popups.get(i).layer > layer) {
                            layer = response.popups.get(i).layer;
                            index = i;
                        }
                    }
                    PopupVo popupVo = response.getPopups().get(index);
                    // Rule 1 popups show only while no preference flag exists under the key
                    // DateUtils.now() plus the element id. The flag is written before the dialog
                    // is shown, so each key value shows the popup once.
                    if (popupVo.rule == 1) {
                        if (!PrefUtils.getBoolean(AppCommon.getInstance(), DateUtils.now() + popupVo.getEleId(), false)) {
                            PrefUtils.putBoolean(AppCommon.getInstance(), DateUtils.now() + popupVo.getEleId(), true);
                            showPopupDialog(popupVo);
                        }
                    } else {
                        showPopupDialog(popupVo);
                    }

                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void showPopupDialog(PopupVo popupVo) {
        if (popupVo == null) return;
        // The result resets to 0 here, so a dismissal without any button press counts as 0 in the
        // dismiss callback.
        popupShown = true;
        popupResult = 0;
        LogUtils.info(tag, "showPopUpDialog, popupVo = " + new Gson().toJson(popupVo));
        HomeOperationDialog.Builder builder = new HomeOperationDialog.Builder(activity);
        builder.setUnfocusedImageUrl(popupVo.image);
        builder.setFocusedImageUrl(popupVo.imgFocus);
        builder.setDismissCallback(() -> {
            LogUtils.info(tag, " showPopUpDialog, isBtnClick = " + popupResult);
            // The positive button sets 2 before dismissing, so this callback skips it. onResume
            // handles that case after returning from the screen the navigator opens.
            if (popupResult == 0 || popupResult == 1) {
                promptLoginIfNeeded(false);
            }
        });
        builder.setCancelListener((dialogInterface, which) -> {//设置取消按钮
            popupResult = 1;
            dialogInterface.dismiss();
        });
        builder.setPositiveClickListener((dialogInterface, which) -> {
            popupResult = 2;
            dialogInterface.dismiss();
            navigator.handlePopup(popupVo);
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Each dynrec becomes a tab. The image is its background, the element value its navigation id,
     * and the image description is read as "name&code". For example "A&B" gives name "A" and code
     * "B", and the entry is dropped when "B" contains CommonConfig.payChannel. "A" or "A&" (split
     * drops trailing empties) gives an empty code and is always kept.
     */
    private void buildNavigation() {
        // With no page data it returns without calling setupViewPager.
        if (pageResponse == null || pageResponse.getPage() == null) return;
        List<ElementVo> dynrecs = pageResponse.getPage().getDynrecs();
        if (dynrecs != null && dynrecs.size() > 0) {
          Log.e(tag, "custom navigation data" + new Gson().toJson(dynrecs));
            List<SectVo> list = new ArrayList<>();
            for (int i = 0; i < dynrecs.size(); i++) {
                SectVo sectVo = new SectVo();
                sectVo.setNavigationBg(dynrecs.get(i).getImageVA());
                sectVo.setNavigationId(dynrecs.get(i).getEleValue());
                String name = dynrecs.get(i).getImgDesA();
                boolean contains = name.contains("&");
                String projectCode = "";
                if (contains) {
                    String[] split = name.split("&");
                    name = split[0];
                    if (split.length >= 2) {
                        projectCode = split[1];
                    }
                }
                sectVo.setName(name);
                Log.e(tag, "projectCode" + projectCode);
                if (TextUtils.isEmpty(projectCode) || !projectCode.contains(CommonConfig.payChannel)) {
                    list.add(sectVo);
                }
            }
            // Dynamic navigation sections go in front of the filled sections, at index 0.
            // addFixedTabs later inserts its three fixed tabs ahead of them.
            navigationSects.addAll(0, list);
        } else {
            Log.e(tag, "no more navigation ");
        }
        setupViewPager();
    }

    private void startNetworkPresenter() {
        networkPresenter.showDialog(this);
    }

    /**
     * Skipping when the state is unchanged avoids repeated setExpanded calls on every focus change
     * inside the same area.
     */
    private void setAppBarExpanded(boolean expand) {
        if (appBarExpanded == expand)
            return;
        appBarExpanded = expand;
        appBarLayout.setExpanded(expand);
    }

    /**
     * D-pad down from any title-row button lands on the given tab, which setupViewPager sets to
     * the selected tab.
     */
    private void setDownFocusId(int id) {
        editSectView.setNextFocusDownId(id);
        searchView.setNextFocusDownId(id);
        historyView.setNextFocusDownId(id);
        favouriteView.setNextFocusDownId(id);
        loginView.setNextFocusDownId(id);
        vipView.setNextFocusDownId(id);
    }

    /**
     * The position indexes navigationSects, which here includes the fixed tabs and so matches the
     * pager position. An empty background uses the default one, and otherwise the loaded image
     * becomes the content view's background.
     */
    private void loadNavigationBackground(int position) {
        String bg = navigationSects.get(position).getNavigationBg();
        if (TextUtils.isEmpty(bg)){
            showDefaultBackground();
        }else {
            Glide.with(this).load(ImageLoader.resolveUrl(bg)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    findViewById(android.R.id.content).setBackground(resource);
                }
            });
        }
    }

    
    /**
     * Builds a new adapter on every call, so each reload of sections replaces the pages. Focus and
     * selection go to selectedTab, so that index must exist among the tabs.
     */
    public void setupViewPager() {
        Log.i(tag, "initViewPager: ");
        pagerAdapter = new SectPagerAdapter(getSupportFragmentManager(), addFixedTabs());
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        setDownFocusId(tabStrip.getTabId(selectedTab));
        tabStrip.getTabsContainer().getChildAt(selectedTab).setFocusable(true);
        tabStrip.getTabsContainer().getChildAt(selectedTab).setFocusableInTouchMode(true);
        tabStrip.getTabsContainer().getChildAt(selectedTab).requestFocus();
        viewPager.setCurrentItem(selectedTab);
        tabStrip.updateTabSelection(selectedTab);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The 200 ms delay lets the strip finish its own update. It then scrolls so that
                // the tab five places before the selected one sits at the left edge: position 7
                // scrolls to tab 2's left, while position 3 asks for child -2, gets null and
                // scrolls to 0.
                new Handler().postDelayed(() -> {
                    View item = tabStrip.getTabsContainer().getChildAt(position - 5);
                    int left = 0;
                    if (item != null) {
                        left = item.getLeft();
                    }
                    tabStrip.smoothScrollTo(left, 0);
                }, 200);
                loadNavigationBackground(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Asks the adapter for the current page's fragment and resets its scroll: a RecyclerView jumps
     * to item 0 and a NestedScrollView scrolls smoothly to the top. Focus then returns to the
     * current tab in the strip.
     */
    public void scrollCurrentToTop() {
        SectPagerAdapter adapter = (SectPagerAdapter) viewPager.getAdapter();
        if (adapter != null) {
            BaseFragment currentFocusFragment = (BaseFragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
            if (currentFocusFragment.getView() instanceof RecyclerView) {
                ((RecyclerView) currentFocusFragment.getView()).scrollToPosition(0);
            } else if (currentFocusFragment.getView() instanceof NestedScrollView) {
                ((NestedScrollView) currentFocusFragment.getView()).smoothScrollTo(0, 0);
            }
        }
        if (tabStrip != null && viewPager != null)
            ((ViewGroup) tabStrip.getChildAt(0)).getChildAt(viewPager.getCurrentItem()).requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK reloads the sections; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 4097) {
            loadSections();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here. It shows the exit recommendation, or the network
        // dialog, instead.
        showExitPopup();
    }

    @Subscribe
    public void onBackToTop(BackToTopEvent event) {
        scrollCurrentToTop();
    }

    private ActMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found in initViews before loadSections runs, because the network callbacks
        // later use the pager and the tab strip.
        binding = ActMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initExitHandler();
        VoiceManager.getInstance(this);
        registerEventBus();
        ApkUpdater.getInstance(this).setUpdateCallback(this);
        ApkUpdater.getInstance(this).setDismissListener(this);
        // The update check runs before the popup list. onUpdateFinish(false) or
        // onUpdateStart(false) is what leads to showPopupList.
        ApkUpdater.getInstance(this).checkUpdate(true);
        loadSections();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * set focus root view and root view focused or not
     *
     * @param oldFocus old focus view
     * @param newFocus new focus view
     */
    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // rootView is set to the focused view, except that a RecyclerView only acts as a container
        // and clears it. The tab strip's selected background doubles as the flag for whether the
        // strip is showing its focused style: it is non-null while focus is in the strip and null
        // once it leaves.
        if (newFocus == null) {
            return;
        }

        if (newFocus instanceof RecyclerView) {
            rootView = null;  // recyclerview 只做处理容器用.
        } else {
            rootView = newFocus;
        }
        LogUtils.debug("=====>", rootView + "" + newFocus);
        if (isTabStripFocused(newFocus)) {
            LogUtils.debug("=====>", "new focus is in tab layout");
            if (tabStrip.getTabSelectedBackground() == null) {
                tabStrip.setTabSelectedTextColor(R.color.white);
                tabStrip.setTabSelectedBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_tab_bg, null));
            }
            // On entering the strip, the app bar expands unless the previous focus sat directly in
            // a RelativeLayout.
            if (shouldExpandAppBar(oldFocus)) {
                setAppBarExpanded(true);
            }
        } else {
            if (tabStrip.getTabSelectedBackground() != null) {
                tabStrip.setTabSelectedTextColor(R.color.blue_34dcd3);
                tabStrip.setTabSelectedBackground(null);
                // On leaving the strip, it collapses unless the new focus sits directly in a
                // RelativeLayout. This check runs only on the first move out, while the background
                // is still set.
                if (shouldExpandAppBar(newFocus)) {
                    setAppBarExpanded(false);
                }
            }
        }
    }

    //获取登录状态信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues loginPayStatues) {
        String mAction = loginPayStatues.mAction;
        boolean mStatues = loginPayStatues.mStatues;
        LogUtils.info(tag, "onLoginPayStatues: " + mAction + " ,," + mStatues);
        updateUserInfoViews(loginView, vipView);
        // The match ignores case. The user is logged out locally before the dialog offers to log
        // in again.
        if ("offLine".equalsIgnoreCase(mAction)) {
          UserManager.logout(this);
          showOfflineDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnvenBusMessage msg) {
        // A "set_Drama" message starts the whole section load again, from the page-set request
        // through rebuilding the pager.
        if (msg.mAction.equals("set_Drama")) {
            loadSections();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkState(NetworkStates states) {
        if (states.isConnect() && networkPresenter != null) {
            ToastUtils2.showDark(this,"网络已连接！");
            networkPresenter.dismissDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved so the next setupViewPager reopens on this page. Removing the focus listener here
        // and adding it back in onResume keeps it active only while the screen is in front.
        selectedTab = viewPager.getCurrentItem();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loginPending) {
            // The 500 ms delay gives the screen time to settle after returning from the login page
            // before it checks again.
            loginView.postDelayed(() -> promptLoginIfNeeded(false), 500);
            loginPending = false;
        } else if (popupShown && popupResult == 2) {
            popupResult = 0;
            promptLoginIfNeeded(false);
        }
        updateUserInfoViews(loginView, vipView);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(tag, "onSaveInstanceState: ");
    }

    @Override
    public void onTitleClick(View v) {
        if (v.getId() == R.id.tv_edit_sect){
            // Remembers the current tab before the section editor opens, so the rebuild that
            // follows its result keeps the same index.
            selectedTab = viewPager.getCurrentItem();
        }
        super.onTitleClick(v);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewPagerCurrent(ValueHolder valueHolder) {
        if (valueHolder != null) {
            if (tabStrip != null) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(valueHolder.getValue(), true);
                    // The 500 ms delay lets the pager change settle before focus moves to the tab
                    // matching the current item. Missing children are skipped.
                    tabStrip.postDelayed(()->{
                        if (tabStrip.getChildAt(0) == null) return;
                        View childAt = ((ViewGroup) tabStrip.getChildAt(0)).getChildAt(viewPager.getCurrentItem());
                        if (childAt != null) {
                            childAt.requestFocus();
                        }
                    },500);
                }
            }
        }
    }

    /**
     * An empty or failed page-set response falls back to the sect request in requestLocalSects.
     * Either path ends in fillSects and then requestNavigation.
     */
    private void applySects(List<SectVo> sects) {
        if (sects != null && sects.size() > 0) {
            fillSects(sects);
        } else {
            requestLocalSects();
        }
    }

    public void requestLocalSects() {
        OperaCategoryRequest request = new OperaCategoryRequest();
        request.setIp(ConstantValue.cip);
        request.setType("opera");
        request.setProject(ConstantValue.project);
        request.setUserId(UserIdUtils.getUserId());
        // The trailing false is passed through to HttpUtil.request unchanged.
        HttpUtil.request(this, UrlConfig.getInstance().getApiUrls().getBaseUrl() + "recommand/local/sect", "", request, new BeanResponseCallback<OperaCategoryResponse>(OperaCategoryResponse.class) {
            @Override
            public void onSuccess(OperaCategoryResponse response) {
                // With a null response or null data, an empty list is filled, so the view pager is
                // still set up on this path.
                if (response != null && response.getData() != null) {
                    List<SectVo> sects = response.getData();
                    fillSects(sects);
                } else {
                    fillSects(new ArrayList<>());
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                fillSects(new ArrayList<>());
            }
        }, false);
    }

    /**
     * Matches by name only, so fillSects skips any section whose name is already in the list, even
     * if it is a different object.
     */
    private boolean containsSectName(SectVo sov) {
        for (SectVo sect : navigationSects) {
            if (sect.getName().equals(sov.getName())) return true;
        }
        return false;
    }

    /**
     * Takes up to five sections. First come those with isset 1, in order. Then, if fewer than five
     * were found, others are added whose names are not yet present. For example, 3 set plus 4
     * unset gives the 3 set ones and the first 2 unset ones. An empty list leaves navigationSects
     * empty, and the fixed tabs still appear later.
     */
    private void fillSects(List<SectVo> sects) {
        navigationSects.clear();
        int userSetCount = 0;
        for (SectVo sect : sects) {
            if (sect.getIsset() == 1) {
                navigationSects.add(sect);
                userSetCount++;
            }
            if (userSetCount >= 5) {
                break;
            }
        }
        if (userSetCount < 5) {
            for (SectVo sect : sects) {
                if (!containsSectName(sect)) {
                    navigationSects.add(sect);
                    userSetCount++;
                    if (userSetCount >= 5) {
                        break;
                    }
                }
            }
        }
      requestNavigation();
    }

    /**
     * Each fixed tab is inserted only if the list does not already contain an equal SectVo (as
     * SectVo.equals decides), so repeat calls do not add it twice. When all are absent, the
     * inserts at 0, 1 and 2 give the order search, my, home.
     */
    public List<SectVo> addFixedTabs() {
        SectVo sect = new SectVo();
        sect.setName(getString(R.string.search));
        if (!navigationSects.contains(sect)) {
            navigationSects.add(0, sect);
        }

        SectVo sect2 = new SectVo();
        sect2.setName(getString(R.string.my));
        if (!navigationSects.contains(sect2)) {
            navigationSects.add(1, sect2);
        }

        SectVo sect3 = new SectVo();
        sect3.setName(getString(R.string.home));
        if (!navigationSects.contains(sect3)) {
            navigationSects.add(2, sect3);
        }

        return navigationSects;
    }

    public void initExitHandler() {
        exitPopupHandler = new RecommendDialogController(this);
    }

    /**
     * Returns at once unless loginSuccess is true. After that, it acts at most once per calendar
     * day as stored under "check_login_date", and only when no user is logged in. It marks
     * loginPending so onResume can check again.
     */
    private void promptLoginIfNeeded(boolean loginSuccess) {
        if (!loginSuccess) return;
        if (DateUtils.isSameDay(PrefUtils.getLong(this, "check_login_date", 0L), System.currentTimeMillis())) {
            return;
        }
        if (!UserManager.isLogin()) {
            loginPending = true;
            MemberDelegate.open2LoginWeb(activity, false);
            PrefUtils.putLong(this, "check_login_date", System.currentTimeMillis());
        }
    }

    @Override
    public boolean isUpdateRequired() {
        return true;
    }

    /**
     * Agreeing goes through onBackPressed to the exit popup. Declining is treated as a failed
     * update, which shows the popup list.
     */
    @Override
    public void onUpdateStart(boolean agree) {
        if (agree) {
            onBackPressed();
        } else {
            onUpdateFinish(false);
        }
    }

    /**
     * Null-safe check that the exit page carries at least one extra record to recommend.
     */
    private boolean hasExtraRecords(NewPageResponse response) {
        return (response != null && response.getPage() != null && response.getPage().getExtrecs() != null && response.getPage().getExtrecs().size() > 0);
    }

    @Override
    public void onUpdateFinish(boolean success) {
        if (!success) {
            showPopupList();
        }
    }

    @Override
    public void onDismiss() {
        promptLoginIfNeeded(false);
    }

    /**
     * A cached response with records is shown again without a request. A cached response without
     * records triggers a new request on every back press, and an empty or failed result shows the
     * network dialog instead.
     */
    public void showExitPopup() {
        LogUtils.info(tag, "  getExitPopupVo  ");
        if (hasExtraRecords(exitPageResponse)) {
            exitPopupHandler.showRecommend(exitPageResponse);
            return;
        }
        PageRequest request = new PageRequest();
        request.setCode(CommonConfig.tmjlTag);
        HttpUtil.post(ApiUrls.pageGetUrl, request, new BeanResponseCallback<NewPageResponse>(NewPageResponse.class) {
            @Override
            public void onSuccess(NewPageResponse response) {
                exitPageResponse = response;
                onExitPageLoaded(response);
                if (hasExtraRecords(response)) {
                    exitPopupHandler.showRecommend(response);
                } else {
                    startNetworkPresenter();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                startNetworkPresenter();
            }
        });
    }

    private void onExitPageLoaded(NewPageResponse response) {
    }

    /**
     * Tab views sit inside the tabs container, which is the strip's child, so the strip is the
     * focused view's grandparent.
     */
    boolean isTabStripFocused(View newFocus) {
        return (newFocus != null && newFocus.getParent() != null && newFocus.getParent().getParent() instanceof PagerSlidingTabStrip);
    }

    /**
     * On KitKat or lower with no view, it returns the opposite of the current state, so
     * setAppBarExpanded changes it only when that state differs. Otherwise it returns false for a
     * null view, and true unless the view's direct parent is a RelativeLayout.
     */
    private boolean shouldExpandAppBar(View newFocus) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && newFocus == null) {
            LogUtils.debug("=====>", "expand because of sdk version");
            return !appBarExpanded;
        }
        if (newFocus == null)
            return false;
        ViewParent parent = newFocus.getParent();
        LogUtils.debug("=====>", "expand because of view parent");
        return !(parent instanceof RelativeLayout);
    }

  @Override
  protected int getDefaultBackgroundRes() {
    return 0;
    }
}
