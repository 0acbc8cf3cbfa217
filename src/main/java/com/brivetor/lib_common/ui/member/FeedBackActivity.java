/*
 * Lists feedback problems from the server and lets the user report one. onCreate wires the list to
 * FeedbackAdapter, which gets the shared data source and this activity. It then requests the list,
 * and a successful response passes it to the adapter. onDestroy clears the adapter and cancels all
 * requests made through the data source.
 */
package com.brivetor.lib_common.ui.member;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.ui.member.adapter.FeedbackAdapter;
import com.brivetor.lib_member.bean.FeedBackListGetRequest;
import com.brivetor.lib_member.bean.FeedBackListGetResponse;
import com.brivetor.lib_member.datasource.MemberDataSource;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

/**
 * Problem feedback: the server's list of problems; choosing one reports it (FeedbackAdapter
 * sends it and disables it for the rest of the day).
 */
public class FeedBackActivity extends BaseActivity implements FeedbackAdapter.FeedbackListener {
    /**
     * Shared with the adapter, so the single cancelAllRequest in onDestroy reaches requests made
     * through it by either.
     */
    private final MemberDataSource dataSource = new MemberDataSource();
    private FeedbackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        RecyclerView problemList = findViewById(R.id.recycle_view);
        problemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackAdapter(dataSource, this, this);
        problemList.setAdapter(adapter);
        dataSource.getFeedbackList(this, new FeedBackListGetRequest(), new DataCallback<FeedBackListGetResponse>() {
            @Override
            public void onGetDataSuccess(FeedBackListGetResponse response) {
                // The activity is passed along with the list because the adapter needs a context
                // for the entries.
                adapter.setFeedbacks(FeedBackActivity.this, response.list);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * The adapter already confirms the submission and re-sorts the list.
     */
    @Override
    public void onFeedbackSubmitted() {
    }

    @Override
    protected void onDestroy() {
        // The adapter is cleared before the requests are cancelled and before the base class
        // finishes destroying.
        adapter.clear();
        dataSource.cancelAllRequest();
        super.onDestroy();
    }
}
