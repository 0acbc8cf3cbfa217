/*
 * Binds AlbumVo items into a grid laid out by fixed positions: 0 to 2 form a row of three, 3 to 6
 * a row of four, 7 is a section title, and every position from 8 on sits in rows of five vertical
 * posters. Because getItemViewType returns the position, getLayoutId receives the position too.
 * bindItem uses the same ranges to pick images and each row's focus edges.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.List;

public class AlbumCardAdapter extends ItemClickAdapter<AlbumVo> {

    /**
     * Next-focus-up target for positions 0 to 2; -1 is View.NO_ID, which leaves the upward move to
     * the default focus search.
     */
    private int focusUpId = -1;

    public AlbumCardAdapter(Context context, List<AlbumVo> vos, boolean isHead) {
        super(context, vos, isHead);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Example: view type 5 is above 2 but at most 6, so it gets the row-of-four layout; type 9
        // falls through to the vertical layout.
        return viewType <= 2 ? R.layout.item_1_of_3_without_title :
                viewType <= 6 ? R.layout.item_1_of_4_without_title :
                        viewType == 7 ? R.layout.item_1_of_1_sect_title :
                                R.layout.item_1_of_5_vertical;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, AlbumVo itemData, int position) {
        ImageView iv = holder.itemView.findViewById(R.id.iv_image);
        TextView tvCount = holder.itemView.findViewById(R.id.tv_count);
        ImageView tvTag = holder.itemView.findViewById(R.id.iv_tag);
        TextView tvText = (ScrollTextView) holder.itemView.findViewById(R.id.tv_text);
        TextView tvBigText = holder.itemView.findViewById(R.id.tv_big);
        if (position <= 2) {
            holder.itemView.setNextFocusUpId(focusUpId);
        }
        // Pointing a side's next focus at the item itself stops focus from leaving a row's outer
        // edge: 0 and 3 start the first two rows, and 2 and 6 end them.
        if (position <= 6) {
            if (position == 0 || position == 3) {
                holder.itemView.setNextFocusLeftId((holder.itemView.getId()));
            } else if (position == 6 || position == 2) {
                holder.itemView.setNextFocusRightId((holder.itemView.getId()));
            }
        } else {
            // From 8 on, rows of five start where position % 5 is 3 (8, 13) and end where it is 2
            // (12, 17).
            if (position % 5 == 3) {
                holder.itemView.setNextFocusLeftId((holder.itemView.getId()));
            }
            if (position % 5 == 2) {
                holder.itemView.setNextFocusRightId((holder.itemView.getId()));
            }
        }
        if (itemData != null && !TextUtils.isEmpty(itemData.getName()) && tvText != null) {
            tvText.setText(itemData.getName());
        }
        // The first two rows use getWh169, with getImg as the fallback when getImgs is null; the
        // posters use getWh34, with getImgsec as the fallback and a vertical placeholder.
        if (position <= 6) {
            if (itemData.getImgs() != null) {
                ImageLoader.loadImage(itemData.getImgs().getWh169(), iv, false);
            } else {
                ImageLoader.loadImage(itemData.getImg(), iv, false);
            }
        } else if (position == 7) {
            // The section title row is made unfocusable, so focus cannot rest on it.
            holder.itemView.setFocusable(false);
            holder.itemView.setFocusableInTouchMode(false);
            tvBigText.setText(R.string.sect_title);
        } else {
            if (itemData.getImgs() != null) {
                ImageLoader.loadImageWithPlaceholder(itemData.getImgs().getWh34(), iv, R.drawable.img_default_vertical, false);
            } else {
                ImageLoader.loadImageWithPlaceholder(itemData.getImgsec(), iv, R.drawable.img_default_vertical, false);
            }
        }
        if (tvCount != null) {
            // Hidden first and shown only when totalNum exceeds 1, so a totalNum of 12 gives 全12集
            // and a totalNum of 1 shows nothing.
            tvCount.setVisibility(View.GONE);
            if (itemData.getTotalNum() > 1) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText("全" + itemData.getTotalNum() + "集");
            }
        }
        if (tvTag != null) {
            tvTag.setVisibility(itemData.getFreeFlag() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
