/*
 * Shows the videos of one resource list in a three-column grid on a home tab. onLazyLoad requests
 * page 1 with 60 entries for the list code and the current user id through ListProcess. It
 * converts the ListResponse with ResponseConverter before building ResCardAdapter, and a click
 * asks the navigator to play the list from the clicked position.
 */
package com.brivetor.lib_common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.LazyFragment;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.adapter.ResCardAdapter;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.ListProcess;

import app.http.BeanResponseCallback;
import app.res.loader.ResponseConverter;

/**
 * Home tab of a resource list (the navigation id is the list code): its single videos three to a
 * row. A click plays the list from that video.
 */
public class SingleResFragment extends LazyFragment {
    private RecyclerView recyclerView;

    public static SingleResFragment newInstance(String listCode, int position) {
        Bundle args = new Bundle();
        args.putString("list_code", listCode);
        args.putInt("navigation_postion", position);
        SingleResFragment fragment = new SingleResFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_single_res, container, false);
        recyclerView = rootView.findViewById(R.id.rv_single_res);
        // The layout manager is set here because there is no span lookup; each card takes one of
        // three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setNextFocusUpId(((MainActivity) baseActivity).tabStrip.getTabId(getArguments().getInt("navigation_postion")));
        return rootView;
    }

    @Override
    protected void onLazyLoad() {
        // Declared final so the click lambda can capture the list code.
        final String listCode = getArguments().getString("list_code");
        new ListProcess(getContext()).getResList(listCode, UserIdUtils.getUserId(), 1, 60, new BeanResponseCallback<ListResponse>(ListResponse.class) {
            @Override
            public void onSuccess(ListResponse listResponse) {
                ResListResponse response = ResponseConverter.convertListResponse(listResponse);
                // If any level of the converted response is missing, the grid stays empty.
                // Failures are not handled here either.
                if (response == null || response.getPb() == null || response.getPb().getDataList() == null) {
                    return;
                }
                ResCardAdapter adapter = new ResCardAdapter(getActivity(), response.getPb().getDataList(), false);
                adapter.setOnItemClickListener((view, itemData, position) ->
                        baseActivity.navigator.openResourceList("plist", listCode, position, 0, 0));
                recyclerView.setAdapter(adapter);
            }
        }, false);
    }
}
