/*
 * Builds a scrolling home screen with an embedded small video player, a top entry row, a sect
 * grid, an album grid drawn from two sects, a similar-artist row and an ad banner. onCreateView
 * wires the views and adapters, then starts two requests. The page request fills the top row and
 * banner. The category request orders the sects and starts two chained album loads that fill the
 * album grid. The player is attached while the fragment is visible and resumed. Attaching it
 * triggers a play-history lookup that picks currentAlbum, falling back to a recommendation, plays
 * it and then loads artists from the same sect. The async callbacks share currentAlbum, albumList,
 * sectList and loadCount.
 */
package com.brivetor.lib_common.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common._base.universal.BaseFragment;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.BackToTopEvent;
import com.brivetor.lib_common.bean.NewPageResponse;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.SearchAlbumPageResponse;
import com.brivetor.lib_common.bean.req.OperaCategoryRequest;
import com.brivetor.lib_common.bean.req.SearchAlbumRequest;
import com.brivetor.lib_common.bean.req.SimilarRequest;
import com.brivetor.lib_common.bean.response.HistoryListResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.bean.vo.PageVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;
import com.brivetor.lib_common.ui.activity.FamousActivity;
import com.brivetor.lib_common.ui.adapter.AlbumAdapter2;
import com.brivetor.lib_common.ui.adapter.ArtistTitleAdapter;
import com.brivetor.lib_common.ui.adapter.ElderEntryAdapter;
import com.brivetor.lib_common.ui.adapter.SectAdapter;
import com.brivetor.lib_common.ui.album.RecommendLoader;
import com.brivetor.lib_common.utils.AdapterFactory;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.view.ScrollTipsTextView;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.library_base_project.keyevent.KeyEventHandler;
import com.brivetor.library_player.utils.PlayerLog;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.res.constant.ResTypes;

import java.util.ArrayList;
import java.util.List;

import tv.prisazo.cn.roundview.view.RoundedFrameLayout;

public class OldManRecommendFragment extends BaseFragment implements View.OnClickListener, KeyEventHandler {
    private NestedScrollView scrollView;
    private CardView videoCard;
    private WatchingVideoFragment videoFragment;
    private RecyclerView topRecycler;
    private RecyclerView sectRecycler;
    private RecyclerView localRecycler;
    private RecyclerView artistRecycler;
    private ElderEntryAdapter topAdapter;
    private SectAdapter sectAdapter;
    private AlbumAdapter2 albumAdapter;
    private ArtistTitleAdapter artistAdapter;
    private TextView hideSectView;
    private TextView backTopView;
    private TextView openVipView;
    private ScrollTipsTextView tipsTextView;
    private ImageView adImage;
    private RoundedFrameLayout adLayout;
    /**
     * Set by the play-history or fallback callback; the video card click and loadSimilarArtists
     * read it, and both do nothing useful while it is null.
     */
    private AlbumVo currentAlbum;
    /**
     * Receives albums from both sect loads and any top-up load, plus the two placeholder entries
     * added before display.
     */
    private List<AlbumVo> albumList = new ArrayList();
    private List<SectVo> sectList;
    /**
     * Counts successful sect album responses in the current chain; reset to 0 after the second.
     */
    private int loadCount = 0;
    private ElementVo adElement;
    /**
     * While true, the next toggleSectList call switches the sect grid to WRAP_CONTENT; each call
     * flips it.
     */
    private boolean sectExpanded = true;
    /**
     * Latest value passed to setUserVisibleHint; onResume uses it to decide whether to reattach
     * the player.
     */
    private boolean visibleToUser;

