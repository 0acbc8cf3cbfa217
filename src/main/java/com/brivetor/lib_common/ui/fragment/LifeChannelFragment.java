/*
 * Shows a channel page as a 60-column grid of elements. onLazyLoad reads the page id that
 * newInstance put in the arguments, and loadPage posts it to the page endpoint. On success,
 * showPage flattens the response's four record lists into one adapter list, adding a marker
 * element before each non-empty group after the first. The grid, its focus link to the navigation
 * tab and click routing are built only when extrecs holds exactly 3 or 6 entries; otherwise
 * nothing is shown. showPage writes to recyclerView, so onCreateView must already have run.
 */
package com.brivetor.lib_common.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.req.page.PageRequest;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.adapter.ElementAdapter;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class LifeChannelFragment extends LazyFragment {
    private RecyclerView recyclerView;
    private ElementAdapter adapter;

    private void loadPage(String pageId) {
        // The request carries the page id; the typed callback parses the body into a PageResponse.
        HttpUtil.post(ApiUrls.pageGetUrl, new PageRequest(pageId), new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse pagePbResponse) {
                // A null response or page leaves the grid empty; no error is shown.
                if (pagePbResponse == null || pagePbResponse.getPage() == null) {
                    return;
                }
                Log.e(tag, "getData " + new Gson().toJson(pagePbResponse));
                showPage(pagePbResponse);
            }
        });
    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The "page_id" key must match the one written in newInstance; the arguments are assumed
        // to be set.
        String pageId = getArguments().getString("page_id");
        if (TextUtils.isEmpty(pageId)) {
            Log.e(tag, "pageId isEmpty");
            return;
        }
        loadPage(pageId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_channel, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_life_channel);
        return view;
    }


    public static LifeChannelFragment newInstance(String pageId, int position) {
        Bundle args = new Bundle();
        args.putString("page_id", pageId);
        // The key is spelled "navigation_postion" and showPage reads it back with the same
        // spelling, so the two must change together.
        args.putInt("navigation_postion", position);
        LifeChannelFragment fragment = new LifeChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPage(PageResponse pagePbResponse) {
        final List<ElementVo> list = new ArrayList();
        List<ElementVo> dynrecs = pagePbResponse.getPage().getDynrecs();
        final List<ElementVo> extrecs = pagePbResponse.getPage().getExtrecs();
        List<ElementVo> layrecs = pagePbResponse.getPage().getLayrecs();
        List<ElementVo> pagerecs = pagePbResponse.getPage().getPagerecs();

        // dynrecs lead the list with no marker element in front of them.
        list.addAll(dynrecs);
        if (extrecs.size() > 0) {
            // The marker is an ElementVo built from the first record's getImgDesA value, placed
            // just before its group.
            list.add(new ElementVo(extrecs.get(0).getImgDesA()));
            list.addAll(extrecs);
        }

        if (layrecs.size() > 0) {
            list.add(new ElementVo(layrecs.get(0).getImgDesA()));
            list.addAll(layrecs);
        }

        if (pagerecs.size() > 0) {
            list.add(new ElementVo(pagerecs.get(0).getImgDesA()));
            list.addAll(pagerecs);
        }

        // Only these two counts are handled because the span lookup below hard-codes positions for
        // each of them.
        if (extrecs.size() == 3 || extrecs.size() == 6) {
            adapter = new ElementAdapter(getActivity(), null, false, pagePbResponse);
            // Uses the tab view at this fragment's navigation position, so pressing up from the
            // grid moves focus back to that tab.
            int itemId = ((MainActivity) baseActivity).tabStrip.getTabViewId(getArguments().getInt("navigation_postion"));
            adapter.onItemFocus(itemId);
            recyclerView.setNextFocusUpId(itemId);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            // 60 spans divide evenly into rows of 2 (30), 3 (20), 4 (15) or 5 (12) items, and 60
            // fills a whole row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 60);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 3 extrecs, marker rows fall at 6, 10 and 17 only when there are 6
                    // dynrecs and 6 layrecs: 0–1 two per row, 2–5 four per row, 7–9 and 11–16
                    // three per row, and pagerecs from 18 five per row. With 6 extrecs the markers
                    // move to 6, 13 and 20.
                    if (extrecs.size() == 3) {
                        if (position <= 1) {
                            return 30;
                        } else if (position <= 5) {
                            return 15;
                        } else if (position == 6 || position == 10 || position == 17) {
                            return 60;
                        } else if (position > 6 && position <= 9) {
                            return 20;
                        } else if (position > 10 && position <= 16) {
                            return 20;
                        } else {
                            return 12;
                        }
                    } else {
                        if (position <= 1) {
                            return 30;
                        } else if (position <= 5) {
                            return 15;
                        } else if (position == 6 || position == 13 || position == 20) {
                            return 60;
                        } else if (position > 6 && position <= 12) {
                            return 20;
                        } else if (position > 13 && position <= 19) {
                            return 20;
                        } else {
                            return 12;
                        }
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);

            // Items are set after the layout manager, so the span lookup is in place when the
            // first rows are bound.
            adapter.setItems(list);
            adapter.setOnItemClickListener(new ItemClickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object object, int position) {
                    // Marker elements are in the same list, so this cast and navigation apply to
                    // them too; the last argument to setSkip is fixed at 1.
                    ElementVo elementVo = (ElementVo) object;
                    ((MainActivity) getActivity()).navigator.setSkip(elementVo.getEleType(), elementVo.getEleValue(), 1);
                }
            });
        } else {
            Log.e("jc", "extrecs分区数量不是3或者6");
        }
    }
}
