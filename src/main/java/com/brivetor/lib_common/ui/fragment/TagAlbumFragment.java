/*
 * Shows the albums that carry one tag as a five-column grid inside TagListActivity. onCreateView
 * builds CollectAdapter empty with a click handler that opens AlbumDetailsActivity by album code.
 * onLazyLoad then fetches page 1 with 50 albums for the tag and hands the list to the adapter, and
 * onDestroy cancels pending requests.
 */
package com.brivetor.lib_common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.bean.response.AlbumListPBResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.datasource.OperaListDataSource;
import com.brivetor.lib_common.listener.IndexedCallback;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.adapter.CollectAdapter;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

/**
 * One tab of TagListActivity: the albums carrying a tag, five to a row. CollectAdapter reads the
 * "pos" argument to send focus up to this tab.
 */
public class TagAlbumFragment extends LazyFragment {
    /**
     * Kept as a field because onLazyLoad fills it later, so onCreateView must have run before the
     * load's success callback.
     */
    private CollectAdapter adapter;
    private final OperaListDataSource dataSource = new OperaListDataSource();

    public static TagAlbumFragment newInstance(String tagId, int position) {
        Bundle args = new Bundle();
        args.putString("tag_id", tagId);
        // This tab uses the key "pos", not the "navigation_postion" used by home tabs;
        // CollectAdapter reads this key, so it must stay unchanged.
        args.putInt("pos", position);
        TagAlbumFragment fragment = new TagAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tag_album, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_album);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter = new CollectAdapter(this);
        adapter.setItemClickListener(new IndexedCallback<AlbumVo>() {
            @Override
            public void onIndexed(int index, AlbumVo album) {
                AlbumDetailsActivity.start(getActivity(), album.getCode());
            }
        });
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    protected void onLazyLoad() {
        // A single page of at most 50 albums; no further pages are requested.
        dataSource.getTagAlbums(getContext(), getArguments().getString("tag_id"), 1, 50, new DataCallback<AlbumListPBResponse>() {
            @Override
            public void onGetDataSuccess(AlbumListPBResponse response) {
                // On a missing list or a failure, the adapter keeps whatever it held before.
                if (response.getPb() != null && response.getPb().getDataList() != null) {
                    adapter.setAlbums(response.getPb().getDataList());
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        dataSource.cancelRequests();
        super.onDestroy();
    }
}
