/*
 * Shows a two-column play list: sect tabs built from collection, history and a server sect list,
 * and an album column fetched by sect code, and tells the hosting PlayFragment what to play. The
 * constructor's playType, playSect and playValue decide which tab and album get clicked once data
 * arrives. autoPlayPending marks a fallback when the requested collection or history list came
 * back empty. sectList is shared by every loader and the click handler, so tab positions depend on
 * the order in which tabs were inserted. LoadMoreScrollListener calls hasMore and loadNextPage to
 * page the albums of the current sectCode.
 */
package com.brivetor.lib_common.ui.playback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.vo.SectVo;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.SearchAlbumPageResponse;
import com.brivetor.lib_common.bean.req.OperaCategoryRequest;
import com.brivetor.lib_common.bean.req.SearchAlbumRequest;
import com.brivetor.lib_common.bean.req.StoreResListRequest;
import com.brivetor.lib_common.bean.response.HistoryListResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.ui.adapter.PlayListAlbumAdapter;
import com.brivetor.lib_common.ui.adapter.PlayListSectAdapter;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.library_base_project.keyevent.KeyEventHandler;
import com.brivetor.library_player.utils.PlayerLog;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.res.constant.ResTypes;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import tv.prisazo.cn.libfocuslayout.loadmore.FocusListener;
import com.brivetor.lib_common.ui.playback.LoadMoreScrollListener;

/**
 * Play list panel with sect tabs on the left and albums on the right. Startup runs as a chain:
 * loadCollection, then loadHistory, then loadLocalSects, then autoPlaySect. Each step starts the
 * next one from its network callback.
 */
public class PlayListFragment extends LazyFragment implements KeyEventHandler, FocusListener {

    public RecyclerView sectRecycler;
    public RecyclerView albumRecycler;
    private PlayListSectAdapter sectAdapter;
    private PlayListAlbumAdapter albumAdapter;
    /**
     * Album page sent as cur. It is reset to 1 on each sect click and raised by loadNextPage. Page
     * 1 replaces the list and later pages append to it.
     */
    private int page = 1;
    /**
     * Total album count from the latest search response, compared with the adapter size in
     * hasMore.
     */
    private int totalCount;
    /**
     * Code of the sect whose albums are shown. It is emptied for the collection and history tabs,
     * which turns paging off in loadNextPage.
     */
    private String sectCode;
    /**
     * Scroll listener on the album list that receives this fragment as its FocusListener. It is
     * reset on every sect click.
     */
    private LoadMoreScrollListener focusLayoutManager;
    private PlayFragment listener;
    /**
     * Tabs in display order: collection at 0 and history after it, each only when its list is
     * non-empty, then the server sects appended by loadLocalSects.
     */
    private List<SectVo> sectList = new ArrayList<>();
    /**
     * Position of the tab to scroll to and click during auto-play. Every sect click also updates
     * it.
     */
    private int sectIndex = 0;
    /**
     * Album whose code matches the playing resource's album code. Clicking it again shows a toast
     * instead of switching media.
     */
    private AlbumVo selectedAlbum;
    private String playType;
    private String playSect;
    private String playValue;
    /**
     * Checked alongside the sect auto-play condition in autoPlaySect and in the first-page branch
     * of loadAlbums, and cleared by resetState.
     */
    private boolean autoPlayPending = false;//自动播放历史播放或者收藏剧集时，若列表为空，设为mode为历史播放

    /**
     * Stores the start request: playValue is an album code passed to switchToMedia, playSect a
     * sect code, and playType is compared with ResTypes sect, collection and history constants.
     */
    public PlayListFragment(PlayFragment listener, String playType,String playValue, String sect) {
        this.listener = listener;
        this.playType = playType;
        this.playValue = playValue;
        this.playSect = sect;
        PlayerLog.logError("mType " + this.playType + " mValue " + this.playValue + " mSect " + this.playSect);
    }

