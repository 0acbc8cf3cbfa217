/*
 * Fills the recommend panel with a five-column list of up to ten artists and a three-column
 * "everybody watching" grid of up to six albums. It also has a no-result layout that
 * setResultVisible switches on or off. onCreateView inflates the view once, then on every call
 * rebinds the views and runs initContent. initContent builds both adapters before it starts any
 * load. Albums are requested right away. Artists are requested after the page-config request
 * finishes, whether that request succeeds or fails. Clicking an artist opens its detail screen,
 * and selecting an album opens the album detail screen.
 */
package com.brivetor.libsearch.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseFragment;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.ArtistSearchResponse;
import com.brivetor.lib_common.bean.req.ArtistListRequest;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.ui.adapter.AlbumDataAdapter;
import com.brivetor.lib_common.ui.adapter.ItemListener;
import com.brivetor.lib_common.ui.adapter.recycler.BaseRecyclerAdapter;
import com.brivetor.lib_common.ui.adapter.recycler.BaseDelegateAdapter;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;
import com.brivetor.lib_common.ui.album.RecommendLoader;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.PageProcess;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import com.prisazo.config.UrlConfig;

import java.util.ArrayList;
import java.util.List;

import tv.prisazo.cn.libfocuslayout.leanback.PrisazoGridLayoutManager;
import tv.prisazo.cn.libfocuslayout.leanback.PrisazoVerticalGridView;

public class RecommendFragment extends BaseFragment {
    private RecyclerView centerRecycler;
    /**
     * The adapter receives this list. showArtists may replace it with a subList view of itself.
     */
    private List<ArtistVo> artists = new ArrayList<>();
    private BaseRecyclerAdapter<ArtistVo> artistAdapter;
    /**
     * The inflated view is kept across onCreateView calls, so a recreated view reuses the same
     * tree.
     */
    private View rootView5;
    private LinearLayout searchIconLayout;
    private PageResponse pageResponse;
    private RelativeLayout unresultLayout;
    private View divider;
    private PrisazoVerticalGridView everybodyWatchingGrid;
    private AlbumDataAdapter albumAdapter;
    private TextView everybodyWatchingTitle;

