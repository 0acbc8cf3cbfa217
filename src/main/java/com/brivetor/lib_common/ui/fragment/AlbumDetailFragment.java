/*
 * Shows one album's detail screen: name, description, cover, episode row, artists of the album's
 * sect, recommendations, a tag page and a member image, with buttons for play, collect, login,
 * search, history and favourites. onCreateView binds views and then adapters, with initAdapters
 * also reading the album code from the arguments. All network loading waits for onLazyLoad, which
 * calls loadData. The album-list answer fills albumRes, album and sect, which the play, collect
 * and episode handlers read later. collectedCodes mirrors the server's collected list and decides
 * whether a collect press adds or removes. onResume re-reads the collected list, and EventBus
 * login or pay events redraw the login header.
 */
package com.brivetor.lib_common.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.SectVo;
import com.google.gson.Gson;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.AlbumPageInfo;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.brivetor.lib_common.bean.NewPageResponse;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.RecommendAlbumListResponse;
import com.brivetor.lib_common.bean.ResLastPlayProcessResponse;
import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.bean.req.AlbumResListRequest;
import com.brivetor.lib_common.bean.req.LastPlayResRequest;
import com.brivetor.lib_common.bean.req.LocalHotAlbumRequest;
import com.brivetor.lib_common.bean.req.SplendidAlbumRequest;
import com.brivetor.lib_common.bean.req.StoreAddRequest;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;
import com.brivetor.lib_common.bean.vo.AlbumResVo;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.callback.AlbumListCallback;
import com.brivetor.lib_common.callback.ArtistOperaCallback;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.OperaTypeNames;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.OperaListDataSource;
import com.brivetor.lib_common.datasource.PopupFeedbackDataSource;
import com.brivetor.lib_common.presenter.SearchPresenter;
import com.brivetor.lib_common.ui.adapter.ArtistCafeAdapter;
import com.brivetor.lib_common.ui.adapter.BackHomeAdapter;
import com.brivetor.lib_common.ui.adapter.CollectionAdapter;
import com.brivetor.lib_common.ui.adapter.RecommendAdapter;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.AllDescActivity;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;
import com.brivetor.lib_common.ui.activity.HistoryActivity;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.activity.OperaListActivity;
import com.brivetor.lib_common.ui.activity.PageSettingActivity;
import com.brivetor.lib_common.ui.collect.CollectActivity;
import com.brivetor.lib_common.ui.value.ValueHolder;
import com.brivetor.lib_common.utils.CenterLinearLayoutManager;
import com.brivetor.lib_common.utils.CircleCropTransform;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.utils.SpacingDecoration;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.libsearch.act.SearchActivity;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.res.constant.ResTypes;
import app.util.ClickGuard;
import app.util.LogUtils;
import app.util.ToastUtils2;

import tv.prisazo.cn.libfocuslayout.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for its own buttons and as the listener for the episode, artist and
 * recommend adapters. onClick dispatches on which view was pressed, and onItemClick dispatches on
 * the adapter's from string.
 */
public class AlbumDetailFragment extends LazyFragment implements CollectionAdapter.ItemClickListener, View.OnClickListener, ArtistCafeAdapter.OnArtistClickListener, RecommendAdapter.OnRecommendListener {
    private RecyclerView collectionList;
    private RecyclerView localRedList;
    private RecyclerView tagList;
    private LinearLayout otherAlbumLayout;
    private View localTagView;
    private ImageView albumImageView;
    private ImageView vipImageView;
    private View vipImageLayout;
    //专辑底图
    private View albumImageLayout;
    private TextView albumNameView;
    private TextView artistInfoView;
    private TextView vipTipView;
    private TextView otherAlbumTitle;
    private TextView albumInfoView;
    private TextView playView;


    private TextView openVipView;
    private TextView collectView;
    private TextView moreView;
    private TextView loginView;
    private RecyclerView recommendList;
    /**
     * Written by the last-play callbacks in loadData. While it is null, the play button starts at
     * sort 0 and position 0.
     */
    private ResLastPlayProcessResponse lastPlayProcess;
    private CollectionAdapter collectionAdapter;
    private ArtistCafeAdapter artistAdapter;


    /**
     * Read from the key_album_code argument in initAdapters and stays null when the fragment has
     * no arguments. It is sent with the play, order, album-list, splendid and last-play requests.
     */
    private String albumCode;
    /**
     * First entry of the album's episode list. It is null until the album-list answer arrives, or
     * when that list is empty, and toggleCollect does nothing while it is null.
     */
    private AlbumResVo albumRes;
    private AlbumVo album;
    /**
     * Sends the splendid, recommend, album-list and last-play requests, and is released in
     * onDestroy.
     */
    private com.brivetor.lib_common.presenter.AlbumPresenter dataLoader = new com.brivetor.lib_common.presenter.AlbumPresenter();
    private SearchPresenter artistPresenter;

