/*
 * Builds the search tab as one grid that mixes sections fed by two requests: an item at position 0
 * that opens the search screen, up to 14 hot artists, and up to 10 recommended albums. setupList
 * creates the adapter and a 35-column grid. Its span lookup gives positions 0 and 1 the full
 * width, positions 2–15 five spans each (seven per row), and later positions seven spans each
 * (five per row). The click listener maps grid positions back to adapter lists by subtracting 2
 * for artists and 16 for albums. onLazyLoad sends both requests, and each one fills its own
 * adapter list when it returns.
 */
package com.brivetor.lib_common.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.vo.ArtistVo;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.ArtistSearchResponse;
import com.brivetor.lib_common.bean.req.ArtistListRequest;
import com.brivetor.lib_common.bean.req.RecommendRequest;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.ui.adapter.AlbumRecyclerAdapter;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.libsearch.act.SearchActivity;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import java.util.List;

/**
 * 搜索fragment
 */
public class SearchFragment extends LazyFragment  {

    private RecyclerView searchList;
    /**
     * Holds both the artist and album lists. Its positions have to line up with the span lookup
     * and the click mapping in setupList.
     */
    private AlbumRecyclerAdapter adapter;

    private void loadHotArtists() {
        // Asks for page 1 of 14 artists flagged as opera, ordered by sort. The 14 matches grid
        // positions 2–15.
        ArtistListRequest artistListRequest = new ArtistListRequest();
        artistListRequest.setIsOpera(1);//是否为演出
        artistListRequest.setCur(1);//页码
        artistListRequest.setPageSize(14);//一页数量
        artistListRequest.setOrderby("sort");//按什么排序
        HttpUtil.post(ApiUrls.searchArtistListUrl, artistListRequest,
                new BeanResponseCallback<ArtistSearchResponse>(ArtistSearchResponse.class) {
                    @Override
                    public void onSuccess(ArtistSearchResponse response) {
                        // A missing page body or list leaves the adapter's artists unchanged.
                        if (response.getPb() == null || response.getPb().getDataList() == null) {
                            return;
                        }
                        Log.e(tag, "getHotSearch" + new Gson().toJson(response));
                        List<ArtistVo> artistLists = response.getPb().getDataList();
                        // Caps the list at 14 whatever the server sends. For example, 20 artists
                        // become the first 14, while 9 stay 9.
                        List<ArtistVo> categoryList = artistLists.size() > 14 ? artistLists.subList(0, 14) : artistLists;//截取前14位
                        adapter.setArtists(categoryList);
                    }
                });
    }

    /**
     *加载推荐数据
     */
    private void loadRecommend() {
        // Asks for page 1 of recommended albums for the current user id. The count is sent as the
        // string "10".
        RecommendRequest recommendRequest = new RecommendRequest();
        recommendRequest.project = ConstantValue.project;
        recommendRequest.userId = UserIdUtils.getUserId();
        recommendRequest.cur = 1;
        recommendRequest.count = "10";
        HttpUtil.post(ApiUrls.recommandAlbumUrl, recommendRequest, new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {
            @Override
            public void onSuccess(AlbumListResponse response) {
                if (response.getData() == null || response.getData() == null) {
                    return;
                }
                Log.e(tag, "getRecommendData" + new Gson().toJson(response));
                List<AlbumVo> albumList = response.getData();
                //截取前十位
                List<AlbumVo> recommendAlbums = albumList.size() > 10 ? albumList.subList(0, 10) : albumList;
                adapter.setAlbums(recommendAlbums);
            }
        });
    }

    private void setupList()
    {
        searchList = rootView.findViewById(R.id.rv_search);
        adapter = new AlbumRecyclerAdapter(getActivity());
        // Upward focus from list items goes to this fragment's tab. This assumes the host is a
        // MainActivity and that the argument comes from newInstance.
        int topId = ((MainActivity) baseActivity).tabStrip.getTabId(getArguments().getInt("navigation_postion"));
        adapter.setFocusUpId(topId);
        searchList.setAdapter(adapter);
        // 35 columns divide evenly by both 5 and 7, so artist items fit seven per row and album
        // items five per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 35);
        //设置跨越数
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 and 1 are full-width rows, 2–15 are the 14 artist slots, and 16
                // onward are albums.
                if (position <= 1) {
                    return 35;
                } else if(position <= 15) {
                    return 5;
                } else {
                    return 7;
                }
            }
        });

        searchList.setLayoutManager(layoutManager);
        adapter.setOnAlbumClickListener(new AlbumRecyclerAdapter.OnAlbumClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 opens the search screen with no lookup into the adapter lists.
                if (position == 0) {
                    ((BaseActivity) getActivity()).navigator.openActivity(SearchActivity.class);
                } else if (position <= 15) {//打开歌手详情页
                    List<ArtistVo> artists = adapter.getArtists();
                    // Position 1 also lands in this branch and is stopped by the position < 2
                    // guard. For example, position 5 opens artists.get(3), and a position beyond
                    // the loaded artists is ignored.
                    if (artists == null || artists.size() <= position - 2 || position < 2) return;
                    ArtistDetailActivity2.start(baseActivity, artists.get(position - 2).getCode());
                } else {//打开专辑详情页
                    List<AlbumVo> albums = adapter.getAlbums();
                    // For example, position 18 opens albums.get(2), and a position past the loaded
                    // albums does nothing.
                    if (albums == null || albums.size() <= position - 16) return;
                    //由于前面有16个item ， -16
                    AlbumDetailsActivity.start(baseActivity, albums.get(position - 16).getCode());
                }

            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout has to be inflated before setupList, which finds rv_search through rootView.
        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        setupList();
        return rootView;
    }

    /**
     * Saves the navigation position under navigation_postion, which setupList reads for the
     * focus-up target.
     */
    public static SearchFragment newInstance(int npi) {
        Bundle args = new Bundle();
        args.putInt("navigation_postion", npi);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {//懒加载数据
        // Both requests are sent one after the other without waiting. Each callback fills its own
        // adapter list, in whatever order the responses arrive.
        Log.e(tag, " lazyFetchData");
        loadHotArtists();
        loadRecommend();
    }
}
