/*
 * Binds each ResVo into a transparent card showing its name, artist name and image; the item count
 * is the size of the adapter's items.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.NewScrollTextView;

import java.util.List;

public class ResCardAdapter extends ItemClickAdapter<ResVo> {
    public ResCardAdapter(Context context, List<ResVo> vos, boolean isHead) {
        super(context, vos, isHead);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_single_res_1_of_3;
    }

    @Override
    public int getItemCount() {
        // Counts every element, so items must be non-null whenever RecyclerView asks for the
        // count.
        return items.size();
    }

    @Override
    protected void bindItem(SparseViewHolder holder, ResVo vo, int position) {
        ((CardView) holder.itemView).setCardBackgroundColor(Color.TRANSPARENT);
        ImageView iv = holder.itemView.findViewById(R.id.iv_image);
        TextView tvName = (NewScrollTextView) holder.itemView.findViewById(R.id.tv_name);
        TextView tvArtistName = holder.itemView.findViewById(R.id.tv_artist_name);
        tvName.setText(vo.getName());
        tvArtistName.setText(vo.getArtistName());
        // With a null image no load is made, so the ImageView keeps whatever it last showed.
        if (vo.getImage() != null) {
            ImageLoader.loadImage(vo.getImage(), iv, false);
        }
    }
}
