/*
 * Drives a search results screen from a text query: album matches fill a paged three-column grid
 * and artist matches fill a five-column list capped at ten entries. onTextChanged starts both HTTP
 * requests, and each callback drops its result if the shared keyword has changed since it was
 * sent. Album pages are appended to one list that the grid adapter reads directly, and a load-more
 * scroll listener polls hasMore while reload asks for the next page. The albumState and
 * artistState fields let whichever response arrives second decide when the ToggleListener is told.
 * D-pad key and focus handlers keep focus on existing items across the two grids and the keyboard.
 * onCreateView must run before any query, because the loaders touch the bound views.
 */
package com.brivetor.libsearch.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.req.search.SearchResListRequest;
import com.dr.iptv.msg.vo.ArtistVo;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseFragment;
import com.brivetor.lib_common.bean.ArtistAlbumListResponse;
import com.brivetor.lib_common.bean.ArtistSearchResponse;
import com.brivetor.lib_common.bean.BaseMvpPageResponse;
import com.brivetor.lib_common.bean.req.ArtistListRequest;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;
import com.brivetor.lib_common.ui.adapter.recycler.BaseRecyclerAdapter;
import com.brivetor.lib_common.ui.adapter.recycler.BaseDelegateAdapter;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.ScrollTextView;
import com.brivetor.libsearch.QueryListener;
import com.brivetor.libsearch.ToggleListener;
import com.brivetor.process.constant.ConstantCode;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.AppUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import tv.prisazo.cn.libfocuslayout.leanback.PrisazoGridLayoutManager;
import tv.prisazo.cn.libfocuslayout.leanback.PrisazoVerticalGridView;
import tv.prisazo.cn.libfocuslayout.loadmore.LoadMoreCallback;
import tv.prisazo.cn.libfocuslayout.loadmore.LoadMoreScrollListener;

/**
 * Overrides onTextChanged and reload to react to queries, and hasMore to tell the paging scroll
 * listener whether another album page exists.
 */
public class SearchResultFragment extends BaseFragment implements QueryListener, LoadMoreCallback {

    /**
     * Built once, when the class is initialised, from the configured base URL.
     */
    private static final String ALBUM_LIST_URL = UrlConfig.getInstance().getApiUrls().getBaseUrl() + "search/album/list";
    TextView searchTitleView;
    PrisazoVerticalGridView albumGrid;
    TextView artistTitleView;
    RecyclerView artistList;
    private View rootView;
    // 专辑列表相关
    private String keyword;
    /**
     * foundAlbums is reset to false on every loadAlbums call and becomes true only when a page
     * with albums arrives. hasMorePages compares the response page bean's current and last page
     * numbers.
     */
    private boolean foundAlbums, hasMorePages;
    private ToggleListener resultListener;
    private LoadMoreScrollListener loadMoreListener;
    /**
     * This same instance is handed to albumAdapter, so it is cleared and appended in place and the
     * adapter is then notified; it is never reassigned.
     */
    private final ArrayList<AlbumVo> albums = new ArrayList<>();
    /**
     * One-based page number sent as cur; it goes up by one whenever loadAlbums receives the
     * keyword that is already current.
     */
    private int page = 1;
    private BaseRecyclerAdapter<AlbumVo> albumAdapter;
    // 歌手列表相关
    private List<ArtistVo> artists = new ArrayList<>();
    private BaseRecyclerAdapter<ArtistVo> artistAdapter;
    /**
     * Both albumState and artistState are set to STATE_INIT when a request is sent. albumState
     * becomes STATE_ERROR when a successful album response has an empty list.
     */
    private static final int
            // 初始化
            STATE_INIT = 0,
            // 未搜索到
            STATE_NOT_FOUND = 1,
            // 搜索到
            STATE_FOUND = 2,
            // 搜索出错
            STATE_ERROR = -1;
    // 专辑搜索状态
    private int albumState;
    // 歌手搜索状态
    private int artistState;

    /**
     * Does nothing until setupAlbumGrid has created the adapter. Scrolling to position 0 puts a
     * fresh result set at the top.
     */
    private void refreshAlbumGrid() {
        if (null != albumAdapter) {
            albumAdapter.notifyDataSetChanged();
            albumGrid.scrollToPosition(0);
        }
    }