    /**
     * Runs only once the sect tabs from loadLocalSects have been appended to sectList.
     */
    private void autoPlaySect() {
        PlayerLog.logError("autoPlaySect");
        //自动播放剧集以及收藏、历史剧集时，查找所匹配的剧集并自动点击
        if ((ResTypes.oldSectType.equals(playType) && !TextUtils.isEmpty(playSect)) || autoPlayPending) {
            //筛选拿出剧集code的集合
            List<String> codeList = new ArrayList<>();
            // Codes are gathered first so contains() can choose between locating the tab and the
            // two fallbacks below.
            for (SectVo vo : sectList) {
                codeList.add(vo.getCode());
            }
            //若sectlist中包含所要自动播放的剧集，则进入下方判断，否则自动播放指定资源或者切换为历史播放
            if (codeList.contains(playSect)) {
                //判断所指定的播放sect在sectlist中的位置
                for (int i = 0; i < sectList.size(); i++) {
                    String sect = sectList.get(i).getCode();
                    if (!TextUtils.isEmpty(sect) && sect.equals(playSect)) {
                        sectIndex = i;
                        break;
                    } else if (TextUtils.isEmpty(playSect)) {
                        sectIndex = 0;
                    }
                    // With autoPlayPending set, the first tab with a non-empty code wins even if
                    // it is not playSect. For example, codes "", "a", "b" with playSect "b" give
                    // index 2 normally but index 1 here.
                    if (autoPlayPending && !TextUtils.isEmpty(sectList.get(i).getCode())) {
                        sectIndex = i;
                        break;
                    }
                }
            } else if (!TextUtils.isEmpty(playValue)) {
                // The requested sect is not among the tabs, so the requested album is played
                // directly.
                listener.switchToMedia(ResTypes.albumType, playValue, 0);
            } else {
                // With neither a sect nor an album to play, the mode turns to history, so the
                // history block below runs in this same call.
                playType = ResTypes.oldHistoryType;
            }
            // Scrolling first lets the row be laid out. The click is posted so the lookup happens
            // after that layout, and a view that is still null skips the click.
            sectRecycler.scrollToPosition(sectIndex);
            sectRecycler.post(new Runnable() {
                @Override
                public void run() {
                    View view = sectRecycler.getLayoutManager().findViewByPosition(sectIndex);
                    if (view != null) {
                        // performClick runs the sect click handler from initViews, which loads
                        // that tab's albums.
                        view.performClick();
                        view.requestFocus();
                    }
                }
            });
        }
        //若为历史播放，定位到历史剧集
        if (ResTypes.oldHistoryType.equals(playType)) {
            // The history tab is found by its displayed name. If no tab matches, sectIndex keeps
            // its earlier value.
            for (int i = 0; i < sectList.size(); i++) {
                if (sectList.get(i) != null) {
                    if (getString(R.string.history).equals(sectList.get(i).getName())) {
                        sectIndex = i;
                        break;
                    }
                }
            }
            sectRecycler.scrollToPosition(sectIndex);
            // The history tab is only focused, not clicked, so no history request starts from
            // here.
            sectRecycler.post(new Runnable() {
                @Override
                public void run() {
                    View view = sectRecycler.getLayoutManager().findViewByPosition(sectIndex);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            });
        }
    }

    //重置所用参数，防止影响下次初始自动播放
    private void resetState() {
        // Called after each first album page, so later sect clicks and pages skip the auto-play
        // branches.
        playValue = "";
        playSect = "";
        playType = "";
        autoPlayPending = false;
    }

    @Override
    public boolean hasMore() {
        // More pages exist while the adapter holds fewer albums than the server total; for
        // example, 100 loaded of 250 returns true.
        if (albumAdapter.getItemCount() < totalCount) {
            return true;
        }
        return false;
    }

    private void loadAlbums() {
        SearchAlbumRequest request = new SearchAlbumRequest();
        request.cur = page;
        // Requests the given page of the current sect with up to 100 albums, sending sectCode as a
        // one-element sect array.
        request.pageSize = 100;
        request.sect = new String[]{sectCode};
        request.setItem(CommonConfig.payChannel);
        HttpUtil.post(ApiUrls.albumSearchListUrl, request, new BeanResponseCallback<SearchAlbumPageResponse>(SearchAlbumPageResponse.class) {
            @Override
            public void onSuccess(SearchAlbumPageResponse responseInfo) {
                if (responseInfo != null && responseInfo.getPb() != null) {
                    if (responseInfo.getPb().getDataList() != null) {
                        // Every page response overwrites the total, so hasMore follows the latest
                        // count.
                        totalCount = responseInfo.getPb().getTotalCount();
                        List<AlbumVo> beans = responseInfo.getPb().getDataList();
                        //标记当前播放的专辑
                        if (listener.currentResVo != null) {
                            // Flags the album of the playing resource and remembers it.
                            // selectedAlbum stays unchanged when nothing on this page matches.
                            for (int i = 0; i < beans.size(); i++) {
                                if (listener.currentResVo.getAlbumCode().equals(beans.get(i).getCode())) {
                                    beans.get(i).setSelect(true);
                                    selectedAlbum = beans.get(i);
                                } else {
                                    beans.get(i).setSelect(false);
                                }
                            }
                        }
                        // Page 1, at startup or after a sect click, replaces the list. Later pages
                        // are appended after the existing items.
                        if (page <= 1) {
                            albumAdapter.setItems(beans);
                            albumRecycler.scrollToPosition(0);
                            albumRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            // A requested album code comes first: it is played and the page is
                            // handed to the player with its index. The index is 0 when the code is
                            // absent from this page, and the last match when the code repeats.
                            if (!TextUtils.isEmpty(playValue)) {
                                listener.switchToMedia(ResTypes.albumType, playValue, 0);
                                int playIndex = 0;
                                for (int i = 0; i < beans.size(); i++) {
                                    if (playValue.equals(beans.get(i).getCode())) playIndex = i; //指定资源所在下标
                                }
                                listener.setAlbumList(beans, playIndex);
                            } else if ((ResTypes.oldSectType.equals(playType) && !TextUtils.isEmpty(playSect)) || autoPlayPending) {
                                //加载数据后延时点击第一个资源
                                albumRecycler.post(() -> {
                                    // The first attached row is clicked only if one exists, so an
                                    // empty page leaves playback unchanged.
                                    View firstView = albumRecycler.getLayoutManager().getChildAt(0);
                                    if (firstView != null) {
                                        firstView.performClick();
                                        listener.setAlbumList(beans, 0);
                                    }
                                });
                            }
                            // Runs for every first page, even when neither auto-play branch above
                            // applied.
                            resetState();
                        } else {
                            int itemCount = albumAdapter.getItemCount();
                            albumAdapter.addItems(beans);
                            // Only the inserted range is notified, starting at the old count; 100
                            // existing plus 100 new inserts positions 100 to 199.
                            albumAdapter.notifyItemRangeInserted(itemCount, beans.size());
                        }
                    }
                }
            }
        });
    }

    private void loadInitialSect() {
        if (TextUtils.isEmpty(playValue)) {
            listener.switchToMedia(ResTypes.albumType, playValue, 0);
        }
        // Starts the startup chain with isInitSects true, so each loader inserts its tab and calls
        // the next one.
        loadCollection(true);
    }

    private void initViews() {
        sectRecycler = (RecyclerView) rootView.findViewById(R.id.rv_sect);
        albumRecycler = (RecyclerView) rootView.findViewById(R.id.rv_album);
        sectAdapter = new PlayListSectAdapter(getActivity(), null, false, false);
        sectRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        sectRecycler.setAdapter(sectAdapter);
        // Collection and history tabs are recognised by their localized labels rather than by
        // code, so the label decides which loader runs.
        sectAdapter.setOnItemClickListener((view, item, position) -> {
            page = 1;
            focusLayoutManager.reset();
            SectVo bean = (SectVo) item;
            if (getString(R.string.collection).equals(sectList.get(position).getName())) {
                loadCollection(false);
                // The empty sectCode makes loadNextPage do nothing on these tabs, whose lists come
                // as a single 100-item page.
                sectCode = "";
            } else if (getString(R.string.history).equals(sectList.get(position).getName())) {
                loadHistory(false);
                sectCode = "";
            } else if (bean != null) {
                sectCode = bean.getCode();
                loadAlbums();
            }
            //剧集adapter选中状态刷新
            sectIndex = position;
            // Only the clicked tab gets setClick(true), then the whole sect list is redrawn.
            for (int i = 0; i < sectList.size(); i++) {
                if (i == position) {
                    sectList.get(i).setClick(true);
                } else {
                    sectList.get(i).setClick(false);
                }
            }
            sectAdapter.notifyDataSetChanged();
        });
        //专辑列表
        albumAdapter = new PlayListAlbumAdapter(getActivity(), null, false, false);
        albumRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        albumRecycler.setAdapter(albumAdapter);
        // This fragment is passed in as the FocusListener, so its hasMore and loadNextPage drive
        // album paging.
        focusLayoutManager = new LoadMoreScrollListener(albumRecycler.getLayoutManager(), this);
        albumRecycler.addOnScrollListener(focusLayoutManager);
        //专辑item点击
        albumAdapter.setOnItemClickListener((v, item, position) -> {
            AlbumVo bean = (AlbumVo) item;
            if (bean != null) {
                // Clicking the album that is already playing only shows a toast; any other album
                // goes to switchToMedia.
                if (selectedAlbum != null && selectedAlbum.getCode().equals(bean.getCode())) {
                    ToastUtils2.showCentered(getActivity(), getString(R.string.is_play_now), Toast.LENGTH_SHORT);
                } else {
                    listener.switchToMedia(ResTypes.albumType, bean.getCode(), 0);
                }
            }
        });
    }

    //按当前播放资源刷新选中状态
    public void refreshSelection() {
        //专辑adapter选中状态刷新
        List<AlbumVo> beans = albumAdapter.getItems();
        // Re-flags the album matching the playing resource's album code. selectedAlbum keeps its
        // old value when nothing matches.
        if (listener.currentResVo != null && beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (listener.currentResVo.getAlbumCode().equals(beans.get(i).getCode())) {
                    beans.get(i).setSelect(true);
                    selectedAlbum = beans.get(i);
                } else {
                    beans.get(i).setSelect(false);
                }
            }
        }
        albumAdapter.notifyDataSetChanged();
        //剧集adapter关联更新状态刷新
        List<SectVo> sects = sectAdapter.getItems();
        // setSelected marks the tab holding the selected album's sect. This is separate from the
        // click state set by the sect click handler.
        if (sects != null && sects.size() > 0 && selectedAlbum != null) {
            for (int i = 0; i < sects.size(); i++) {
                if (selectedAlbum.getSect().equals(sects.get(i).getCode())) {
                    sects.get(i).setSelected(true);
                } else {
                    sects.get(i).setSelected(false);
                }
            }
        }
        sectAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // None of the three key hooks handles a key; each returns false.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_old_play_list, container, false);
        // Views and adapters must exist before loadInitialSect, because its network callbacks
        // write into the adapters and recyclers.
        initViews();
        loadInitialSect();
        return rootView;
    }

