/*
 * Binds AlbumVo items into play-list rows. The selected album gets a selected state and a playing
 * icon, and free and new tags show from their flags. The name's width depends on whether any of
 * those three indicators is visible.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.List;

public class PlayListAlbumAdapter extends ItemClickAdapter<AlbumVo> {
    public PlayListAlbumAdapter(Context context, List<AlbumVo> vos, boolean isHead, boolean isFooter) {
        super(context, vos, isHead, isFooter);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_old_play_list_album;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, AlbumVo itemData, int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvFee = holder.itemView.findViewById(R.id.tv_free);
        TextView tvNew = holder.itemView.findViewById(R.id.tv_new);
        ImageView ivPlaying = holder.itemView.findViewById(R.id.iv_playing);
        // Right focus points back at the row itself, so the right key does not move focus out of
        // the list.
        holder.itemView.setNextFocusRightId(((holder.itemView.getId())));
        if (itemData != null) {
            // isSelect drives both the row's selected state and the playing icon; the icon's
            // drawable is loaded on every bind.
            holder.itemView.setSelected(itemData.isSelect());
            ivPlaying.setVisibility(itemData.isSelect() ? View.VISIBLE : View.GONE);
            ImageLoader.loadResourceImage(ivPlaying, R.drawable.yybd_xz,false);
            tvName.setText(itemData.getName());
            tvFee.setVisibility(itemData.getFreeFlag() == 1 ? View.VISIBLE : View.GONE);
            tvNew.setVisibility(itemData.getNewFlag() == 1 ? View.VISIBLE : View.GONE);
            // The check reads the visibilities just set for this item: with no indicator visible
            // the name fills the row, otherwise it is narrowed to width_390 to leave them room.
            // Both branches write width and height, so a rebound view never keeps the other
            // branch's size, and the cast requires tv_name's parent to be a LinearLayout.
            if (tvFee.getVisibility() == View.GONE && tvNew.getVisibility() == View.GONE && ivPlaying.getVisibility() == View.GONE) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvName.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                layoutParams.width = (int) holder.itemView.getResources().getDimension(R.dimen.width_390);
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvName.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
