/*
 * Fetches one page of opera artists and shows them in a three-column grid. The list is owned by
 * the adapter, and each successful reply replaces it. Clicking a card opens the artist detail
 * screen by the artist's code, and focus changes do nothing. Before the activity is destroyed, the
 * adapter's animations are cleared.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.vo.ArtistVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.ArtistSearchResponse;
import com.brivetor.lib_common.bean.req.ArtistListRequest;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.ui.adapter.ArtistAdapter;
import com.brivetor.lib_common.ui.adapter.ArtistListContract;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

/**
 * Famous opera artists, three to a row, in the server's "sort" order. A click opens the artist.
 */
public class FamousActivity extends BaseActivity implements ArtistListContract.ArtistItemListener<ArtistVo> {
    private ArtistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_famous);
        RecyclerView artistList = findViewById(R.id.recycle_view);
        artistList.setLayoutManager(new GridLayoutManager(this, 3));
        // The card height in pixels comes from famous_card_height.
        adapter = new ArtistAdapter(0, getResources().getDimensionPixelSize(R.dimen.famous_card_height), this);
        adapter.setItemListener(this);
        artistList.setAdapter(adapter);
        loadArtists();
    }

    private void loadArtists() {
        ArtistListRequest request = new ArtistListRequest();
        request.setIsOpera(1);
        // One request for page 1 with 60 items, so at most the first 60 artists in sort order are
        // shown and no further page is ever asked for.
        request.setCur(1);
        request.setPageSize(60);
        request.setOrderby("sort");
        HttpUtil.post(ApiUrls.searchArtistListUrl, request, new BeanResponseCallback<ArtistSearchResponse>(ArtistSearchResponse.class) {
            @Override
            public void onSuccess(ArtistSearchResponse response) {
                // A missing response, page block or data list returns early, so the grid keeps
                // whatever it showed before.
                if (response == null || response.getPb() == null || response.getPb().getDataList() == null) {
                    return;
                }
                // Clearing before appending stops a second successful load from doubling the list,
                // and the full notify redraws every card afterwards.
                adapter.clearArtists();
                adapter.appendArtists(response.getPb().getDataList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The animations are cleared before super.onDestroy, while the adapter is still in use by
        // the activity.
        adapter.clearAnimations();
        super.onDestroy();
    }

    @Override
    public void onFocusChanged(View v, boolean hasFocus) {
    }

    @Override
    public void onItemClick(ArtistVo artist, int position) {
        ArtistDetailActivity2.start(this, artist.getCode());
    }
}
