/*
 * Appends order history records to a RecyclerView and binds each record's product name, pay time,
 * price, pay type, status and member id into a row. The adapter is generic, but onBindViewHolder
 * only fills rows whose item is an OrderInfoHistoryVo; items of any other type are not bound.
 */
package com.brivetor.lib_common.ui.member.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.OrderInfoHistoryVo;

import app.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能介绍：订单记录适配器
 **/
public class OrderHistoryAdapter<T> extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder> {
    /**
     * Owned by the adapter: addItems appends to it and clearItems empties it.
     */
    private final List<T> items = new ArrayList<>();

    /**
     * Null is ignored. The inserted range starts at the old size: with 3 items and 2 added, the
     * size becomes 5 and positions 3 and 4 are reported.
     */
    public void addItems(List<T> orderItems) {
        if (orderItems != null) {
            items.addAll(orderItems);
            // The size is 0 here only when an empty list was added to an empty adapter, and then a
            // full refresh is sent.
            if (items.size() > 0) {
                notifyItemRangeInserted(items.size() - orderItems.size(), orderItems.size());
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Does not notify the RecyclerView; the change shows only after a later notify call, such as
     * the one in addItems.
     */
    public void clearItems() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public OrderHistoryAdapter.OrderHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHistoryAdapter.OrderHistoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history_layout, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderHistoryAdapter.OrderHistoryViewHolder holder, int position) {
        // Read as Object so the instanceof check can pick out the order type.
        Object data = items.get(position);
        if(data instanceof OrderInfoHistoryVo){
            OrderInfoHistoryVo orderInfoHistoryVo = (OrderInfoHistoryVo) data;
            holder.nameView.setText(orderInfoHistoryVo.proName);
            if (!TextUtils.isEmpty(orderInfoHistoryVo.payTime)) {
                // payTime holds epoch milliseconds as a string; a non-numeric value makes
                // parseLong throw NumberFormatException.
                long time = Long.parseLong(orderInfoHistoryVo.payTime);
                Date date = new Date(time);
                holder.dateView.setText(DateUtils.formatWithPattern(date,"yyyy-MM-dd HH:mm:ss"));
            } else {
                holder.dateView.setText("");
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // price is divided by 100 and shown with two decimals: 1999 becomes 19.99 and 5
            // becomes 0.05.
            String format = decimalFormat.format(orderInfoHistoryVo.price / 100f);
            holder.moneyView.setText("￥" + format);
            holder.payWayView.setText(orderInfoHistoryVo.getPayTypeStr());
            holder.statusView.setText(orderInfoHistoryVo.getOrderStatusStr());
            holder.memberView.setText(orderInfoHistoryVo.memberId);
        }
    }

    /**
     * Keeps the six text views of one row, looked up once by id.
     */
    protected class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView memberView;
        private final TextView dateView;
        private final TextView nameView;
        private final TextView moneyView;
        private final TextView payWayView;
        private final TextView statusView;

        OrderHistoryViewHolder(View itemView) {
            super(itemView);
            memberView = itemView.findViewById(R.id.tv_member);
            dateView = itemView.findViewById(R.id.tv_date);
            nameView = itemView.findViewById(R.id.tv_name);
            moneyView = itemView.findViewById(R.id.tv_money);
            payWayView = itemView.findViewById(R.id.tv_pay_way);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