    @Override
    public void loadNextPage() {
        // Only sect tabs page. The collection and history tabs empty sectCode, and page is raised
        // before the request is sent.
        if (!TextUtils.isEmpty(sectCode)) {
            page++;
            loadAlbums();
        }
    }

    public void loadLocalSects() {
        OperaCategoryRequest jsonRequestBean = new OperaCategoryRequest();
        // Non-OTT apps whose provinceId is not "100" send the province; all others send the client
        // IP.
        if (!(CommonConfig.appId.contains("ott")) && !"100".equalsIgnoreCase(ConstantValue.provinceId)) {
            jsonRequestBean.setProvince(ConstantValue.provinceId);
        } else {
            jsonRequestBean.setIp(ConstantValue.cip);
        }
        jsonRequestBean.setType("opera");
        jsonRequestBean.setProject(ConstantValue.project);
        jsonRequestBean.setUserId(UserIdUtils.getUserId());
        String json = new Gson().toJson(jsonRequestBean);
        PlayerLog.logError(json);
        HttpUtil.post(ApiUrls.localRecommendUrl, jsonRequestBean, new BeanResponseCallback<OperaCategoryResponse>(OperaCategoryResponse.class) {

            @Override
            public void onSuccess(OperaCategoryResponse responseInfo) {
                if (responseInfo != null && responseInfo.getData() != null) {
                    // Server sects are appended after any collection and history tabs already in
                    // sectList, and the list is then handed to the adapter.
                    sectList.addAll(responseInfo.getData());
                    sectAdapter.setItems(sectList);
                    //判断若为自动播放剧集，默认第一个有value的剧集
                    if ((ResTypes.oldSectType.equals(playType) && TextUtils.isEmpty(playSect))) {
                        // For a sect request without a sect code, the first sect with a non-empty
                        // code becomes playSect before autoPlaySect runs.
                        for (SectVo vo : sectList) {
                            if (!TextUtils.isEmpty(vo.getCode())) {
                                playSect = vo.getCode();
                                break;
                            }
                        }
                    }
                    // Auto-play runs only when the response has data; a null response or null data
                    // ends the chain here.
                    autoPlaySect();
                }
            }
        });
    }

