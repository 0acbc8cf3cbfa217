package com.brivetor.lib_common.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.page.PageRequest;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.response.PageVo;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.adapter.ElementAdapter2;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab built from an operator page: one large tile and two half tiles from dynrecs, a title
 * row, then the extrecs three to a row.
 */
public class CustomPageFragment extends LazyFragment {
    private RecyclerView recyclerView;

    public static CustomPageFragment newInstance(String pageId, int position) {
        Bundle args = new Bundle();
        args.putString("page_id", pageId);
        args.putInt("navigation_postion", position);
        CustomPageFragment fragment = new CustomPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_custom_page, container, false);
        recyclerView = rootView.findViewById(R.id.rv_custom_page);
        // Pressing up from the grid returns to this fragment's own tab.
        recyclerView.setNextFocusUpId(((MainActivity) baseActivity).tabStrip.getTabId(getArguments().getInt("navigation_postion")));
        return rootView;
    }

    @Override
    protected void onLazyLoad() {
        String pageId = getArguments().getString("page_id");
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        PageRequest request = new PageRequest();
        request.setCode(pageId);
        HttpUtil.post(ApiUrls.pageGetUrl, request, new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse response) {
                if (response != null && response.getPage() != null) {
                    showPage(response.getPage());
                }
            }
        });
    }

    /**
     * The 1+2+3 template needs three top tiles and at least one row element; otherwise the page
     * stays empty. Position 3 is the title row, an element holding the first row element's
     * description, which ElementAdapter2 shows.
     */
    private void showPage(PageVo page) {
        List<ElementVo> top = page.getDynrecs();
        List<ElementVo> rows = page.getExtrecs();
        if (top.size() < 3 || rows == null || rows.isEmpty()) {
            return;
        }
        List<ElementVo> items = new ArrayList<>(top.subList(0, 3));
        items.add(new ElementVo(rows.get(0).getImgDesA()));
        items.addAll(rows);
        ElementAdapter2 adapter = new ElementAdapter2(getActivity(), items, false);
        // The adapter goes in before the layout manager, as in LifeChannelFragment: attached to a
        // grid, the adapter would put its own one-span lookup in place of this one.
        recyclerView.setAdapter(adapter);
        // Six spans: the large tile and the title take a row, half tiles 3 spans, row tiles 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0 || position == 3) {
                    return 6;
                } else if (position <= 2) {
                    return 3;
                } else {
                    return 2;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener((view, itemData, position) -> {
            if (position == 3 || itemData == null) return;
            ElementVo element = (ElementVo) itemData;
            baseActivity.navigator.setSkip(element.getEleType(), element.getEleValue(), element.getResType());
        });
    }
}