    private RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 5);
    }

    private void setupArtistList() {
        // Pressing down from the artist list moves focus to the album grid, so bindViews must
        // already have set everybodyWatchingGrid.
        centerRecycler.setNextFocusDownId(everybodyWatchingGrid.getId());
        centerRecycler.setLayoutManager(getLayoutManager());
        artistAdapter = new BaseRecyclerAdapter<ArtistVo>(getContext(), R.layout.item_keyboard_recyclerviewtv) {
            @Override
            protected void convert(RecyclerViewHolder holder, ArtistVo item, int position, List<Object> payloads) {
                holder.setText(R.id.text_view_song, item.getName());
                LinearLayout root = holder.getView(R.id.item_ll_root);

                // The click uses the position captured when the item was bound to index into
                // artists.
                root.setOnClickListener(v -> ArtistDetailActivity2.start(baseActivity, artists.get(position).getCode()));
            }
        };

        artistAdapter.setOnItemListener(new BaseDelegateAdapter.OnItemListener() {

            @Override
            public void onItemClick() {
            }

            @Override
            public void onItemFocus(int position) {
            }

            @Override
            public boolean onItemLongClick() {
                return false;
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Whenever an artist item gains focus, its down-focus target is set to the
                // rfl_item_root id.
                if (view != null && hasFocus) {
                    view.setNextFocusDownId(R.id.rfl_item_root);
                }
            }
        });
        centerRecycler.setAdapter(artistAdapter);
    }

    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    private void loadAlbums() {
        RecommendLoader recommendLoader = new RecommendLoader();
        recommendLoader.loadAlbumRecommend(ConstantValue.project, UserIdUtils.getUserId(), new BeanResponseCallback<AlbumListResponse>(AlbumListResponse.class) {

            @Override
            public void onSuccess(AlbumListResponse response) {
                // With 4 albums all of them are shown; with 9 only the first 6 are kept. With null
                // data neither branch runs, but notifyDataSetChanged is still called.
                if (response.getData() != null && response.getData().size() <= 6) {
                    albumAdapter.setAlbums(response.getData());
                } else if (response.getData() != null && response.getData().size() > 6) {
                    // subList returns a view backed by the response's list and does not copy it.
                    albumAdapter.setAlbums(response.getData().subList(0, 6));
                }
                albumAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // INVISIBLE hides the title and grid but keeps their space in the layout.
                everybodyWatchingTitle.setVisibility(View.INVISIBLE);
                everybodyWatchingGrid.setVisibility(View.INVISIBLE);
            }

        });
    }

    private void loadArtists() {
        ArtistListRequest request = new ArtistListRequest();
        // This asks for page 1 with 10 entries, which matches the limit applied in showArtists.
        request.setIsOpera(1);
        request.setCur(1);
        request.setPageSize(10);
        HttpUtil.post(UrlConfig.getInstance().getApiUrls().getBaseUrl() + "search/artist/list", request, new BeanResponseCallback<ArtistSearchResponse>(ArtistSearchResponse.class) {
            @Override
            public void onSuccess(ArtistSearchResponse response) {
                // A null page or data list leaves the current artists as they are.
                if (response.getPb() != null && response.getPb().getDataList() != null) {
                    List<ArtistVo> voList = response.getPb().getDataList();
                    showArtists(voList);
                }
            }
        });
    }

    private void loadPageConfig() {
        if (TextUtils.isEmpty("ad_lxyy_search")) {
            return;
        }
        PageProcess process = new PageProcess(context);
        process.get("ad_lxyy_search", new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse response) {
                pageResponse = response;
                // Success and error both lead to loadArtists, so the artist list loads however the
                // page request ends.
                loadArtists();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                loadArtists();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
            }
        }, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView5 == null) {
            rootView5 = inflater.inflate(R.layout.fragment_search_recommend, container, false);
        } else {
            // A reused view may still be attached to a parent, so it is detached before it is
            // returned again.
            container.removeView(rootView5);
        }
        // bindViews and initContent run on every onCreateView, so the adapters are rebuilt and
        // every load starts again each time.
        bindViews(rootView5);
        initContent();
        return rootView5;
    }

    private void initContent() {
       // Both adapters are created here before the loads start, because the load callbacks write
       // into artistAdapter and albumAdapter.
       setupArtistList();
        setupGrid();
        loadPageConfig();
        loadAlbums();
    }

    private void setupGrid() {
        everybodyWatchingGrid.setNumColumns(3);
        // The cast requires the grid's layout manager to be a PrisazoGridLayoutManager.
        PrisazoGridLayoutManager layoutManager = (PrisazoGridLayoutManager) everybodyWatchingGrid.getLayoutManager();
        layoutManager.setFocusScrollStrategy(1);
        layoutManager.setFocusOutAllowed(true, false);
        everybodyWatchingGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each album item gets the width_16 dimension as its left, bottom and right
                // offset, and no top offset.
                outRect.left = (int) getResources().getDimension(R.dimen.width_16);
                outRect.bottom = (int) getResources().getDimension(R.dimen.width_16);
                outRect.right = (int) getResources().getDimension(R.dimen.width_16);
            }
        });

        albumAdapter = new AlbumDataAdapter(baseActivity);
        albumAdapter.setLayoutId(R.layout.item_search_recommend);
        everybodyWatchingGrid.setAdapter(albumAdapter);
        albumAdapter.setListener(new ItemListener() {
            @Override
            public void onItemSelect(Object obj, int position) {
                // position indexes the adapter's current album list.
                AlbumVo albumVo = albumAdapter.getAlbums().get(position);
                AlbumDetailsActivity.start(context, albumVo.getCode());
            }

            @Override
            public void onItemClick(View v, int position) {
                // the last item keeps right-key focus on itself
                View root = (View) v.getParent().getParent();
                // The last item points right-focus at itself so focus cannot leave the grid to the
                // right; other items use View.NO_ID, which leaves the default search.
                if (position == albumAdapter.getItemCount() - 1) {
                    if (root != null) {
                        root.setNextFocusRightId(root.getId());
                    }
                } else {
                    if (root != null) {
                        root.setNextFocusRightId(View.NO_ID);
                    }
                }
            }
        });
    }

    private void bindViews(View rootView) {
        centerRecycler = rootView.findViewById(R.id.recycler_view_tv_right_center);
        unresultLayout = rootView.findViewById(R.id.rel_search_unresult);
        divider = rootView.findViewById(R.id.view);
        everybodyWatchingGrid = rootView.findViewById(R.id.recycler_view_everybody_watching);
        searchIconLayout = rootView.findViewById(R.id.ll_search_icon);
        everybodyWatchingTitle = rootView.findViewById(R.id.text_view_everybody_watching);
    }

    private void showArtists(List<ArtistVo> dataList) {
        artists.clear();
        artists.addAll(dataList);
        // For example, 15 artists give a list whose first 10 are kept, and the field then points
        // at that subList view.
        if (artists.size() > 10) {
            artists = artists.subList(0, 10);
        }
        artistAdapter.setItems(artists);
    }

    /**
     * Without results, the artist section is hidden and up-focus from the grid is reset to
     * View.NO_ID, because the hidden list can no longer take focus.
     */
    public void setResultVisible(boolean hasResult) {
        if (hasResult) {
            unresultLayout.setVisibility(View.GONE);
            searchIconLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            centerRecycler.setVisibility(View.VISIBLE);
            // With results shown, pressing up from the album grid moves focus to the artist list.
            everybodyWatchingGrid.setNextFocusUpId(centerRecycler.getId());
        } else {
            unresultLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            centerRecycler.setVisibility(View.GONE);
            searchIconLayout.setVisibility(View.GONE);
            everybodyWatchingGrid.setNextFocusUpId(View.NO_ID);
        }
    }
}
