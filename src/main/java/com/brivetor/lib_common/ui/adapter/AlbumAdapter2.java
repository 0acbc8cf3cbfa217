/*
 * Binds an album grid laid out as two blocks keyed by absolute position: a title row at 0 and 11,
 * album tiles at 1 to 9 and 12 to 20, and a "more" tile at 10 and 21. Because the view type is the
 * position itself, getLayoutId picks the layout for each slot and bindItem repeats the same slot
 * tests to fill it. The sect list set through setSects supplies the names for the title and "more"
 * slots: the second sect for the first block and the third for the second.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.List;

/**
 * 老人界面专辑
 */
public class AlbumAdapter2 extends ItemClickAdapter<AlbumVo> {

    /**
     * Sect list read by bindItem for the title and "more" slots; until setSects is called it is
     * null and those slots keep their layout text.
     */
    private List<SectVo> sects;

    public AlbumAdapter2(Context context, List<AlbumVo> items, boolean hasMore) {
        super(context, items, hasMore);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Positions 0 and 11 get the full-width title layout, 10 and 21 the "more" tile, and every
        // other position the vertical album tile.
        int resId = R.layout.item_1_of_5_vertical;
        if (viewType == 0 || viewType == 11) {
            resId = R.layout.item_1_of_1_tv3;
        } else if (viewType == 10 || viewType == 21) {
            resId = R.layout.item_1_of_5_more_old;
        }
        return resId;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused at the same
        // position and its layout always matches the slot tests in bindItem.
        return position;
    }

    public List<SectVo> getSects() {
        return sects;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, AlbumVo itemVo, int position) {
        ImageView ivImage = (ImageView) holder.itemView.findViewById(R.id.iv_image);
        TextView tvBigText = (TextView) holder.itemView.findViewById(R.id.tv_big);
        TextView tvCount = (TextView) holder.itemView.findViewById(R.id.tv_count);
        ImageView ivTag = (ImageView) holder.itemView.findViewById(R.id.iv_tag);
        TextView tvText = (ScrollTextView) holder.itemView.findViewById(R.id.tv_text);
        TextView tvMore = (TextView) holder.itemView.findViewById(R.id.tv_big);
        if (position == 0 || position == 11) {
            // Title rows refuse focus so focus navigation passes over them to the tiles.
            holder.itemView.setFocusable(false);
            holder.itemView.setFocusableInTouchMode(false);
            if (sects != null && sects.size() > 0) {
                tvBigText.setText(context.getString(R.string.local_red_opera) + sects.get(position == 0 ? 1 : 2).getName());
            }
        } else if (position > 0 && position < 10 || position > 11 && position < 21) {
            if (itemVo != null && !TextUtils.isEmpty(itemVo.getName()) && tvText != null) {
                tvText.setText(itemVo.getName());
            }
            if (itemVo.getImgs() != null) {
                ImageLoader.loadImageWithFallback(itemVo.getImgs().getWh34(), ivImage, false, R.drawable.img_default_vertical);
            } else {
                ImageLoader.loadImageWithFallback(itemVo.getImgsec(), ivImage, false, R.drawable.img_default_vertical);
            }
            if (tvCount != null) {
                tvCount.setVisibility(View.GONE);
                // The episode badge shows only for multi-episode albums: totalNum 24 shows "全24集",
                // while 1 leaves it hidden.
                if (itemVo.getTotalNum() > 1) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText("全" + itemVo.getTotalNum() + "集");
                }
            }
            if (ivTag != null) {
                ivTag.setVisibility(itemVo.getFreeFlag() == 1 ? View.VISIBLE : View.GONE);
            }
        } else if ((position == 10 || position == 21) && sects != null && sects.size() > 0) {
            tvText.setText(holder.itemView.getResources().getString(R.string.play_more) + sects.get(position == 10 ? 1 : 2).getName());
            tvMore.setText(sects.get(position == 10 ? 1 : 2).getName());
            tvMore.bringToFront();
        }
    }

    /**
     * Only stores the list; rows that are already bound pick it up when they are next rebound.
     */
    public void setSects(List<SectVo> sects) {
        this.sects = sects;
    }
}
