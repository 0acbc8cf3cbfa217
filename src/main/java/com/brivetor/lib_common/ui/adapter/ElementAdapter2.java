/*
 * Lays out home-page element tiles by position. Item 0 uses a full-width layout, items 1 and 2 a
 * half-width image layout, item 3 a text tile, and every later item a third-width image layout.
 * getItemType maps a position to a type number and getLayoutId maps that number to a layout, so
 * the two must change together. bindItem loads each element's image where the layout has an image
 * view and fills the text tile.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.List;

/**
 * 首页素材模板
 * 1+2+3
 */
public class ElementAdapter2 extends ItemClickAdapter<ElementVo> {

    public ElementAdapter2(Context context, List<ElementVo> data, boolean hasFooter) {

        super(context, data, hasFooter);
    }

    @Override
    public int getItemCount() {
        // Counts the inherited items list directly.
        return items.size();
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_home_custom_1_of_1;
        } else if (viewType == 2) {
            return R.layout.item_1_of_2_img_custom;
        } else if (viewType == 3) {
            return R.layout.item_1_of_1_tv;
        } else {
            return R.layout.item_1_of_3_image_custom;
        }
    }

    @Override
    protected void bindItem(SparseViewHolder vh, ElementVo data, int position) {
        // Cards get a transparent background, so only the tile's own content shows.
        if (vh.itemView instanceof CardView) {
            ((CardView) vh.itemView).setCardBackgroundColor(Color.TRANSPARENT);
        }

        ImageView imageView = vh.itemView.findViewById(R.id.iv_image);
        TextView textView = vh.itemView.findViewById(R.id.tv_big);
        // Layouts without iv_image skip the image load.
        if (imageView != null) {
            ImageLoader.loadImageSimple(data.getImageVA(), imageView);
        }
        // The text tile at position 3 takes no focus and shows its own element's description.
        if(position == 3){
            vh.itemView.setFocusable(false);
            if (textView != null) {
                textView.setText(data.getImgDesA());
            }
        }
    }

    @Override
    protected int getItemType(int position, ElementVo data) {
        if (position == 0) {
            return 1;
        } else if (position == 1 || position == 2) {
            return 2;
        } else if (position == 3) {
            return 3;
        } else {
            return 4;
        }
    }

    public void onPositionSelected(int position) {

    }

}
