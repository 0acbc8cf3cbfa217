/*
 * Shows the user's favourite albums in a five-column grid, backed by a list shared with the
 * adapter. Data arrives through the presenter's callbacks. showCollects fills the grid from the
 * reply. showAlbums empties the grid and shows recommended albums in four columns instead. The
 * data is reloaded on every resume and after every delete. MENU on a focused cell confirms
 * removal, then passes the album code and type 5 to the presenter. isActive is true only while the
 * activity is neither finishing nor destroyed.
 */
package com.brivetor.lib_common.ui.collect;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.AlbumListResponse;
import com.brivetor.lib_common.bean.response.ResListResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.adapter.AlbumDataAdapter;
import com.brivetor.lib_common.ui.adapter.ItemListener;
import com.brivetor.lib_common.ui.collect.contract.CollectView;
import com.brivetor.lib_common.ui.collect.dialog.DeleteCollectDialog;
import com.brivetor.lib_common.ui.collect.listener.IndexListener;

import app.res.constant.ResTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * My favourites: the collected albums, five to a row. A click plays the album; MENU on an album
 * asks to remove it. With no favourites, recommended albums are shown instead.
 */
public class CollectActivity extends BaseActivity implements CollectView {
    /**
     * Resource type of albums, passed to the presenter as the channel id.
     */
    private static final int ALBUM_TYPE = 5;

    /**
     * This same list object is handed to the adapter, so it is changed only with clear and addAll
     * followed by a notify.
     */
    private final List<AlbumVo> collects = new ArrayList<>();
    private RecyclerView collectList;
    private AlbumDataAdapter collectAdapter;
    private View emptyLayout;
    private RecyclerView recommendList;
    private CollectPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collect);
        collectList = findViewById(R.id.rv_collect);
        emptyLayout = findViewById(R.id.ll_nodata);
        recommendList = findViewById(R.id.nodata);
        collectList.setLayoutManager(new GridLayoutManager(this, 5));
        recommendList.setLayoutManager(new GridLayoutManager(this, 4));
        collectAdapter = new AlbumDataAdapter(this);
        collectAdapter.setAlbums(collects);
        // A click reports the album; a focus change reports its image view.
        collectAdapter.setListener(new ItemListener<Object>() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemSelect(Object item, int position) {
                if (item instanceof AlbumVo) {
                    // Only AlbumVo items start playback, using the album code and its sect; any
                    // other item type is ignored.
                    navigator.startVideoWithExtra(ResTypes.oldSectType, ((AlbumVo) item).getCode(), 0, 0, 0, ((AlbumVo) item).getSect());
                }
            }
        });
        collectList.setAdapter(collectAdapter);
        // The presenter is created after the views exist, because its callbacks touch them.
        presenter = new CollectPresenter(this, new CollectDataSourceImpl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, since the album page can remove a favourite.
        presenter.loadCollects();
    }

    @Override
    public boolean interceptKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
            View focused = collectList.getFocusedChild();
            // No focused child, or a child that is not yet laid out, gives NO_POSITION.
            int position = focused == null ? RecyclerView.NO_POSITION : collectList.getChildAdapterPosition(focused);
            // The size check covers a position left over after the list shrank. MENU is consumed
            // only when a real cell is targeted; otherwise false lets it pass on.
            if (position != RecyclerView.NO_POSITION && position < collects.size()) {
                confirmDelete(collects.get(position));
                return true;
            }
        }
        return false;
    }

    private void confirmDelete(AlbumVo album) {
        DeleteCollectDialog dialog = new DeleteCollectDialog(this);
        // One code per delete, and the request is sent only from the dialog's confirm listener.
        dialog.setListener(() -> presenter.deleteCollects(new String[]{album.getCode()}, ALBUM_TYPE));
        dialog.show();
    }

    @Override
    public void showCollects(ResListResponse resResponse) {
        collects.clear();
        // The favourites come from the album page block of the reply.
        collects.addAll(resResponse.getAlbpb().getDataList());
        collectAdapter.notifyDataSetChanged();
        collectList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAlbums(AlbumListResponse albumList) {
        // Emptying the list as well as hiding the grid means a MENU press afterwards finds no
        // position to delete.
        collects.clear();
        collectAdapter.notifyDataSetChanged();
        collectList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        // With no data, the empty layout still shows, just without recommendations.
        if (albumList.getData() == null) {
            return;
        }
        // A new adapter is built on each call and replaces any earlier one.
        RecommendAdapter recommendAdapter = new RecommendAdapter(albumList.getData());
        recommendAdapter.setClickListener(new IndexListener() {
            @Override
            public void onFocus(int index) {
            }

            @Override
            public void onSelect(int index) {
                List<AlbumVo> albums = recommendAdapter.getAlbums();
                // The index can be -1 when the holder is not attached, and the bounds check skips
                // it.
                if (index >= 0 && index < albums.size()) {
                    AlbumDetailsActivity.start(CollectActivity.this, albums.get(index).getCode());
                }
            }
        });
        recommendList.setAdapter(recommendAdapter);
    }

    @Override
    public void onDeleted(String[] resourceId, int channelId) {
        // The screen reloads from the server instead of removing the item locally, so the grid
        // matches what is actually stored.
        presenter.loadCollects();
    }

    @Override
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }
}