    private void removeVideoFragment() {
        if (videoFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the fragment manager
            // has saved its state, where a plain commit would throw.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(videoFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Each call discards any existing player and builds a new one, so repeated calls from onResume
     * and setUserVisibleHint do not stack players.
     */
    private void loadVideoFragment() {
        // setUserVisibleHint can arrive before the view exists; these guards make such early calls
        // return without doing anything.
        if (!isAdded()) {
            return;
        }
        if (rootView == null || rootView.findViewById(R.id.fl_video) == null) {
            return;
        }
        try {
            if (videoFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(videoFragment);
                transaction.commit();
            }
            WatchingVideoFragment.Builder builder = WatchingVideoFragment.Builder.create();
            // The builder gets the open-VIP text and the scrolling title view from this layout, so
            // the player can drive them.
            builder.withChargeTipView(openVipView);
            builder.withTitleView(tipsTextView);
            videoFragment = builder.build();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_video, videoFragment);
            transaction.commit();
            if (videoFragment != null) {
                videoFragment.setLandscape(true);
            }
        } catch (Exception e) {

        }
        // The history callback calls videoFragment.playLittleVideo, so the player has to be built
        // before this request is made.
        loadPlayHistory();
    }

    private void setupAdapterClicks() {
        topAdapter = AdapterFactory.getInstance().createTwoColumnAdapter(topRecycler);
        // Position 0 follows the element's own target, 1 opens FamousActivity, 2 opens the
        // collection and any other position opens history. A null object at position 0 falls
        // through to the history branch.
        topAdapter.setOnItemClickListener((view, object, position) -> {
            if (position == 0 && object != null) {
                ElementVo elementVo = (ElementVo) object;
                ((BaseActivity) getActivity()).navigator.setSkip(elementVo.getEleType(), elementVo.getEleValue(), 1);
            } else if (position == 1) {
                ((BaseActivity) getActivity()).navigator.openActivity(FamousActivity.class);
            } else if (position == 2) {
                // The collection needs a signed-in user; otherwise the login web page opens
                // instead.
                if (!UserManager.isLogin()) {
                    MemberDelegate.open2LoginWeb(context, false);
                } else {
                    ((BaseActivity) getActivity()).navigator.startVideoWithExtra(ResTypes.oldCollectType, "", 0, 0, 0, "");
                }
            } else {
                ((BaseActivity) getActivity()).navigator.startVideoWithExtra(ResTypes.oldHistoryType, "", 0, 0, 0, "");
            }
        });

        sectAdapter = AdapterFactory.getInstance().createSixColumnAdapter(sectRecycler);
        // The sect's code goes in the last argument; the album code argument stays empty.
        sectAdapter.setOnItemClickListener((view, object, position) -> {
            if (object == null) {
                return;
            }
            SectVo sectVo = (SectVo) object;
            if (sectVo == null) {
                return;
            }
            ((BaseActivity) getActivity()).navigator.startVideoWithExtra(ResTypes.oldSectType, "", 0, 0, 0, sectVo.getCode());
        });

        albumAdapter = AdapterFactory.getInstance().createOperaMenuAdapter(localRecycler);
        albumAdapter.setOnItemClickListener((view, object, position) -> {
            // Positions 10 and 21 open the whole sect at sectList index 1 or 2, the two sects
            // loadSectAlbums fetched albums for. Other positions open the clicked album with its
            // own sect.
            if (position == 10 || position == 21) {
                ((BaseActivity) getActivity()).navigator.startVideoWithExtra(ResTypes.oldSectType, "", 0, 0, 0, albumAdapter.getSects().get(position == 10 ? 1 : 2).getCode());
            } else {
                if (object == null) {
                    return;
                }
                AlbumVo albumVo = (AlbumVo) object;
                ((BaseActivity) getActivity()).navigator.startVideoWithExtra(ResTypes.oldSectType, albumVo.getCode(), 0, 0, 0, albumVo.getSect());
            }
        });

        artistAdapter = AdapterFactory.getInstance().createHeaderRowAdapter(artistRecycler);
        // Items that are null are ignored, so nothing opens for them.
        artistAdapter.setOnItemClickListener((view, object, position) -> {
            ArtistVo artistVo = (ArtistVo) object;
            if (artistVo != null) {
                ArtistDetailActivity2.start(context, artistVo.getCode());
            }
        });
    }

    private void initViews() {
        scrollView = (NestedScrollView) rootView.findViewById(R.id.sv_home);
        videoCard = (CardView) rootView.findViewById(R.id.rfl_video);
        FrameLayout videoLayout = (FrameLayout) rootView.findViewById(R.id.fl_video);

        topRecycler = (RecyclerView) rootView.findViewById(R.id.rv_top);
        sectRecycler = (RecyclerView) rootView.findViewById(R.id.rv_sect);
        localRecycler = (RecyclerView) rootView.findViewById(R.id.rv_local);
        artistRecycler = (RecyclerView) rootView.findViewById(R.id.rv_artist);

        hideSectView = (TextView) rootView.findViewById(R.id.tv_hide_sect);
        backTopView = (TextView) rootView.findViewById(R.id.tv_back_top);
        openVipView = (TextView) rootView.findViewById(R.id.tv_open_vip);
        tipsTextView = (ScrollTipsTextView) rootView.findViewById(R.id.tv_name);
        adImage = (ImageView) rootView.findViewById(R.id.iv_ad);
        adLayout = (RoundedFrameLayout) rootView.findViewById(R.id.rfl_ad);

        // The clicks are routed to onClick, which dispatches on the view id.
        hideSectView.setOnClickListener(this);
        backTopView.setOnClickListener(this);

        adLayout.setOnClickListener(this);
        videoCard.setOnClickListener(this);

        // The adapters are created only after the recyclers are looked up, because the factory is
        // handed each recycler.
        setupAdapterClicks();
    }

    /**
     * Used when play history is empty or its request fails. The first recommended album becomes
     * currentAlbum, so the video card click and artist row follow it.
     */
    private void loadFallbackAlbum() {
        RecommendLoader loader = new RecommendLoader();
        loader.loadAlbumRecommend(ConstantValue.project, UserIdUtils.getUserId(), new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {
            @Override
            public void onSuccess(AlbumListResponse albumListResponse) {
                if (albumListResponse == null || albumListResponse.getData() == null || !(albumListResponse.getData().size() > 0)) {
                    return;
                }
                //重新播放推荐专辑 并且重新加载艺人列表
                currentAlbum = albumListResponse.getAlbums().get(0);
                videoFragment.playLittleVideo(ResTypes.albumType, currentAlbum.getCode(), 0);
                loadSimilarArtists();
            }
        });
    }

    /**
     * Tops up the album grid from recommendations when the two sect loads did not yield exactly 20
     * albums.
     */
    private void loadExtraAlbums() {
        RecommendLoader loader = new RecommendLoader();
        loader.loadAlbumRecommend(ConstantValue.project, UserIdUtils.getUserId(), new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {
            @Override
            public void onSuccess(AlbumListResponse albumListResponse) {
                if (albumListResponse == null || albumListResponse.getData() == null || !(albumListResponse.getData().size() > 0)) {
                    return;
                }
                // The loop stops at the end of the response or when albumList reaches 20. For
                // example, 14 albums plus a response of 30 adds 6, giving 20.
                for (int i = 0; (albumListResponse.getData().size() > i) && (albumList.size() != 20); i++) {
                    albumList.add(albumListResponse.getData().get(i));
                }
                // Placeholders go in at index 0 and then 11, or at the end of a shorter list. Ten
                // albums therefore sit between them when enough are available: 1–10, then 12 onward.
                albumList.add(0, new AlbumVo());
                albumList.add(Math.min(11, albumList.size()), new AlbumVo());
                albumAdapter.setItems(albumList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.tv_hide_sect == v.getId()) {
            toggleSectList();
        } else if (R.id.tv_back_top == v.getId()) {
            // The back-to-top request is posted on the default EventBus; this fragment only sends
            // it.
            org.greenrobot.eventbus.EventBus.getDefault().post(new BackToTopEvent());
        } else if (R.id.rfl_ad == v.getId()) {
            ((BaseActivity) getActivity()).navigator.setSkip(adElement.getEleType(), adElement.getEleValue(), adElement.getResType());
        } else if (R.id.rfl_video == v.getId()) {
            // Until history or a recommendation has chosen an album, clicking the video card does
            // nothing.
            if (currentAlbum != null) {
                ((BaseActivity) getActivity()).navigator.startVideoWithExtra(ResTypes.oldSectType, currentAlbum.getCode(), 0, 0, 0, currentAlbum.getSect());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_old_man_recommend, container, false);
        // Views and adapters must exist before loadData, because its callbacks write into them.
        initViews();
        loadData();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is torn down whenever the fragment pauses and rebuilt on resume if it is
        // still visible.
        removeVideoFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The open-VIP hint is hidden again on every resume.
        openVipView.setVisibility(View.GONE);
        // Reattach only while marked visible; if visibility arrives later, setUserVisibleHint does
        // the attach.
        if (visibleToUser) {
            loadVideoFragment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        PlayerLog.logError("setUserVisibleHint" + isVisibleToUser);
        visibleToUser = isVisibleToUser;

        // Becoming visible attaches a fresh player and restarts the history lookup; becoming
        // hidden removes the player.
        if (isVisibleToUser) {
            loadVideoFragment();
        } else {
            removeVideoFragment();
        }
    }

    private void loadData() {
        loadTopRecommend();
        loadOperaCategories();
    }

    private void loadTopRecommend() {
        // The banner stays hidden until showAdBanner finds an ad element.
        adLayout.setVisibility(View.GONE);
        HttpUtil.post(ApiUrls.pageGetUrl, new PageRequest(CommonConfig.tmjlTag), new BeanResponseCallback<NewPageResponse>(NewPageResponse.class) {
            @Override
            public void onSuccess(NewPageResponse pagePbResponse) {
                if (pagePbResponse == null) return;
                PageVo pageVo = pagePbResponse.getPage();
                if (pageVo == null) return;
                // dynrecs fill the top entry row, whose click positions 0–3 are mapped in
                // setupAdapterClicks.
                topAdapter.setItems(pageVo.getDynrecs());
                List<ElementVo> extrecs = pageVo.getExtrecs();
                if (extrecs != null && extrecs.size() > 0) {
                    showAdBanner(extrecs);
                }
            }
        });
    }

    private void loadOperaCategories() {
        OperaCategoryRequest request = new OperaCategoryRequest();
        // The location goes as the client IP when the app id contains "ott" or the province id is
        // "100"; otherwise it goes as the province id.
        if (CommonConfig.appId.contains("ott") || "100".equalsIgnoreCase(ConstantValue.provinceId)) {
            request.setIp(ConstantValue.cip);
        } else {
            request.setProvince(ConstantValue.provinceId);
        }
        request.setType("opera");
        request.setProject(ConstantValue.project);
        request.setUserId(UserIdUtils.getUserId());
        HttpUtil.post(ApiUrls.localRecommendUrl, request, new BeanResponseCallback<OperaCategoryResponse>(OperaCategoryResponse.class) {
            @Override
            public void onSuccess(OperaCategoryResponse response) {
                if (response == null) return;
                List<SectVo> dataList = response.getData();
                if (dataList == null) return;
                sectList = new ArrayList<>();
                int j = 0;
                // Sects with isset 1 move to the front in response order and the rest follow. For
                // example, A(0), B(1), C(0), D(1) becomes B, D, A, C.
                for (SectVo sectVo : dataList) {
                    if (1 == sectVo.getIsset()) {
                        sectList.add(j++, sectVo);
                    } else {
                        sectList.add(sectVo);
                    }
                }
                // Placeholders go at 0 and 7 (or at the end of a shorter list), so indexes 1–6 are
                // the first six real sects. Index 1 and 2 are the first two used for albums.
                sectList.add(0, new SectVo());
                sectList.add(Math.min(7, sectList.size()), new SectVo());
                // The album adapter gets the sect list before any albums arrive, so the clicks at
                // positions 10 and 21 can look up sects 1 and 2.
                albumAdapter.setSects(sectList);
                // The chain starts with the first real sect; loadSectAlbums moves on to index 2 by
                // itself.
                loadSectAlbums(sectList.get(1));  //加载分类专辑
                sectAdapter.setItems(sectList);
            }
        });
    }

    private void loadPlayHistory() {
        PlayHisResListRequest request = new PlayHisResListRequest();
        request.setProject(ConstantValue.project);
        request.setNodeCode(ConstantValue.nodeCode);
        // Asks for the first page of up to 100 entries of resource type 5; the first entry
        // returned becomes currentAlbum.
        request.setPageSize(100);
        request.setCur(1);
        request.setResType(5);
        request.setUserId(UserIdUtils.getUserId());
        HttpUtil.post(ConstantArg.getInstant().reslist(""), request, new BeanResponseCallback<HistoryListResponse>(HistoryListResponse.class) {
            @Override
            public void onSuccess(HistoryListResponse response) {
                if (response != null && response.getAlbumBean() != null && response.getAlbumBean().getDataList() != null && response.getAlbumBean().getDataList().size() > 0) {
                    currentAlbum = response.getAlbumBean().getDataList().get(0);
                    videoFragment.playLittleVideo(ResTypes.albumType, currentAlbum.getCode(), 0);
                    loadSimilarArtists(); //播放头部视频后加载相似艺人
                } else {
                    // An empty history falls back to a recommended album, the same as a failed
                    // request does.
                    loadFallbackAlbum();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                loadFallbackAlbum();
            }
        });
    }

    private void toggleSectList() {
        RelativeLayout.LayoutParams recyclerLayoutParams = (RelativeLayout.LayoutParams) sectRecycler.getLayoutParams();
        // The same offset is applied as left and right padding in both branches.
        int rightPadding = getResources().getDimensionPixelOffset(R.dimen.width_48);
        if (sectExpanded) {  //展开节目类别，改。。。收起
            // WRAP_CONTENT shows every sect. The other branch fixes the height at height_942.
            recyclerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            hideSectView.setText(R.string.click_hide);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_old_hide);
            hideSectView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            hideSectView.setPadding(rightPadding, hideSectView.getPaddingTop(), rightPadding, hideSectView.getPaddingBottom());
            // The scroll is posted so that it runs on a later pass of the main loop, after the
            // setLayoutParams call below has requested the new height.
            scrollView.post(() -> {
                scrollView.smoothScrollTo(0, (int) (hideSectView.getTop() - getResources().getDimension(R.dimen.height_700)));//跳转到RecyclerView的顶部
            });
        } else {
            // Collapsing restores the fixed height_942 height.
            recyclerLayoutParams.height = (int) getResources().getDimension(R.dimen.height_942);
            hideSectView.setText(R.string.click_more);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_old_more);
            hideSectView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            hideSectView.setPadding(rightPadding, hideSectView.getPaddingTop(), rightPadding, hideSectView.getPaddingBottom());
            scrollView.post(() -> {
                scrollView.smoothScrollTo(0, (int) (hideSectView.getBottom() - getResources().getDimension(R.dimen.height_800)));//跳转到RecyclerView的底部
            });
        }
        // The width is forced to MATCH_PARENT on every toggle.
        recyclerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        sectExpanded = !sectExpanded;
        sectRecycler.setLayoutParams(recyclerLayoutParams);
    }

    public void loadSimilarArtists() {
        if (currentAlbum == null) {
            artistRecycler.setVisibility(View.GONE);
            return;
        }
        SimilarRequest request = new SimilarRequest();
        request.cur = 1;
        request.pageSize = 50;
        // Artists are requested for the current album's sect, 50 per page.
        request.sect = currentAlbum.sect;
        request.displayType = 5;
        request.project = ConstantValue.project;
        HttpUtil.post(ApiUrls.recommandArtistUrl, request, new BeanResponseCallback<ArtistListResponse>(ArtistListResponse.class) {
            @Override
            public void onSuccess(ArtistListResponse artistResponse) {
                // Fewer than six artists hides the whole row.
                if (artistResponse == null || artistResponse.getPb() == null || artistResponse.getPb().getDataList().size() < 6) {
                    artistRecycler.setVisibility(View.GONE);
                    return;
                }
                List<ArtistVo> data = new ArrayList<>();
                // At most six artists are kept; with the placeholder added at index 0 the row
                // holds 7 items.
                if (artistResponse.getPb().getDataList().size() > 6) {
                    data.addAll(artistResponse.getPb().getDataList().subList(0, 6));
                } else {
                    data.addAll(artistResponse.getPb().getDataList());
                }
                data.add(0, new ArtistVo());
                // The first load always fills the row. Later loads replace it only if the first
                // real artist shown (index 1) is missing from the new results, so a reload for the
                // same sect leaves the row unchanged.
                if (artistAdapter.getItems() == null || artistAdapter.getItems().size() <= 0) {
                    artistAdapter.setItems(data);
                } else {
                    String oldArtistCode = artistAdapter.getItems().get(1).getCode();
                    List<String> newArtistCodes = new ArrayList<>();
                    for (ArtistVo artistVo : data) {
                        newArtistCodes.add(artistVo.getCode());
                    }
                    if (!newArtistCodes.contains(oldArtistCode)) {
                        artistAdapter.setItems(data);
                    }
                }
                artistRecycler.setVisibility(View.VISIBLE);
            }
        });
    }

    public static OldManRecommendFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("navigation_postion", position);
        OldManRecommendFragment fragment = new OldManRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载专辑列表
     */
    public void loadSectAlbums(SectVo sectVo) {
        SearchAlbumRequest request = new SearchAlbumRequest();
        request.cur = 1;
        // Ten albums per sect over two sects gives the 20 that the grid layout expects.
        request.pageSize = 10;
        request.sect = new String[]{sectVo.getCode()};
        request.setItem(CommonConfig.payChannel);
        HttpUtil.post(ApiUrls.albumSearchListUrl, request, new BeanResponseCallback<SearchAlbumPageResponse>(SearchAlbumPageResponse.class) {
            @Override
            public void onSuccess(SearchAlbumPageResponse albumResponse) {
                // An empty response returns before loadCount is incremented, so the chain stops
                // there and the album grid is not filled.
                if (albumResponse == null || albumResponse.getPb() == null || albumResponse.getPb().getDataList() == null || albumResponse.getPb().getDataList().size() <= 0) {
                    return;
                }
                albumList.addAll(albumResponse.getPb().getDataList());
                // The first success chains to sect index 2; the second decides how to finish. For
                // example, 10 + 10 = 20 gets placeholders at 0 and 11, giving 22 cells; any other
                // total goes to loadExtraAlbums.
                loadCount++;
                if (loadCount == 1) {
                    loadSectAlbums(sectList.get(2));
                }
                if (loadCount == 2) {
                    if (albumList.size() == 20) {
                        albumList.add(0, new AlbumVo());
                        albumList.add(11, new AlbumVo());
                        albumAdapter.setItems(albumList);
                    } else {
                        loadExtraAlbums();
                    }
                    // The reset lets a later call start a new two-step chain.
                    loadCount = 0;
                }
            }
        });
    }

    private void showAdBanner(List<ElementVo> extraList) {
        if (extraList == null) return;
        // Only the sixth extra element (index 5) is used as the ad; with fewer than six, adElement
        // keeps its earlier value, which starts as null.
        if (extraList.size() >= 6) adElement = extraList.get(5);
        if (adElement != null) {
            adLayout.setVisibility(View.VISIBLE);
            // Image VA is preferred and VB is the fallback; if both are empty the banner shows
            // with no image loaded.
            String url = adElement.getImageVA();
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadImageSimple(url, adImage);
            } else {
                url = adElement.getImageVB();
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.loadImageSimple(url, adImage);
                }
            }
        }
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent event) {
        // Releasing the back key jumps the page to the top, and returning false lets the event
        // carry on to other handlers.
        if (KeyEvent.ACTION_UP == event.getAction() && KeyEvent.KEYCODE_BACK == event.getKeyCode() && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key presses are never consumed here.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are never consumed here.
        return false;
    }
}
