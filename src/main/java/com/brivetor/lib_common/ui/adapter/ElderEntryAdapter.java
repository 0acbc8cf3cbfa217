/*
 * Binds a fixed row of four entry cards. Entry 0 shows only an image taken from the first element
 * of the adapter's items, while entries 1 to 3 show fixed title, description and background
 * resources. bindItem chooses by position and does not read itemData. getItemViewType returns the
 * position, so each entry gets its own view type, though all share one layout.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.List;

public class ElderEntryAdapter extends ItemClickAdapter<ElementVo> {

    public ElderEntryAdapter(Context context, List<ElementVo> vos, boolean isHead) {
        super(context, vos, isHead);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_1_of_4_old_man_top;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, ElementVo itemData, int position) {
        ImageView iv = holder.itemView.findViewById(R.id.iv_image);
        TextView tvBigTitle = holder.itemView.findViewById(R.id.tv_big);
        TextView tvScrollTitle = holder.itemView.findViewById(R.id.tv_small);
        ((CardView) holder.itemView).setCardBackgroundColor(Color.TRANSPARENT);
        switch (position) {
            case 0:
                tvBigTitle.setVisibility(View.GONE);
                tvScrollTitle.setVisibility(View.GONE);
                // Both the empty-list check and the null-element check leave the image unset
                // instead of failing; the titles are hidden either way.
                if (items != null && items.size() > 0) {
                    if (items.get(0) != null) {
                        ImageLoader.loadImageWithPlaceholder(items.get(0).getImageVA(), iv, R.drawable.img_default_vertical, false);
                    }
                }
                break;
            case 1:
                tvBigTitle.setText(R.string.famous);
                tvScrollTitle.setText(R.string.old_famous_desc);
                iv.setBackgroundResource(R.drawable.bg_old_famous);
                break;
            case 2:
                tvBigTitle.setText(R.string.my_collection);
                tvScrollTitle.setText(R.string.old_collect_desc);
                iv.setBackgroundResource(R.drawable.bg_old_my_collect);
                break;
            case 3:
                tvBigTitle.setText(R.string.watch_history2);
                tvScrollTitle.setText(R.string.old_his_desc);
                iv.setBackgroundResource(R.drawable.bg_old_his);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four regardless of how many items were passed, so entries 1 to 3 bind even with
        // an empty list.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
