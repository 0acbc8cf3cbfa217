/*
 * Shows one artist, chosen by the artist code in the start intent, using two separate loads
 * through one presenter: one for the artist's name, introduction and picture, and one for the
 * first page of the artist's albums. Album results are collected in albums, and the adapter is
 * notified after every change; selecting an album opens its detail screen. The presenter is
 * created in onCreate and destroyed in onDestroy.
 */
package com.brivetor.lib_common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.res.ArtistInfoRequest;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.ArtistAlbumListResponse;
import com.brivetor.lib_common.bean.req.ArtistInfoListRequest;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.callback.ArtistAlbumCallback;
import com.brivetor.lib_common.model.ArtistDetailLoader;
import com.brivetor.lib_common.presenter.ArtistInfoPresenter;
import com.brivetor.lib_common.ui.adapter.AlbumDataAdapter;
import com.brivetor.lib_common.ui.adapter.ItemListener;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantValue;

import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Artist page: the artist's picture, name and introduction, and the artist's albums. Both come
 * from ArtistInfoPresenter (res/artist/info and res/artist/albumlist).
 */
public class ArtistDetailActivity2 extends BaseActivity implements ArtistAlbumCallback {
    private ImageView headView;
    private TextView nameView;
    private TextView introView;
    private AlbumDataAdapter adapter;
    private final List<AlbumVo> albums = new ArrayList<>();
    private ArtistInfoPresenter presenter;

    public static void start(Context context, String artistCode) {
        Intent intent = new Intent(context, ArtistDetailActivity2.class);
        intent.putExtra("artist_code", artistCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_artist_detail2);
        headView = findViewById(R.id.artist_head_iv);
        nameView = findViewById(R.id.artist_name_tv);
        introView = findViewById(R.id.artist_intro_tv);
        RecyclerView albumList = findViewById(R.id.rv_album);
        // Albums are laid out five per row.
        albumList.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new AlbumDataAdapter(this);
        adapter.setAlbums(albums);
        // A click reports the album; a focus change reports its image view.
        adapter.setListener(new ItemListener<Object>() {
            @Override
            public void onItemClick(View view, int position) {
            }

            // Only AlbumVo items open a detail screen; any other reported item is ignored.
            @Override
            public void onItemSelect(Object item, int position) {
                if (item instanceof AlbumVo) {
                    AlbumDetailsActivity.start(ArtistDetailActivity2.this, ((AlbumVo) item).getCode());
                }
            }
        });
        albumList.setAdapter(adapter);

        // If the intent lacks the extra, this is null and both requests carry a null code.
        String artistCode = getIntent().getStringExtra("artist_code");
        presenter = new ArtistInfoPresenter(new ArtistDetailLoader());
        presenter.setView(this);
        ArtistInfoRequest infoRequest = new ArtistInfoRequest();
        infoRequest.setArtistCode(artistCode);
        presenter.loadArtistInfo(infoRequest);
        ArtistInfoListRequest listRequest = new ArtistInfoListRequest();
        listRequest.setArtistCode(artistCode);
        // Asks for page 1 with up to 50 albums; no further page is requested, so an artist with 60
        // albums shows only the first 50.
        listRequest.setCur(1);
        listRequest.setPageSize(50);
        listRequest.setResType(5);
        listRequest.setUserId(UserIdUtils.getUserId());
        listRequest.setProject(ConstantValue.project);
        listRequest.setNodeCode(ConstantValue.nodeCode);
        presenter.request(listRequest);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onArtistInfo(ArtistInfoResponse response) {
        // A null response, or a response without an artist, leaves the views as the layout set
        // them.
        ArtistVo artist = response == null ? null : response.getArtist();
        if (artist == null) {
            return;
        }
        nameView.setText(artist.getName());
        introView.setText(artist.getDes());
        // With no image URL, the head view keeps its layout image; otherwise the picture is loaded
        // with head_default as the placeholder.
        if (!TextUtils.isEmpty(artist.getImage())) {
            ImageLoader.loadImageWithPlaceholder(artist.getImage(), headView, R.drawable.head_default, false);
        }
    }

    @Override
    public void onGetDataSuccess(ArtistAlbumListResponse response) {
        // The first page replaces the list and then reuses the append path: 20 shown albums
        // followed by a 12-album response leave 12.
        albums.clear();
        onGetMoreDataSuccess(response);
    }

    @Override
    public void onGetMoreDataSuccess(ArtistAlbumListResponse response) {
        // A response without a page or data list adds nothing, yet the adapter is still notified,
        // so such a first page shows an empty grid.
        if (response != null && response.getPb() != null && response.getPb().getDataList() != null) {
            albums.addAll(response.getPb().getDataList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String msg) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.show(this, msg);
        }
    }
}
