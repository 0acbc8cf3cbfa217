/*
 * Lays page elements out as a fixed sequence of grid sections. The layout for each position
 * depends on how many extra records the page response carries. getLayoutId picks the layout,
 * bindItem fills whichever image and heading views that layout contains, and getItemViewType
 * returns the position so each position keeps its own layout.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.List;

public class ElementAdapter extends ItemClickAdapter<ElementVo> {

  private List<ElementVo> elements;
  private PageResponse pageResponse;

  public ElementAdapter(Context context, List<ElementVo> data, boolean listener, PageResponse pageResponse) {
    super(context, data, listener);
    this.pageResponse = pageResponse;
    // These extra records only steer the layout choice; the rows themselves are bound from the
    // base class's data list.
    this.elements = pageResponse.getPage().getExtrecs();
  }

  @Override
  protected int getLayoutId(int pos) {
    int layout;
    int size = elements.size();
    // Example with three extra records: positions 0-1 are half-width images, 2-5 quarter-width
    // squares, 6, 10 and 17 full-width headings, 7-9 and 11-16 third-width images, and 18 onward
    // fifth-width squares. Any other count moves the headings to 6, 13 and 20, with 7-12 and 14-19
    // as third-width images.
    if (size == 3) {
      if (pos <= 1) {
        layout = R.layout.item_1_of_2_img_life;
      } else if (pos <= 5) {
        layout = R.layout.item_1_of_4_square_life;
      } else if (pos == 6 || pos == 10 || pos == 17) {
        layout = R.layout.item_1_of_1_tv;
      } else if (pos > 6 && pos <= 9) {
        layout = R.layout.item_1_of_3_image_life;
      } else if (pos > 10 && pos <= 16) {
        layout = R.layout.item_1_of_3_image_life;
      } else {
        layout = R.layout.item_1_of_5_square_life;
      }
    } else {
      if (pos <= 1) {
        layout = R.layout.item_1_of_2_img_life;
      } else if (pos <= 5) {
        layout = R.layout.item_1_of_4_square_life;
      } else if (pos == 6 || pos == 13 || pos == 20) {
        layout = R.layout.item_1_of_1_tv;
      } else if (pos > 6 && pos <= 12) {
        layout = R.layout.item_1_of_3_image_life;
      } else if (pos > 13 && pos <= 19) {
        layout = R.layout.item_1_of_3_image_life;
      } else {
        layout = R.layout.item_1_of_5_square_life;
      }
    }
    return layout;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  protected void bindItem(SparseViewHolder holder, ElementVo elementInfo, int pos) {
    ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_image);
    TextView tvBig = (TextView) holder.itemView.findViewById(R.id.tv_big);

    // Views are null-checked because only some layouts contain an image or a tv_big heading.
    if (imageView != null) {
      String imgURL = elementInfo.getImageVA();
      ImageLoader.loadImage(imgURL, imageView, false);
    }

    // Only heading layouts carry tv_big, so finding it marks the row as an unfocusable heading.
    if (tvBig != null) {
      tvBig.setText(elementInfo.getImgDesA());
      holder.itemView.setFocusable(false);
    }
  }

  @Override
  public int getItemViewType(int position) {
    return position;
  }

  public void onItemFocus(int pos) {
  }
}