    private BackHomeAdapter tagAdapter;
    private View rootView2;
    /**
     * Third entry of the member page's extrecs list. A press on the member image is ignored until
     * this is set.
     */
    private ElementVo vipElement;
    private View searchView;
    private View historyView;
    private View favouriteView;
    private View editSectView;
    /**
     * Read by position in the tag_title branch of onItemClick.
     */
    private List<ElementVo> tagElements = new ArrayList<>();
    /**
     * Album codes the user has collected. loadCollectState replaces the whole list, a successful
     * add appends one code and a successful cancel removes one, and toggleCollect checks
     * membership to choose add or cancel.
     */
    private List<String> collectedCodes = new ArrayList<>();
    List<AlbumVo> localHotAlbums = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    /**
     * Each non-empty recommend answer is appended here after it is handed to the adapter.
     */
    private List<AlbumVo> recommendAlbums = new ArrayList<>();
    /**
     * Built in initAdapters with a placeholder and rounded corners, and used only for the member
     * image.
     */
    private com.bumptech.glide.request.RequestOptions imageOptions;
    /**
     * Empty until the album-list answer supplies the album's sect. It is passed as the last
     * argument whenever a video is started from this screen.
     */
    private String sect = "";


    @Override
    public void onClick(View v) {
        if (v == collectView) {
            if (!ClickGuard.canClick()) return;
            toggleCollect();
        } else if (v == openVipView) {
            if (!ClickGuard.canClick()) return;
            baseActivity.navigator.openOrderIfLoggedIn(4, this.albumCode);
        } else if (v == playView || v == albumImageLayout) {
            if (!ClickGuard.canClick()) return;
            // Resumes playback from the last-play answer: its sort, and its process multiplied by
            // 1000, so a process of 75 becomes 75000. Without an answer both are 0. Presses on the
            // cover layout share this branch, and so does the auto-play performClick in loadData.
            baseActivity.navigator.startVideoWithExtra(ResTypes.oldSectType, albumCode, lastPlayProcess == null ? 0 : lastPlayProcess.getSort(), lastPlayProcess == null ? 0 : lastPlayProcess.getProcess() * 1000, 0, sect);
        } else if (v == vipImageLayout) {
            if (!ClickGuard.canClick()) return;
            // Member image presses do nothing until the member page answer has stored vipElement.
            if (vipElement == null) return;
            baseActivity.navigator.setSkip(vipElement.getEleType(), vipElement.getEleValue(), 1);
        } else if (v == editSectView) {
            if (!ClickGuard.canClick()) {
                return;
            }
            //剧种设置
            PageSettingActivity.start(baseActivity, 4097);
        } else if (v == searchView) {
            if (!ClickGuard.canClick()) {
                return;
            }
            baseActivity.navigator.openActivity(SearchActivity.class);
        } else if (v == vipTipView) {
            baseActivity.navigator.openOrderIfLoggedIn(2, this.albumCode);
        } else if (v == historyView) {
            if (!ClickGuard.canClick()) {
                return;
            }
            // A guest is sent to the login web page with the history activity's simple name; a
            // logged-in user opens history directly.
            if (!UserManager.isLogin()) {
                MemberDelegate.open2LoginWeb(context, false, HistoryActivity.class.getSimpleName());
            } else {
                baseActivity.navigator.openActivity(HistoryActivity.class);
            }
        } else if (v == favouriteView) {
            if (!ClickGuard.canClick()) {
                return;
            }
            // Same login gate as history, with the collect activity's simple name passed to the
            // login page.
            if (!UserManager.isLogin()) {
                MemberDelegate.open2LoginWeb(context, false, CollectActivity.class.getSimpleName());
            } else {
                startActivity(new Intent(baseActivity, CollectActivity.class));
            }
        } else if (v == loginView) {
            if (!ClickGuard.canClick()) {
                return;
            }
            // With no member id this opens login. Otherwise it closes this activity and any album
            // details activity, then either returns home when MainActivity is not on the stack or
            // posts ValueHolder(1) for the existing MainActivity. Any opera list activity is
            // closed last.
            if (TextUtils.isEmpty(UserManager.getMemberId())) {
                MemberDelegate.open2LoginWeb(context, false);
            } else {
                getActivity().finish();
                ActivityStack.getInstance().finishActivity(AlbumDetailsActivity.class);
                if (ActivityStack.getInstance().findActivity(MainActivity.class) == null) {
                    baseActivity.navigator.backToHome();
                } else {
                    EventBus.getDefault().post(new ValueHolder(1));
                }
                ActivityStack.getInstance().finishActivity(OperaListActivity.class);
            }
        } else if (v == moreView) {
            if (!ClickGuard.canClick()) {
                return;
            }
            // The full description opens only once the album has loaded and has a non-empty
            // description. The album goes in as a parcelable under album_detail.
            if (album == null) {
                return;
            }
            if (TextUtils.isEmpty(album.getDes())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("album_detail", album);
            baseActivity.navigator.openActivityWithBundle(AllDescActivity.class, bundle);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters in the following steps. initViews must run before initAdapters, because
        // initAdapters attaches layout managers and adapters to the RecyclerViews that initViews
        // finds. The focus listener and the EventBus registration made here are both undone in
        // onDestroy.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView2 = inflater.inflate(R.layout.fragment_album_details2, container, false);
        baseActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(baseActivity);
        EventBus.getDefault().register(this);
        initViews(rootView2);
        initAdapters();
        return rootView2;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus first, outside the try block. The cleanup after it is wrapped,
        // so an exception in any step is printed and skips only the steps that follow it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            if (recommendAdapter != null)
                recommendAdapter.clear();
            if (collectionAdapter != null) {
                collectionAdapter.clearItems();
                collectionAdapter.setItemListener(null);
            }
            dataLoader.release();
            baseActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(baseActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread. The event's action and status are only logged, and the header is
     * redrawn from UserManager whatever the event reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginPayStatues(LoginPayStatues t) {

        String mAction = t.mAction;
        boolean mStatues = t.mStatues;
        LogUtils.info(tag, "onLoginPayStatues: " + mAction + " ,," + mStatues);
        updateLoginView(loginView, vipTipView);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Re-reads the collected list each time the screen returns, for example after collecting
        // or removing items elsewhere. This keeps collectedCodes and the collect icon matched to
        // the server once albumRes is known.
        super.onResume();
        loadCollectState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (loginView != null && vipTipView != null) {
                vipTipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            updateLoginView(loginView, vipTipView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * 添加收藏
     */
    private void addCollect(String code) {
        // Posts a store-add request with resource type 5, the user id, the project, the pay
        // channel as item and a limit of 100. The limit matches the count shown in the toast for
        // response code 20000006.
        StoreAddRequest addRequest = new StoreAddRequest();
        addRequest.setResCode(code);
        addRequest.setResType(5);
        addRequest.setUserId(UserIdUtils.getUserId());
        addRequest.setProject(ConstantValue.project);
        addRequest.setItem(CommonConfig.payChannel);
        addRequest.setLimitNum(100);
        HttpUtil.post(ConstantArg.getInstant().store_add_res(""), addRequest, new BeanResponseCallback<StoreAddResponse>(StoreAddResponse.class) {
            @Override
            public void onSuccess(StoreAddResponse storeAddResponse) {
                // On success the code is added to collectedCodes, albumRes gets flag 1 and the
                // icon switches to the selected drawable. Code 20000006 shows a long centered
                // toast about the 100-item limit, and any other code shows the failure toast.
                // Transport errors go only to the base onError.
                if (storeAddResponse.getCode() == ConstantCode.code_success) {
                    collectedCodes.add(code);
                    albumRes.setFlag(1);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_collect3_xz);
                    collectView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    ToastUtils2.show(getContext(), getString(R.string.collect_success));
                } else if (storeAddResponse.getCode() == 20000006) {
                    ToastUtils2.showCentered(context, "最多可收藏100戏曲，\n请整理收藏夹后再来", Toast.LENGTH_LONG);
                } else {
                    Toast.makeText(context, getString(R.string.collect_failure), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * The direction comes from the local collectedCodes, not from the albumRes flag. Cancelling
     * needs no login check, while adding first sends a guest to login and returns.
     */
    private void toggleCollect() {
        if (this.albumRes != null) {
            if (collectedCodes.contains(this.albumRes.getAlbumCode())) {
                cancelCollect(new String[]{this.albumRes.getAlbumCode()});
            } else {
                if (!UserManager.isLogin()) {
                    MemberDelegate.open2LoginWeb(context, false);
                    return;
                }
                addCollect(this.albumRes.getAlbumCode());
            }
        }
    }

    /**
     * Requests page 1 with up to 100 collected items of resource type 5. Collections past the
     * first 100 are not in collectedCodes.
     */
    private void loadCollectState() {
        StoreResListRequest request = new StoreResListRequest();
        request.setCur(1);
        request.setUserId(UserIdUtils.getUserId());
        request.setPageSize(100);
        request.setResType(5);
        request.setProject(ConstantValue.project);
        Log.i(tag, "requestCollectData: request = " + new Gson().toJson(request));
        HttpUtil.post(ConstantArg.getInstant().store_get_reslist(""), request, new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
            @Override
            public void onSuccess(ResListResponse resListResponse) {
                // The list is cleared before any null checks, so a null response or a response
                // with no data list leaves it empty. A later press then always takes the add path.
                collectedCodes.clear();
                if (resListResponse != null && resListResponse.getAlbpb() != null && resListResponse.getAlbpb().getDataList() != null) {
                    int size = resListResponse.getAlbpb().getDataList().size();
                    for (int i = 0; i < size; i++) {
                        collectedCodes.add(resListResponse.getAlbpb().getDataList().get(i).getCode());
                    }
                }
                // 专辑详情尚未加载时不更新收藏图标
                if (albumRes == null) {
                    return;
                }
                // The icon only follows the list once albumRes exists. When onResume's call
                // answers before the album list, the second call made from the album-list callback
                // sets the icon.
                if (collectedCodes.contains(albumRes.getAlbumCode())) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_collect3_xz);
                    collectView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_collect3);
                    collectView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });

    }

    /**
     * Called from onLazyLoad. It sets the member tip text from SpHelper according to VIP login and
     * redraws the header. It then starts the local-hot, splendid, recommend, album-list, tag-page,
     * member-page and last-play requests without waiting for any of them. The artist list is
     * requested only from the album-list answer, because it needs the album's sect.
     */
    private void loadData() {
        vipTipView.setVisibility(View.VISIBLE);
        vipTipView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the TextView marquee repeat indefinitely.
        vipTipView.setMarqueeRepeatLimit(-1);
        if (UserManager.isVipLogin()) {
            vipTipView.setText(SpHelper.getString("vip_tip", ""));
        } else {
            vipTipView.setText(SpHelper.getString("no_vip_tip", ""));
        }
        updateLoginView(loginView, vipTipView);
        PopupFeedbackDataSource dataSource = new PopupFeedbackDataSource();
        UserInfo ui = UserManager.getUserInfo();

        // 获取最近热门专辑
        LocalHotAlbumRequest albumReq = new LocalHotAlbumRequest();
        albumReq.setProject(ConstantValue.project);
        albumReq.setUserId(UserIdUtils.getUserId());
        albumReq.setCount(10);
        //没有省份时使用默认值
        if (!TextUtils.isEmpty(ui.userProvinceId)) {
            albumReq.setProvince(ui.userProvinceId);
        } else {
            albumReq.setProvince("100");
        }
        // City and client IP are sent only when non-empty; otherwise the request leaves them
        // unset.
        if (!TextUtils.isEmpty(ui.userCityId)) {
            albumReq.setArea(ui.userCityId);
        }
        if (!TextUtils.isEmpty(ConstantValue.cip)) {
            albumReq.setIp(ConstantValue.cip);
        }
        HttpUtil.request(getActivity(), ConstantArg.getInstant().recommand_local_album(""), "", albumReq, new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {
            @Override
            public void onSuccess(AlbumListResponse albumListResponse) {
                if (albumListResponse == null) return;
                // Keeps at most 10 albums: an answer of 14 adds indices 0 to 9. Albums are
                // appended, not replaced, so a second loadData adds to the earlier entries.
                if (albumListResponse.getData().size() > 10) {
                    localHotAlbums.addAll(albumListResponse.getData().subList(0, 10));
                } else {
                    localHotAlbums.addAll(albumListResponse.getData());
                }
            }
        }, false);

        // 获取艺人列表，不足6个时隐藏
        artistPresenter = new SearchPresenter(new OperaListDataSource(), new ArtistOperaCallback() {
            @Override
            public void onOperaCategory(OperaCategoryResponse response) {
            }

            @Override
            public void onArtistList(ArtistListResponse artistListResponse) {
                // Fewer than six artists, or a missing list, hides the row. More than six is cut
                // to the first six, so 9 gives indices 0 to 5. The row is therefore shown only
                // with exactly six artists, which fills one row of the 30-span grid at 5 spans
                // each.
                if (artistListResponse == null || artistListResponse.getPb() == null || artistListResponse.getPb().getDataList() == null || artistListResponse.getPb().getDataList().size() < 6) {
                    localRedList.setVisibility(View.GONE);
                    return;
                }
                List<ArtistVo> items = new ArrayList<>();
                if (artistListResponse.getPb().getDataList().size() > 6) {
                    items.addAll(artistListResponse.getPb().getDataList().subList(0, 6));
                } else {
                    items.addAll(artistListResponse.getPb().getDataList());
                }
                artistAdapter.setArtists(items);
                localRedList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String msg) {
                Log.e(tag, " getArtistList msg" + msg);
            }
        });

        // Each cancelX call comes before its requestX, so it ends only an earlier request for that
        // data set; the new one's answer reaches the view set by loadX.
        dataLoader.cancelSplendid();
        dataLoader.requestSplendid(new SplendidAlbumRequest(ConstantValue.cip, this.albumCode, ConstantValue.project, 10));
        //猜你喜欢
        dataLoader.loadRecommend(new DataCallback<RecommendAlbumListResponse>() {
            @Override
            public void onDataLoaded(RecommendAlbumListResponse data) {
            }

            @Override
            public void onGetDataSuccess(RecommendAlbumListResponse recommendAlbumListResponse) {
                // A null or empty answer returns and leaves the adapter's previous albums in
                // place.
                if (recommendAlbumListResponse.getData() == null || recommendAlbumListResponse.getData().size() <= 0)
                    return;
                try {
                    //显示数据
                    recommendAdapter.setAlbums(recommendAlbumListResponse.getData());
                    recommendAlbums.addAll(recommendAlbumListResponse.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errroMsg) {
                Log.d(tag, "onFailed: " + errroMsg);
            }
        });


        //详情数据
        AlbumResListRequest albumResListRequest = new AlbumResListRequest(albumCode);
        albumResListRequest.setUserId(UserIdUtils.getUserId());
        albumResListRequest.setProject(ConstantValue.project);
        dataLoader.cancelAlbumList();
        dataLoader.requestAlbumList(albumResListRequest);
        dataLoader.loadAlbumList(new AlbumListCallback() {
            @Override
            public void onDataLoaded(AlbumResListResponse data) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onGetDataSuccess(AlbumResListResponse albumResListResponse) {
                // A null response or page returns early and leaves album, albumRes and sect as
                // they were.
                if (albumResListResponse == null || albumResListResponse.getPb() == null) return;

                // Element 0 of the episode list becomes the current resource. Its code and flag
                // drive both the collect toggle and the collect icon; an empty list leaves none.
                List<AlbumResVo> episodes = albumResListResponse.getPb().getDataList();
                albumRes = episodes == null || episodes.isEmpty() ? null : episodes.get(0);
                if (albumResListResponse.getAlbum() != null) {
                    // sect changes only when the answer carries an album.
                    sect = albumResListResponse.getAlbum().getSect();
                }
                // Runs again now that albumRes is set, so the collect icon reflects this album's
                // code.
                loadCollectState();
                album = albumResListResponse.getAlbum();
                if (album != null) {
                    if (!TextUtils.isEmpty(album.getName())) {
                        albumNameView.setText(album.getName());
                    }
                    if (!TextUtils.isEmpty(album.getDes())) {
                        albumInfoView.setText(album.getDes());
                    }
                    if (albumRes != null && !TextUtils.isEmpty(album.getSect()) && !TextUtils.isEmpty(albumRes.getArtistName())) {
                        // Formats as the opera name mapped from the sect, a slash, then the first
                        // episode's artist name. It is written only when albumRes, the sect and
                        // the artist name are all present.
                        artistInfoView.setText(OperaTypeNames.getOperaName(album.getSect()) + "/" + albumRes.getArtistName());
                    }
                }
                if (!TextUtils.isEmpty(album.getImg())) {
                    // The cover loads with a corner argument of 10.
                    ImageLoader.loadRoundedImage(album.getImg(), albumImageView, 10);
                }

                // The episode row appears only with more than one episode; a single episode hides
                // both the list and its layout. The title uses the album's totalNum rather than
                // the list size, so totalNum 30 with 20 returned still shows 共30集.
                if (albumResListResponse.getPb() != null && albumResListResponse.getPb().getDataList() != null && albumResListResponse.getPb().getDataList().size() > 1) {
                    collectionList.setVisibility(View.VISIBLE);
                    otherAlbumLayout.setVisibility(View.VISIBLE);
                    // The list is cleared before adding, so a repeated answer does not duplicate
                    // episodes.
                    collectionAdapter.clearItems();
                    collectionAdapter.addItems(albumResListResponse.getPb().getDataList());
                    otherAlbumTitle.setText("剧集列表 (共" + albumResListResponse.getAlbum().getTotalNum() + "集)");
                } else {
                    collectionList.setVisibility(View.GONE);
                    otherAlbumLayout.setVisibility(View.GONE);
                }
                // The free tag shows only when freeFlag equals 1. bringToFront raises it in its
                // parent's drawing order so it sits above sibling views.
                localTagView.setVisibility(albumResListResponse.getAlbum().getFreeFlag() == 1 ? View.VISIBLE : View.GONE);
                localTagView.bringToFront();
                //需要自动播放时直接触发播放
                if (getActivity().getIntent().getBooleanExtra("album_is_auto_play", false)) {
                    // The click goes through onClick's play branch. It uses lastPlayProcess only
                    // if the last-play answer has already arrived, and ClickGuard can still drop
                    // it.
                    albumImageLayout.performClick();
                }
                // Requests page 1 of artists for the album's sect; the answer arrives in
                // onArtistList above.
                artistPresenter.loadArtistList(baseActivity, new String[]{albumResListResponse.getAlbum().sect}, 1);
            }

            @Override
            public void onFailed(String errormsg) {
            }

            @Override
            public void onAlbumPagesLoaded(List<AlbumPageInfo> pages) {
            }
        });
        //标签页面
        HttpUtil.post(ApiUrls.pageGetUrl, new PageRequest(CommonConfig.ztbqTag), new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse pageResponse) {
                tagAdapter.update(pageResponse.getPage());
            }
        });
        // 加载会员图片数据
        PageRequest buyReq = new PageRequest();
        buyReq.setCode(CommonConfig.tmjlTag);
        HttpUtil.post(ApiUrls.pageGetUrl, buyReq, new BeanResponseCallback<NewPageResponse>(NewPageResponse.class) {
            @Override
            public void onSuccess(NewPageResponse pageResponse) {
                // At least three extrecs are required, because index 2 supplies both the image and
                // the click target. A list of size 2 returns early and leaves vipElement null, so
                // presses on the image stay ignored.
                if (pageResponse.getPage() == null || pageResponse.getPage().getExtrecs() == null || pageResponse.getPage().getExtrecs().size() <= 2) {
                    return;
                }
                ImageLoader.loadImageWithOptions(pageResponse.getPage().getExtrecs().get(2).getImageVA(), vipImageView, imageOptions);
                vipElement = pageResponse.getPage().getExtrecs().get(2);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
        dataLoader.cancelLastPlay();
        dataLoader.requestLastPlay(new LastPlayResRequest(UserIdUtils.getUserId(), albumCode));
        // Both callbacks store the answer, so whichever one the presenter calls sets
        // lastPlayProcess. A failure keeps the earlier value, or null, which makes play start from
        // 0.
        dataLoader.loadLastPlay(new DataCallback<ResLastPlayProcessResponse>() {
            @Override
            public void onDataLoaded(ResLastPlayProcessResponse data) {
                lastPlayProcess = data;
            }

            @Override
            public void onGetDataSuccess(ResLastPlayProcessResponse data) {
                lastPlayProcess = data;
            }

            @Override
            public void onFailed(String errorMsg) {
                LogUtils.warn("==>", "ResLastPlayProcessResponse:" + errorMsg);
            }
        });
    }


    private void initAdapters() {
        // Missing arguments leave albumCode null, and every request that sends it then carries
        // null.
        Bundle args = getArguments();
        if (args != null) {
            albumCode = args.getString("key_album_code");
        }
        // The int cast truncates the dimension to whole pixels before it becomes a float, so 5.6
        // becomes 5.0.
        float border = (int) baseActivity.getResources().getDimension(R.dimen.width_5);
        imageOptions = ImageLoader.buildRequestOptions(true)
                .placeholder(R.mipmap.img_default)
                .transform(new RoundCornersTransform(border));
        // The from value Collection is the one onItemClick matches to play an episode.
        collectionAdapter = new CollectionAdapter(baseActivity, 0, "Collection");
        collectionAdapter.setItemListener(this);
        collectionList.setAdapter(collectionAdapter);
        collectionList.setNestedScrollingEnabled(false);
        // Uses a 30-span grid: position 0 takes all 30 spans as a full row, and every other item
        // takes 5, so items after it sit six to a row.
        GridLayoutManager gm = new GridLayoutManager(getActivity(), 30);
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 30;
                    default:
                        return 5;
                }
            }
        });
        localRedList.setLayoutManager(gm);
        artistAdapter = new ArtistCafeAdapter(baseActivity);
        artistAdapter.setListener(this);
        localRedList.setNestedScrollingEnabled(false);
        localRedList.setAdapter(artistAdapter);

        // Positions 1 to 8 take one span each, so they fill two rows of four between the
        // full-width positions 0 and 9.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                switch (position) {//header和footer占满4个span
                    case 0:
                        return 4;
                    case 9:
                        return 4;
                    default:
                        return 1;
                }

            }
        });
        tagAdapter = new BackHomeAdapter(baseActivity);
        tagList.setLayoutManager(gridLayoutManager2);
        tagList.setAdapter(tagAdapter);

        // Position 0 takes the full row, and later items take 6 of 30 spans, so they sit five to a
        // row.
        GridLayoutManager gm2 = new GridLayoutManager(getActivity(), 30);
        gm2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 30;
                    default:
                        return 6;
                }
            }
        });
        recommendList.setLayoutManager(gm2);
        recommendList.setNestedScrollingEnabled(false);

        recommendAdapter = new RecommendAdapter(baseActivity);
        recommendAdapter.setListener(this);
        recommendList.setAdapter(recommendAdapter);
    }


    /**
     * 懒加载
     */
    @Override
    protected void onLazyLoad() {
        // All network loading starts here, after onCreateView has bound the views and initAdapters
        // has read albumCode, both of which loadData needs.
        super.onLazyLoad();
        loadData();
    }

    /**
     * Stores the album code under key_album_code, which initAdapters reads back, and stores pos
     * under the key pos.
     */
    public static AlbumDetailFragment newInstance(String albumCode, int pos) {
        Bundle args = new Bundle();
        args.putString("key_album_code", albumCode);
        args.putInt("pos", pos);
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //初始化控件
    private void initViews(View view) {
        // Binds the views and makes this fragment the click listener for twelve of them. It also
        // gives the episode list a horizontal CenterLinearLayoutManager, configured with true and
        // 2, plus spacing from the width_15 dimension.
        NestedScrollView scrollView = view.findViewById(R.id.scrollview);
        collectionList = view.findViewById(R.id.dhg_all_collection);
        localRedList = view.findViewById(R.id.dvGridView_local_red);
        tagList = view.findViewById(R.id.rv_tag);
        albumNameView = view.findViewById(R.id.tv_album_name);
        albumInfoView = view.findViewById(R.id.tv_album_info);
        artistInfoView = view.findViewById(R.id.tv_artist_info);
        albumImageView = view.findViewById(R.id.album_image_Url);
        vipImageLayout = view.findViewById(R.id.rf_vip_image);
        vipImageView = view.findViewById(R.id.vip_image_Url);
        playView = view.findViewById(R.id.tv_play);

        openVipView = view.findViewById(R.id.tv_open_vip);
        collectView = view.findViewById(R.id.tv_collection);
        moreView = view.findViewById(R.id.tv_more);

        albumImageLayout = view.findViewById(R.id.rf_image_Url);
        recommendList = view.findViewById(R.id.dvGridView_recommend);
        otherAlbumTitle = view.findViewById(R.id.tv_other_album);
        otherAlbumLayout = view.findViewById(R.id.ll_other_album);
        view.findViewById(R.id.icon_2play);
        RelativeLayout clTag = view.findViewById(R.id.rl_tag);
        RelativeLayout clRecommend = view.findViewById(R.id.cl_recommend);
        searchView = view.findViewById(R.id.tv_search);
        historyView = view.findViewById(R.id.tv_history);
        favouriteView = view.findViewById(R.id.tv_favourite);
        loginView = view.findViewById(R.id.tv_login);
        vipTipView = view.findViewById(R.id.tv_vip);
        editSectView = view.findViewById(R.id.tv_edit_sect);
        localTagView = view.findViewById(R.id.iv_tag);

        searchView.setOnClickListener(this);
        historyView.setOnClickListener(this);
        favouriteView.setOnClickListener(this);
        loginView.setOnClickListener(this);
        vipTipView.setOnClickListener(this);
        editSectView.setOnClickListener(this);
        albumImageLayout.setOnClickListener(this);
        vipImageLayout.setOnClickListener(this);
        collectView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        openVipView.setOnClickListener(this);
        playView.setOnClickListener(this);
        collectionList.addItemDecoration(new SpacingDecoration((int) baseActivity.getResources().getDimension(R.dimen.width_15)));
        CenterLinearLayoutManager centerLinearLayoutManager1 = new CenterLinearLayoutManager(context);
        centerLinearLayoutManager1.setCenterConfig(true, 2);
        centerLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        collectionList.setLayoutManager(centerLinearLayoutManager1);
        openVipView.setText(getActivity().getString(R.string.open_member));

    }



    /**
     * Posts a store-delete request for the given codes with resource type 5. On a success code,
     * albumRes gets flag 0, the icon reverts and only codes[0] leaves collectedCodes;
     * toggleCollect always passes a single code. Other response codes and transport errors change
     * nothing on screen.
     */
    private void cancelCollect(String[] codes) {
        StoreDelRequest request = new StoreDelRequest();
        request.setUserId(UserIdUtils.getUserId());
        request.setResType(5);
        request.setProject(ConstantValue.project);
        request.setCodes(codes);
        HttpUtil.post(ConstantArg.getInstant().store_del_res(""), request, new BeanResponseCallback<StoreDelResponse>(StoreDelResponse.class) {
            @Override
            public void onSuccess(StoreDelResponse storeDelResponse) {
                if (storeDelResponse.getCode() == ConstantCode.code_success) {
                    albumRes.setFlag(0);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_collect3);
                    collectView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    collectedCodes.remove(codes[0]);
                    ToastUtils2.show(getContext(), getString(R.string.cancel_collect_success));
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void onFocusChanged(View view, boolean hasFocus, int pos, String from) {
    }

    @Override
    public void onItemClick(Object item, int pos, String from) {
        switch (from) {
            case "Collection":
                AlbumResVo albumResVo = (AlbumResVo) item;
                // Plays the chosen episode by its sort from position 0. Unlike the play button, it
                // ignores lastPlayProcess.
                baseActivity.navigator.startVideoWithExtra(ResTypes.oldSectType, albumCode, albumResVo.getSort(), 0, 0, sect);
                break;
            case "LocalRed_Line_1":
            case "LocalRed_Line_2":
                AlbumVo albumVo = (AlbumVo) item;
                albumVo.getCode();
                AlbumDetailsActivity.start(baseActivity, albumVo.getCode());
                break;
            case "guess_you_like_line_1":
            case "guess_you_like_line_2":
                albumVo = ((AlbumVo) item);
                albumVo.getCode();
                AlbumDetailsActivity.start(baseActivity, albumVo.getCode());
                break;
            case "ArtistCafe":
                ArtistVo artistVo = (ArtistVo) item;
                artistVo.getCode();
                ArtistDetailActivity2.start(context, artistVo.getCode());
                break;
            case "Commend":
                albumVo = (AlbumVo) item;
                AlbumDetailsActivity.start(baseActivity, albumVo.getCode());
                break;
            case " opera_type":
                // A null item opens the whole opera list; otherwise the item's sect code opens
                // that category.
                if(item == null){
                    baseActivity.navigator.openActivity(OperaListActivity.class);
                    return;
                }
                SectVo sectVo = (SectVo) item;
                baseActivity.navigator.openOperaListByCategory(sectVo.getCode());
                break;
            case "tag_title":
                // The position indexes tagElements, and an empty element value opens nothing.
                String tag = tagElements.get(pos).getEleValue();
                if (!TextUtils.isEmpty(tag)) {
                    ((BaseActivity) getActivity()).navigator.openTagList(tag);
                }
                break;
            case "Localred_Footview":
                break;
        }
        if (item instanceof View) {

            TextView textView = (TextView) item;
            if (textView.getId() == R.id.tv_big) {
                baseActivity.navigator.openActivity(OperaListActivity.class);

            } else if (textView.getId() == R.id.tv_back_to_home) {
                getActivity().finish();
                ((BaseActivity) getActivity()).navigator.backToHome();
            }
        }

    }


    /**
     * Returns without changes if either view is null. With no member id, it shows the default user
     * icon, the login hint and a left padding of width_18.
     */
    private void updateLoginView(TextView loginView, TextView vipTip) {
        if (loginView == null || vipTip == null) {
            return;
        }
        UserInfo userInfo = UserManager.getUserInfo();
        if (TextUtils.isEmpty(userInfo.memberId)) {
            loginView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.selector_home_user), null, null, null);
            loginView.setText(R.string.login_hint);
            loginView.setPadding(getResources().getDimensionPixelOffset(R.dimen.width_18), loginView.getPaddingTop(), loginView.getPaddingRight(), loginView.getPaddingBottom());
        } else {
            // With a member image, Glide loads it with a circle crop at a width_48 square and
            // falls back to icon_head on error. The left padding drops to 0 right away, while the
            // icon changes only when the image is ready. Glide.with(this) ties the load to this
            // fragment's lifecycle. With no member image, the icon and padding from the earlier
            // state stay.
            if (!TextUtils.isEmpty(userInfo.userImage)) {
                com.bumptech.glide.request.RequestOptions requestOptions = ImageLoader.buildRequestOptions(true)
                        .override(getResources().getDimensionPixelSize(R.dimen.width_48), getResources().getDimensionPixelSize(R.dimen.width_48))
                        .error(R.drawable.icon_head)
                        .transform(new CircleCropTransform());
                RequestBuilder<Drawable> force = com.bumptech.glide.Glide.with(this).asDrawable();
                force.load(ImageLoader.resolveUrl(userInfo.userImage));
                force.apply(requestOptions);
                force.into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        loginView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                    }
                });
                loginView.setPadding(0, loginView.getPaddingTop(), loginView.getPaddingRight(), loginView.getPaddingBottom());
            }
            // The user name replaces the label only when it is non-empty; otherwise the earlier
            // text stays.
            if (!TextUtils.isEmpty(userInfo.userName)) {
                loginView.setText(userInfo.userName);
            }
        }
    }
}