    public void removeCollectionTab() {
        // Removes the collection tab only when it sits at position 0, where loadCollection inserts
        // it.
        if (sectList != null && sectList.size() > 0 && getString(R.string.collection).equals(sectList.get(0).getName())) {
            sectList.remove(0);
            sectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches up to 100 history entries from page 1. With isInitSects it inserts the history tab
     * and continues the chain; otherwise it only refills the album list.
     */
    private void loadHistory(boolean isInitSects) {
        PlayHisResListRequest jsonRequestBean = new PlayHisResListRequest();
        jsonRequestBean.setProject(ConstantValue.project);
        jsonRequestBean.setNodeCode(ConstantValue.nodeCode);
        jsonRequestBean.setPageSize(100);
        jsonRequestBean.setCur(1);
        jsonRequestBean.setResType(5);
        jsonRequestBean.setUserId(UserIdUtils.getUserId());
        String json = new Gson().toJson(jsonRequestBean);
        PlayerLog.logError(json);
        HttpUtil.post(ApiUrls.userPlayReslistUrl, jsonRequestBean, new BeanResponseCallback<HistoryListResponse>(HistoryListResponse.class) {
            @Override
            public void onSuccess(HistoryListResponse responseInfo) {
                if (responseInfo != null && responseInfo.getAlbumBean() != null && responseInfo.getAlbumBean().getDataList() != null && responseInfo.getAlbumBean().getDataList().size() > 0) {
                    if (isInitSects) {
                        if (sectList.size() == 0) {
                            sectList.add(0, new SectVo(getResources().getString(R.string.history)));
                        } else {
                            //若有收藏、历史两个tab时，判断下位置
                            int index = 0;
                            // History goes to index 1 when collection already holds 0, giving the
                            // order collection, history, sects.
                            if (getString(R.string.collection).equals(sectList.get(0).getName())) {
                                index = 1;
                            }
                            //历史记录不为空时插入sectlist作为tab
                            sectList.add(index, (new SectVo(getResources().getString(R.string.history))));
                        }
                        // The chain continues before the history albums are shown below; the sect
                        // response arrives later through its own callback.
                        loadLocalSects();
                        // In history mode the history list is shown, and after layout its first
                        // row is clicked and the list is handed to the player at index 0.
                        if (ResTypes.oldHistoryType.equals(playType)) {
                            albumAdapter.setItems(responseInfo.getAlbumBean().getDataList());
                            albumRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                    View firstView = albumRecycler.getLayoutManager().getChildAt(0);
                                    if (firstView != null) {
                                        firstView.performClick();
                                        listener.setAlbumList(responseInfo.getAlbumBean().getDataList(), 0);
                                    }
                                }
                            });
                        }
                    } else {
                        // A history tab click only replaces the album list; nothing is played.
                        albumAdapter.setItems(responseInfo.getAlbumBean().getDataList());
                    }
                } else {
                    // Empty history in history mode: a toast is shown and autoPlayPending is set,
                    // so autoPlaySect later falls back to a sect.
                    if (ResTypes.oldHistoryType.equals(playType)) {
                        ToastUtils2.showCentered(getActivity(), getString(R.string.no_his), Toast.LENGTH_SHORT);
                        autoPlayPending = true;
                    }
                    if (isInitSects) {
                        // The chain still continues to the sects when history is empty.
                        loadLocalSects();
                    }
                }
            }
        });
    }

    /**
     * Fetches up to 100 collected albums from page 1. With isInitSects it inserts the collection
     * tab and then calls loadHistory; otherwise it only refills the album list.
     */
    private void loadCollection(boolean isInitSects) {
        StoreResListRequest jsonRequestBean = new StoreResListRequest();
        jsonRequestBean.setCur(1);
        jsonRequestBean.setUserId(UserIdUtils.getUserId());
        jsonRequestBean.setPageSize(100);
        jsonRequestBean.setResType(5);
        jsonRequestBean.setProject(ConstantValue.project);
        jsonRequestBean.setItem(CommonConfig.payChannel);
        jsonRequestBean.setItem(CommonConfig.payChannel);
        String json = new Gson().toJson(jsonRequestBean);
        PlayerLog.logError(json);
        HttpUtil.post(ApiUrls.userStoreReslistUrl, jsonRequestBean, new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
            @Override
            public void onSuccess(ResListResponse responseInfo) {
                if (responseInfo != null && responseInfo.getAlbpb() != null && responseInfo.getAlbpb().getDataList() != null && responseInfo.getAlbpb().getDataList().size() > 0) {
                    if (isInitSects) {
                        // Collection is inserted at 0 before history is requested, so loadHistory
                        // finds it and places history at 1.
                        sectList.add(0, new SectVo(getResources().getString(R.string.collection)));
                        loadHistory(true);
                        if (ResTypes.oldCollectType.equals(playType)) {
                            albumAdapter.setItems(responseInfo.getAlbpb().getDataList());
                            albumRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                    View firstView = albumRecycler.getLayoutManager().getChildAt(0);
                                    if (firstView != null) {
                                        firstView.performClick();
                                        listener.setAlbumList(responseInfo.getAlbpb().getDataList(), 0);
                                    }
                                }
                            });
                        }
                    } else {
                        // A collection tab click clears and refills the list without playing.
                        albumAdapter.clear();
                        albumAdapter.setItems(responseInfo.getAlbpb().getDataList());
                    }
                } else {
                    // Empty collection in collection mode: playType becomes history, so the
                    // loadHistory call below can auto-play from history, and autoPlayPending
                    // covers the case where history is empty too.
                    if (ResTypes.oldCollectType.equals(playType)) {
                        ToastUtils2.showCentered(getActivity(), getString(R.string.no_collect), Toast.LENGTH_SHORT);
                        autoPlayPending = true;
                        playType = ResTypes.oldHistoryType;
                    }
                    // During startup the chain continues to history, whatever the collection
                    // result.
                    if (isInitSects) {
                        loadHistory(true);
                    }
                }
            }
        });
    }
}
