/*
 * Fills coupon rows for an ItemClickAdapter list with the price, the usage threshold, the expiry
 * date, a use label and a status line. bindItem looks up each view on every bind. It chooses the
 * texts from the coupon's status code (0, 1 or 2) and from whether overPrice is zero. Price values
 * are divided by 100 before being formatted as currency.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.bean.response.Coupon;

import app.util.CurrencyUtils;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

public class CouponAdapter extends ItemClickAdapter<Coupon> {

    /**
     * -1 equals View.NO_ID, so by default no explicit left focus target is set.
     */
    private int leftFocusId = -1;

    public CouponAdapter(Context context, List<Coupon> data, boolean needEmptyView, boolean isGrid) {
        super(context, data, needEmptyView, isGrid);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_recycler_coupon;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, Coupon coupon, int position) {
        TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        TextView tvCouponTips = holder.itemView.findViewById(R.id.tv_coupon_tips);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_coupon_time);
        TextView tvLeftTime = holder.itemView.findViewById(R.id.tv_coupon_left_time);
        ConstraintLayout cl = holder.itemView.findViewById(R.id.cl_main);
        TextView tvUse = holder.itemView.findViewById(R.id.tv_use);
        //设置向左焦点
        holder.itemView.setNextFocusLeftId(leftFocusId);
        // The quotient is turned into a string by concatenating it with "" before being passed to
        // formatCurrency.
        tvPrice.setText(CurrencyUtils.formatCurrency(coupon.getPrice() / 100 + ""));
        tvName.setText(coupon.getCouponName());
        // A zero overPrice shows the no-threshold text. Any other value is divided by 100 and
        // shown in the over-price format.
        if (coupon.getOverPrice() == 0) {
            tvCouponTips.setText(R.string.no_threshold);
        } else {
            tvCouponTips.setText(String.format(context.getString(R.string.format_over_price), CurrencyUtils.formatCurrency(coupon.getOverPrice() / 100 + "")));
        }
        // The expiry timestamp is shown as a yyyy-MM-dd date inside the validity format string.
        tvTime.setText(String.format(context.getString(R.string.format_period_of_validity), DateUtils.formatWithPattern(new Date(coupon.getExpireDate()), "yyyy-MM-dd")));
        tvUse.setText(R.string.use_now);
        // Only status 0 shows the use label.
        tvUse.setVisibility(coupon.getStatus() == 0 ? View.VISIBLE : View.GONE);
        if(coupon.getStatus()==0) {
            // Formatting and then parsing with yyyy-MM-dd drops the time of day, so any expiry
            // time on a day becomes that day's start. The days left are then counted from now to
            // that date.
            Date targetDate = DateUtils.parseWithPattern(DateUtils.formatWithPattern(new Date(coupon.getExpireDate()), "yyyy-MM-dd"), "yyyy-MM-dd");
            long diff = DateUtils.daysBetween(DateUtils.now(), DateUtils.formatWithPattern(targetDate, "yyyy-MM-dd"));
            tvLeftTime.setText(String.format(context.getString(R.string.format_deadline), diff));
        }else if(1 == coupon.getStatus()){
            tvLeftTime.setText(context.getString(R.string.coupon_use));
        }else if(2 == coupon.getStatus()){
            tvLeftTime.setText(context.getString(R.string.coupon_expired));
        }

    }
}
