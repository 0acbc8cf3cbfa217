/*
 * Shows a list of feedback problems in a RecyclerView and submits one when its row is clicked.
 * setFeedbacks wraps each FeedBackVo in a FeedbackData and hands the list to showSortedList.
 * showSortedList marks each item clickable or locked from a per-problem timestamp kept in
 * preferences, then sorts clickable items first. onBindViewHolder disables locked rows and gives
 * focus to the first clickable row it binds. A click sends the problemId through
 * PopupFeedbackDataSource; on success the current time is stored under the same preference key, so
 * the item becomes locked and moves down.
 */
package com.brivetor.lib_common.ui.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.FeedbackData;
import com.brivetor.lib_common.datasource.PopupFeedbackDataSource;
import com.brivetor.lib_common.ui.member.FeedBackActivity;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_common.view.ScrollTextView;
import com.brivetor.lib_member.bean.FeedBackVo;
import com.brivetor.lib_member.datasource.MemberDataSource;

import app.util.DateUtils;
import app.util.LogUtils;
import app.util.PrefUtils;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tv.prisazo.cn.libfocuslayout.callback.DataCallback;

/**
 * 功能介绍：反馈问题列表适配器
 **/
public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
    /**
     * Current items in display order. showSortedList replaces this with the list it was given
     * rather than a copy.
     */
    private List<FeedbackData> feedbackList = new ArrayList<>();

    /**
     * Created on the first click and then reused; clear cancels its pending requests.
     */
    private PopupFeedbackDataSource feedbackRepository;
    private final FeedbackListener listener;
    /**
     * Holds the value of UserIdUtils.getUserId(), read once at construction. It forms part of each
     * preference key, prob_<value>_<problemId>.
     */
    private final String cityCode;
    /**
     * Set once a clickable row has requested focus during binding, so only the first clickable row
     * bound takes focus. It is reset after a successful submit so focus is requested again.
     */
    private boolean focusRequested = false;

    /**
     * Only the listener and the user id are kept; the data source and activity arguments are not
     * stored.
     */
    public FeedbackAdapter(MemberDataSource dataSource, FeedbackListener listener, FeedBackActivity activity) {
        this.listener = listener;
        cityCode = UserIdUtils.getUserId();
    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    /**
     * 控制和展示问题条目是否可以点击
     */
    private void showSortedList(Context context, List<FeedbackData> feedbackData) {
        for (FeedbackData e : feedbackData) {
            try {
                // The stored value is the submit time in milliseconds. The default 0 means never
                // submitted, which fails the > 0 check below, so the item stays clickable.
                long detTime = PrefUtils.getLong(context, "prob_" + cityCode + "_" + e.problemId, 0L);
                LogUtils.debug("==>", detTime + "");
                boolean isToday = detTime > 0 && DateUtils.isToday(detTime);
                LogUtils.debug("==>_isToday", isToday + "");
                // An item whose stored time falls on today stays locked for the rest of that day.
                e.clickAble = !isToday;
                // flag 1 locks the item whatever the stored time is.
                if(e.flag==1)
                    e.clickAble =false;
            } catch (Exception exception) {
                // An exception leaves this item's clickAble as it was, and the loop goes on with
                // the next item.
                exception.printStackTrace();
            }
        }
        // Clickable items come first and locked ones last. Collections.sort is stable, so each
        // group keeps its incoming order.
        Collections.sort(feedbackData, new Comparator<FeedbackData>() {
            @Override
            public int compare(FeedbackData o1, FeedbackData o2) {
                return o1.clickAble == o2.clickAble ? 0 : o1.clickAble ? -1 : 1;
            }
        });
        // When called with feedbackList after a submit, the sort above works in place on the
        // current list.
        this.feedbackList = feedbackData;
        notifyDataSetChanged();
    }

    /**
     * 获取反馈条目列表
     */
    public List<FeedbackData> getFeedbackList() {
        return feedbackList;
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedbackViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_layout, parent, false)
        );
    }

    /**
     * A null list is ignored and keeps the current items; an empty list clears the display.
     */
    public void setFeedbacks(Context context, List<FeedBackVo> feedbackTest) {
        if (feedbackTest != null) {
            List<FeedbackData> tempList = new ArrayList<>();
            for (FeedBackVo feedBackVo : feedbackTest) {
                FeedbackData feedbackData = new FeedbackData();
                feedbackData.setFeedBackData(feedBackVo);
                tempList.add(feedbackData);
            }
            showSortedList(context, tempList);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedbackViewHolder holder, int position) {
        final FeedbackData feedbackData = feedbackList.get(position);
        holder.titleView.setText(feedbackData.problem);

        // Rows are recycled, so the enabled, focusable and clickable states are reset first, and
        // then only items that are not clickable are locked.
        holder.containerView.setEnabled(true);
        holder.containerView.setFocusable(true);
        holder.containerView.setClickable(true);
        if (!feedbackData.clickAble) {
            holder.containerView.setEnabled(false);
            holder.containerView.setFocusable(false);
            holder.containerView.setClickable(false);
        } else if (!focusRequested) {
            focusRequested = true;
            holder.containerView.requestFocus();
        }

        holder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reads the holder's current adapter position at click time, not the position it
                // was bound at.
                int pos = holder.getAdapterPosition();
                String code = "";
                if ((pos + 1) < 10) {
                    code = "lyh0900" + (pos + 1);
                } else {
                    code = "lyh090" + (pos + 1);
                }
                if (feedbackRepository == null) {
                    feedbackRepository = new PopupFeedbackDataSource();
                }
                // Submits the problemId of the item captured when this listener was attached.
                feedbackRepository.addFeedback(view.getContext(), feedbackData.problemId, new DataCallback<Response>() {
                    @Override
                    public void onGetDataSuccess(Response response) {
                        // The listener is told of the submit before the timestamp is written and
                        // the list is re-sorted.
                        listener.onFeedbackSubmitted();
                        ToastUtils2.showAboveCenter(view.getContext(), "提交成功", 2000);
                        // Recording the time makes showSortedList below lock this item for today
                        // and move it after the clickable ones.
                        PrefUtils.putLong(view.getContext(), "prob_" + cityCode + "_" + feedbackData.problemId, System.currentTimeMillis());
                        view.clearFocus();
                        // Lets the next bind give focus to the first clickable row in the new
                        // order.
                        focusRequested = false;
                        showSortedList(view.getContext(), feedbackList);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String message) {
                        // A failure with an empty message shows nothing, and the item stays
                        // clickable.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils2.showAboveCenter(view.getContext(), message, 1000);
                        }
                    }
                });
            }
        });
        holder.containerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Passes the row's focus state on to the title view through setMyFocus.
                holder.titleView.setMyFocus(b);
            }
        });
    }

    /**
     * Empties the current list in place without notifying the RecyclerView, and cancels any
     * outstanding submit requests.
     */
    public void clear() {
        if (feedbackList != null)
            feedbackList.clear();
        if (feedbackRepository != null)
            feedbackRepository.cancelRequests();
    }

    protected class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private final ScrollTextView titleView;
        private final View containerView;

        FeedbackViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            containerView = itemView.findViewById(R.id.fl_container);
        }
    }

    /**
     * Callback for a successful feedback submit, fired from the click handler in onBindViewHolder.
     */
    public interface FeedbackListener {
        /**
         * 反馈提交成功
         */
        void onFeedbackSubmitted();
    }
}
