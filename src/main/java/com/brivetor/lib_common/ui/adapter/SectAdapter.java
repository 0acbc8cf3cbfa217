/*
 * Binds a sect menu whose positions 0 and 7 are non-focusable title rows and whose other positions
 * are sect tiles. The view type is the position, so getLayoutId and bindItem both branch on the
 * same fixed positions. Tiles 1 to 6 take their background from bgResIds in order, and later tiles
 * share one background.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;

import java.util.List;

/**
 * 老人界面专辑列表
 */
public class SectAdapter extends ItemClickAdapter<SectVo> {

    /**
     * Indexed by position - 1 for positions 1 to 6, so position 3 uses bg_old_sect_3.
     */
    private final int[] bgResIds = new int[]{R.drawable.bg_old_sect_1, R.drawable.bg_old_sect_2,
                                             R.drawable.bg_old_sect_3, R.drawable.bg_old_sect_4,
                                             R.drawable.bg_old_sect_5, R.drawable.bg_old_sect_6};

    public SectAdapter(Context context, List<SectVo> items, boolean hasMore) {
        super(context, items, hasMore);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return (viewType == 0 || viewType == 7) ? R.layout.item_1_of_1_tv3 : R.layout.item_1_of_4_old_man_sect;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, SectVo itemVo, int position) {
        ImageView ivImage = (ImageView)holder.itemView.findViewById(R.id.iv_image);
        TextView tvBigText = (TextView)holder.itemView.findViewById(R.id.tv_big);
        // Clearing the card colour lets the background set on ivImage show through.
        if (holder.itemView instanceof CardView) {
            ((CardView)holder.itemView).setCardBackgroundColor(Color.TRANSPARENT);
        }
        if (position == 0) {
            tvBigText.setText(R.string.my_sect);
            // Title rows refuse focus so focus navigation passes over them.
            holder.itemView.setFocusable(false);
            holder.itemView.setFocusableInTouchMode(false);
        } else if (position == 7) {
            tvBigText.setText(R.string.my_recommend);
            holder.itemView.setFocusable(false);
            holder.itemView.setFocusableInTouchMode(false);
        } else if (position > 0 && position < 7) {
            tvBigText.setText(itemVo.getName());
            ivImage.setBackgroundResource(bgResIds[position - 1]);
        } else {
            tvBigText.setText(itemVo.getName());
            ivImage.setBackgroundResource(R.drawable.bg_old_sect_3);
        }
    }
}