    /**
     * Polled by LoadMoreScrollListener; it is false after a reset and after the last page.
     */
    @Override
    public boolean hasMore() {
        return hasMorePages;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls. On later calls it is detached from the container
        // before being returned again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_search_result, container, false);
        } else {
            container.removeView(rootView);
        }
        // Runs on every call, including calls that reuse the existing rootView.
        init();
        return rootView;
    }

    private void loadAlbums(String key) {
        // Albums are searched with a lower-case key; null and empty keys pass through unchanged.
        key = TextUtils.isEmpty(key) ? key : key.toLowerCase();
        foundAlbums = false;
        // An empty key only records itself and reports (false, true) to the listener. Albums
        // already shown are not cleared, and no request is made.
        if (TextUtils.isEmpty(key)) {
            this.keyword = key;
            if (null != resultListener) {
                resultListener.onToggle(foundAlbums, true);
            }
            return;
        }

        // A repeated key means the next page is wanted, for example from reload. A new key clears
        // the previous results and starts again at page 1.
        if (key.equals(this.keyword)) {
            this.page++;
        } else {
            // 重置搜索，将其它关键词的数据清空
            this.resetSearch();
            this.keyword = key;
        }

        albumState = STATE_INIT;
        SearchResListRequest request = new SearchResListRequest();
        request.setCur(page);
        request.setLetter(keyword);
        // Sixty albums per page, which is twenty rows of three.
        request.setPageSize(60);

        LogUtils.info("SearchResultFragment", "reqData: " + new Gson().toJson(request));

        // Captured so the callback can ignore a response that arrives after the user has typed
        // something else.
        final String requestKeyword = keyword;
        HttpUtil.request(context, ALBUM_LIST_URL, "", request,
                new BeanResponseCallback<ArtistAlbumListResponse>(ArtistAlbumListResponse.class) {

                    @Override
                    public void onSuccess(ArtistAlbumListResponse response) {
                        if (!requestKeyword.equals(keyword)) {
                            return;
                        }
                        // For example, cur 2 and last 2 gives false, so handleAlbumResponse
                        // detaches the load-more listener.
                        hasMorePages = response.getPb().getCur() != response.getPb().getLast();
                        handleAlbumResponse(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // A null response makes handleAlbumResponse return at once, so on failure
                        // albumState stays STATE_INIT and nothing is shown or reported.
                        handleAlbumResponse((BaseMvpPageResponse<AlbumVo>) null);
                    }

                    @Override
                    public void onResponse(String response, int errCode) {
                        super.onResponse(response, errCode);
                    }
                }, false);
    }

    /**
     * Used when the keyword changes. It leaves loadMoreListener set but detached, and scrolls the
     * emptied grid back to the top.
     */
    private void resetSearch() {
        albumGrid.removeOnScrollListener(loadMoreListener);
        this.page = 1;
        albums.clear();
        refreshAlbumGrid();
        this.hasMorePages = false;
    }

    /**
     * Same reset as resetSearch but without the scroll; it is used when an album search comes back
     * empty.
     */
    private void clearAlbums() {
        albumGrid.removeOnScrollListener(loadMoreListener);
        this.page = 1;
        albums.clear();
        this.hasMorePages = false;
        if (null != albumAdapter) {
            albumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * bindViews must come first, because every later step dereferences the view fields.
     * setupAlbumGrid must come before loadAlbums, which can call resetSearch on the grid and
     * adapter.
     */
    private void init() {
        bindViews(rootView);
        prepare();
        setupAlbumGrid();
        loadAlbums(keyword);
        setupArtistList();
    }

    private void setupAlbumGrid() {
        // The cast assumes the layout gives this grid a PrisazoGridLayoutManager; any other
        // manager would throw ClassCastException here.
        PrisazoGridLayoutManager layoutManager = (PrisazoGridLayoutManager) albumGrid.getLayoutManager();
        layoutManager.setFocusOutAllowed(true, false);
        albumGrid.setLayoutManager(layoutManager);
        // Each cell gets horizontal spacing on both sides and bottom spacing, read from dimension
        // resources at every layout pass.
        albumGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = (int) getResources().getDimension(R.dimen.width_15);
                outRect.bottom = (int) getResources().getDimension(R.dimen.width_24);
                outRect.right = (int) getResources().getDimension(R.dimen.width_15);
            }
        });
        // Binds each cell to albums by position; the item argument is not read.
        albumAdapter = new BaseRecyclerAdapter<AlbumVo>(getContext(), albums, R.layout.item_search_recommend) {
            @Override
            protected void convert(RecyclerViewHolder holder, AlbumVo albumVo, int i, List<Object> list) {
                AlbumVo album = albums.get(i);
                View roundItemView = holder.getView(R.id.rfl_container);
                ImageView ivThumb = (ImageView) holder.getView(R.id.image_view);
                TextView albumNameView = (TextView) holder.getView(R.id.tv_name);
                TextView tvCount = (TextView) holder.getView(R.id.tv_count);
                View tagView = holder.getView(R.id.iv_tag);

                albumNameView.setText(album.getName());
                // A newFlag of 1 shows the new badge and hides the free tag. Otherwise the free
                // tag appears only when freeFlag is 1.
                if (1 == album.getNewFlag()) {
                    //1-新品
                    tagView.setVisibility(View.GONE);
                    View newView = holder.getView(R.id.iv_new);
                    newView.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_new).setVisibility(View.GONE);
                    tagView.setVisibility(1 == album.getFreeFlag() ? View.VISIBLE : View.GONE);
                }
                // The count view is optional in the item layout. It is shown only for a positive
                // total; a total of 12 shows the count text built around 12.
                if (null != tvCount) {
                    tvCount.setVisibility(View.GONE);
                    if (album.getTotalNum() > 0) {
                        tvCount.setVisibility(View.VISIBLE);
                        tvCount.setText("全"+album.getTotalNum()+"集");
                    }
                }
                // The corner radius is truncated to whole pixels before it is passed to the
                // rounding transform. The image is sized to the thumbnail's current width and
                // height.
                float corner = (int) context.getResources().getDimension(R.dimen.width_5);
                RequestOptions option = ImageLoader.buildRequestOptions(true)
                        .override(ivThumb.getWidth(), ivThumb.getHeight())
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .transform(new RoundCornersTransform(corner));
                RequestBuilder<Drawable> builder = Glide
                        .with(ivThumb.getContext())
                        .load(ImageLoader.resolveUrl(album.getImg()));
                builder.apply(option);
                builder.into(ivThumb);
                // When focus lands on the second or third cell while keyboardLocked is set and
                // deleteFocusHandled is not, the flag is cleared and focus is moved to the first
                // cell. Because the flag is cleared, this redirect happens only once. Any other
                // focus change drives the name view's colour and scrolling.
                roundItemView.setOnFocusChangeListener((view, b) -> {
                    int pos = holder.getAdapterPosition();
                    LogUtils.info("SearchResultFragment", " pos = "+pos+", fromDel = "+KeyboardFragment.deleteFocusHandled+", fromLetterIndexView = "+KeyboardFragment.keyboardLocked);
                    if (
                            (pos == 1 || pos == 2) && 
                            !KeyboardFragment.deleteFocusHandled && KeyboardFragment.keyboardLocked
                            ) {
                        
                        KeyboardFragment.keyboardLocked = false;
                        RecyclerViewHolder h = (RecyclerViewHolder) albumGrid.findViewHolderForAdapterPosition(0);
                        if (null != h) {
                            AppUtils.requestViewFocus(h.getItemView());
                        }

                    } else {
                        // The name view is expected to be a ScrollTextView; any other type is
                        // caught and only logged.
                        try {
                            ((ScrollTextView)albumNameView).setTextColor(b);
                            ((ScrollTextView)albumNameView).setMyFocus(b);
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                    }

                });
                // Three columns: moving down onto an incomplete last row, or right past its end, lands on an existing item
                roundItemView.setOnKeyListener((view, i1, keyEvent) -> {
                    // index counts from the end, so the last item has index 1. des is the number
                    // of items in an incomplete last row, and 0 when that row is full.
                    int total = albumAdapter.getItemCount();
                    int pos = holder.getAdapterPosition();
                    int index = total - pos;
                    int des = total % 3;
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)) {
                        if (des == 1 || des == 2) {
                            // With 7 items (des 1), positions 4 and 5 have nothing below them and
                            // send focus to item 6. With 8 items (des 2), position 5 sends focus
                            // to item 7. The key is consumed even if that holder is not bound.
                            boolean lastLine = ((index == 3 || index == 2) && des == 1) || (index == 3 && des == 2);
                            if (lastLine) {
                                RecyclerViewHolder h = (RecyclerViewHolder) albumGrid.findViewHolderForAdapterPosition(total-1);
                                if (null != h) {
                                    AppUtils.requestViewFocus(h.getItemView());
                                }
                                return true;
                            }
                        }
                    } else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        // RIGHT on the last item is always consumed, so focus cannot leave the
                        // grid there. With an incomplete last row and position 3 or more, focus
                        // moves two back: from 7 to 5 when there are 8 items, and from 6 to 4 when
                        // there are 7.
                        if (index == 1) {
                            if (des == 1 || des == 2) {
                                if (pos >= 3) {
                                    pos = pos -2;
                                    RecyclerViewHolder h = (RecyclerViewHolder) albumGrid.findViewHolderForAdapterPosition(pos);
                                    if (null != h) {
                                        AppUtils.requestViewFocus(h.getItemView());
                                    }
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                });

                // The album is captured at bind time, so a click opens the album this cell last
                // showed.
                roundItemView.setOnClickListener(v -> {
                            AlbumDetailsActivity.start(getContext(), album.getCode());
                });

            }
        };
        albumGrid.setAdapter(albumAdapter);
    }

    private void setupArtistList() {
        // Five columns; items come only from showArtists through setItems.
        artistList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        artistAdapter = new BaseRecyclerAdapter<ArtistVo>(getContext(), R.layout.item_keyboard_recyclerviewtv) {
            @Override
            protected void convert(RecyclerViewHolder holder, ArtistVo artistVo, int i, List<Object> list) {
                holder.setText(R.id.text_view_song, artistVo.getName());
                LinearLayout layout = (LinearLayout) holder.getView(R.id.item_ll_root);
                // Reads the artists list at click time using the position captured when the cell
                // was bound.
                layout.setOnClickListener(view -> {
                    ArtistDetailActivity2.start(baseActivity, artists.get(i).getCode());
                });
                // Moving down from the first column of the last row goes to the selected album
                layout.setOnKeyListener((view, keyCode, event) -> {
                    // rema is the column, and index 5 or less marks the last five items. With 8
                    // artists, position 5 qualifies: it is column 0 with index 3. The key is
                    // consumed only when an album cell actually receives focus.
                    int total = artistAdapter.getItemCount();
                    int pos = holder.getAdapterPosition();
                    int index = total - pos;
                    int rema = (pos) % 5;
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (rema == 0 && index <= 5) {
                            if (null != albumAdapter && albumAdapter.getItemCount() > 0) {
                                int nextPos = albumGrid.getSelectedPosition();
                                LogUtils.info("SearchResultFragment", "名家, nextPos = "+nextPos+", total = "+total+", pos = "+pos+", itemPos = "+rema+", diff = "+index);
                                RecyclerViewHolder h = (RecyclerViewHolder) albumGrid.findViewHolderForAdapterPosition(nextPos);
                                if (null != h) {
                                    AppUtils.requestViewFocus(h.getItemView());
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                });
            }
        };
        // Only focus gain matters here: it sets the focused view's next-down target. The other
        // callbacks do nothing.
        artistAdapter.setOnItemListener(new BaseDelegateAdapter.OnItemListener() {
            @Override
            public boolean onItemLongClick() {return false;}
            @Override
            public void onFocusChange(View v, boolean b) {
                if (null != v && b) {
                    v.setNextFocusDownId(R.id.rfl_item_root);
                }
            }
            @Override
            public void onItemClick() {}
            @Override
            public void onItemFocus(int i) {}
        });
        artistList.setAdapter(artistAdapter);
    }

    /**
     * Clears the listener only if it is the one registered, so another caller's listener stays in
     * place.
     */
    public void removeResultListener(ToggleListener listener) {
        if (listener == resultListener) {
            resultListener = null;
        }
    }

    /**
     * The keyword is unchanged, so loadAlbums treats this as a next-page request and increments
     * page. With an empty keyword it only reports to the listener.
     */
    @Override
    public void reload() {
        loadAlbums(keyword);
    }

    /**
     * The key is sent as received, not lower-cased, and only the first page of up to 8 artists is
     * requested.
     */
    private void loadArtists(String key) {
        ArtistListRequest request = new ArtistListRequest();
        request.setLetter(key);
        request.setIsOpera(1);
        request.setCur(1);
        request.setPageSize(8);
        artistState = STATE_INIT;
        // This reads the album keyword. onTextChanged calls loadAlbums first, so at this point it
        // already holds the lower-cased query.
        final String requestKeyword = keyword;
        HttpUtil.post(UrlConfig.getInstance().getApiUrls().getBaseUrl() + "search/artist/list", request,
                new BeanResponseCallback<ArtistSearchResponse>(ArtistSearchResponse.class) {
                    @Override
                    public void onSuccess(ArtistSearchResponse response) {
                        // TextUtils.equals tolerates a null keyword, unlike the album callback,
                        // whose captured key is never null.
                        if (!TextUtils.equals(requestKeyword, keyword)) {
                            return;
                        }
                        if (response.getPb() != null && response.getPb().getDataList() != null && response.getPb().getDataList().size() > 0) {
                            artistState = STATE_FOUND;
                            artistTitleView.setVisibility(View.VISIBLE);
                            artistList.setVisibility(View.VISIBLE);
                            List<ArtistVo> list = response.getPb().getDataList();
                            showArtists(list);
                        } else {
                            artistState = STATE_NOT_FOUND;
                            artistTitleView.setVisibility(View.GONE);
                            artistList.setVisibility(View.GONE);
                            // If the album search has already come back empty, neither section has
                            // results, so this late artist response is the one that reports.
                            if (albumState == STATE_ERROR) {
                                if (null != resultListener) {
                                    resultListener.onToggle(foundAlbums, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        artistState = STATE_ERROR;
                        // A failed artist request keeps the section's current visibility and
                        // reports only when the albums came back empty.
                        if (albumState == STATE_ERROR) {
                            if (null != resultListener) {
                                resultListener.onToggle(foundAlbums, false);
                            }
                        }
                    }
                });
    }

    private void bindViews(View rootView) {
        searchTitleView = (TextView) rootView.findViewById(R.id.search_title_tv);
        albumGrid = (PrisazoVerticalGridView) rootView.findViewById(R.id.fr_new_main_container);
        artistTitleView = (TextView) rootView.findViewById(R.id.artist_title_tv);
        artistList = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    }

    private void prepare() {
    }

    /**
     * A null response, from the error path, and a non-success code both leave views and state
     * unchanged.
     */
    private void handleAlbumResponse(BaseMvpPageResponse<AlbumVo> response) {
        if (null == response) {
            return;
        }
        if (response.getCode() == ConstantCode.code_success) {
            List<AlbumVo> list = response.getPb().getDataList();
            if (null == list || list.isEmpty()) {
                // Empty albums while artists are pending or found: the album section is hidden,
                // and reporting is left to the artist callback. If artists were already not found
                // or failed, this call reports instead.
                if (artistState == STATE_INIT || artistState == STATE_FOUND) {
                    albumState = STATE_ERROR;
                    searchTitleView.setVisibility(View.GONE);
                    albumGrid.setVisibility(View.GONE);
                    clearAlbums();
                } else {
                    if (null != resultListener) {
                        resultListener.onToggle(foundAlbums, false);
                    }
                }

            } else {
                searchTitleView.setVisibility(View.VISIBLE);
                albumGrid.setVisibility(View.VISIBLE);
                foundAlbums = true;
                // The scroll listener is attached only on the first page, when albums is still
                // empty, and only if more pages exist.
                if (0 == albums.size() && hasMorePages) {
                    loadMoreListener = new LoadMoreScrollListener(albumGrid.getLayoutManager(), this);
                    albumGrid.addOnScrollListener(loadMoreListener);
                }

                // On the final page the listener is detached and dropped, so no further reload
                // requests come from scrolling.
                if (!hasMorePages && null != loadMoreListener) {
                    albumGrid.removeOnScrollListener(loadMoreListener);
                    loadMoreListener = null;
                }

                albums.addAll(list);
                // Equal sizes mean albums was empty before addAll, so this is a first page: the
                // grid scrolls to the top and the listener is told. For example, page 1 takes 0 to
                // 60 and is reported, while page 2 takes 60 to 120 and is only redrawn.
                if (albums.size() == list.size()) {
                    refreshAlbumGrid();
                    if (null != resultListener) {
                        resultListener.onToggle(foundAlbums, false);
                    }
                } else {
                    albumAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onTextChanged(String text) {
        // Albums must be loaded first, because loadAlbums updates keyword and loadArtists captures
        // it for its stale-response check.
        loadAlbums(text);
        loadArtists(text);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setResultListener(ToggleListener listener) {
        this.resultListener = listener;
    }

    private void showArtists(List<ArtistVo> list) {
        artists.clear();
        artists.addAll(list);
        // At most ten artists are kept. artists then becomes a view of the first ten elements, and
        // the adapter receives that list.
        if (artists.size() > 10) {
            artists = artists.subList(0, 10);
        }
        artistAdapter.setItems(artists);
    }
    
}
