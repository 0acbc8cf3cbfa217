/*
 * Shows one opera category's albums as a grid on a home tab. onCreateView inflates the layout and
 * links focus to the tab strip, and onLazyLoad asks OperaListDataSource for the category's albums.
 * On success, showAlbums copies the list, inserts a title row, sets the span layout and click
 * handling, then attaches the adapter. onDestroy cancels the data source's pending requests.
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
import com.brivetor.lib_common.bean.SearchAlbumPageResponse;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.datasource.OperaListDataSource;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.adapter.AlbumCardAdapter;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab of one opera category: the category's albums, the first seven as wide cards, then a
 * title row and the rest five to a row.
 */
public class SectOperaFragment extends LazyFragment {
    private RecyclerView recyclerView;
    /**
     * One data source per fragment, so onDestroy cancels only this tab's requests.
     */
    private final OperaListDataSource dataSource = new OperaListDataSource();

    /**
     * The key "navigation_postion" is spelled as it stands and must match the key onCreateView
     * reads.
     */
    public static SectOperaFragment newInstance(String sectCode, String sectName, int position) {
        Bundle args = new Bundle();
        args.putString("sect_code", sectCode);
        args.putString("sect_name", sectName);
        args.putInt("navigation_postion", position);
        SectOperaFragment fragment = new SectOperaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sect_opera, container, false);
        recyclerView = rootView.findViewById(R.id.rv_sect_opera);
        // Pressing up from the grid returns to this fragment's own tab; the cast requires the host
        // to be MainActivity.
        recyclerView.setNextFocusUpId(((MainActivity) baseActivity).tabStrip.getTabId(getArguments().getInt("navigation_postion")));
        return rootView;
    }

    @Override
    protected void onLazyLoad() {
        // Requests page 1 with 50 albums per page, so at most 50 albums show and no further pages
        // are fetched. The callback comes before the category code in the argument list.
        dataSource.searchAlbums(getContext(), new DataCallback<SearchAlbumPageResponse>() {
            @Override
            public void onGetDataSuccess(SearchAlbumPageResponse response) {
                // If the page or its list is missing, nothing is shown; onFailed also does
                // nothing, so a failed load leaves an empty grid.
                if (response.getPb() != null && response.getPb().getDataList() != null) {
                    showAlbums(response.getPb().getDataList());
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        }, getArguments().getString("sect_code"), 1, 50);
    }

    @Override
    public void onDestroy() {
        dataSource.cancelRequests();
        super.onDestroy();
    }

    /**
     * Position 7 is AlbumCardAdapter's title row, so a placeholder named after the category is
     * put there when there are more than seven albums.
     */
    private void showAlbums(List<AlbumVo> albums) {
        // The albums are copied so that inserting the title does not change the response's own
        // list.
        List<AlbumVo> items = new ArrayList<>(albums);
        // With seven or fewer albums there is no title row and no position 7. For example, 10
        // albums become 11 items: cards at 0–6, the title at 7, and albums 7–9 at positions 8–10,
        // filling three of the last row's five slots.
        if (items.size() > 7) {
            AlbumVo title = new AlbumVo();
            title.setName(getArguments().getString("sect_name"));
            items.add(7, title);
        }
        AlbumCardAdapter adapter = new AlbumCardAdapter(getActivity(), items, false);
        // Sixty spans: 3 wide cards, then 4, then the title row, then 5 per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 60);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position <= 2) {
                    return 20;
                } else if (position <= 6) {
                    return 15;
                } else if (position == 7) {
                    return 60;
                } else {
                    return 12;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener((view, itemData, position) -> {
            // Position 7 is the title placeholder and has no code to open. Other items use
            // itemData, so the shift caused by the title needs no index correction.
            if (position == 7 || itemData == null) return;
            AlbumDetailsActivity.start(getActivity(), ((AlbumVo) itemData).getCode());
        });
        recyclerView.setAdapter(adapter);
    }
}
