/*
 * Binds SectVo items into play-list section rows. isClick sets the row's selected state,
 * isSelected separately shows the playing icon, and a section icon appears only for the history
 * and favourite sections.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.List;

public class PlayListSectAdapter extends ItemClickAdapter<SectVo> {
    public PlayListSectAdapter(Context context, List<SectVo> vos, boolean isHead, boolean isFooter) {
        super(context, vos, isHead, isFooter);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_old_play_list_sect;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, SectVo itemData, int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        ImageView ivPlaying = holder.itemView.findViewById(R.id.iv_playing);
        ImageView ivSect = holder.itemView.findViewById(R.id.iv_sect);
        if (itemData != null) {
            holder.itemView.setSelected(itemData.isClick());
            ivPlaying.setVisibility(itemData.isSelected() ? View.VISIBLE : View.GONE);
            ImageLoader.loadResourceImage(ivPlaying, R.drawable.yybd_xz,false);
            tvName.setText(itemData.getName());
            Resources resources = holder.itemView.getResources();
            // Sections are recognized by comparing the name with the localized history and
            // favourite strings, so a name in other text gets no icon; a null name matches neither
            // and hides the icon.
            if (resources.getString(R.string.history).equals(itemData.getName())) {
                ivSect.setVisibility(View.VISIBLE);
                ivSect.setBackground(resources.getDrawable(R.drawable.icon_play_list_his));
            } else if (resources.getString(R.string.favourite).equals(itemData.getName())) {
                ivSect.setVisibility(View.VISIBLE);
                ivSect.setBackground(resources.getDrawable(R.drawable.icon_play_list_collect));
            } else {
                ivSect.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row's holder is not shared with other
        // positions through the view pool.
        return position;
    }
}
