/*
 * Binds ArtistVo entries into a RecyclerView through ItemClickAdapter, which asks getLayoutId for
 * each row's layout and bindItem for its content. Position 0 is a non-focusable heading showing
 * the local_famous string. Later positions show the artist's name and a circle-cropped photo with
 * head_default as placeholder.
 */
package com.brivetor.lib_common.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ArtistVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.adapter.ItemClickAdapter;
import com.brivetor.lib_common._base.adapter.SparseViewHolder;
import com.brivetor.lib_common.utils.CircleCropTransform;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.List;

public class ArtistTitleAdapter extends ItemClickAdapter<ArtistVo> {
  private final RequestOptions imageOptions;

  public ArtistTitleAdapter(Context context, List<ArtistVo> data, boolean listener) {
    super(context, data, listener);
    imageOptions = ImageLoader.buildRequestOptions(true)
        .placeholder(R.drawable.head_default)
        .transform(new CircleCropTransform());
  }

  @Override
  protected int getLayoutId(int pos) {
    if (pos == 0) {
      return R.layout.item_1_of_1_tv3;
    }
    return R.layout.item_artist_cafe;
  }

  @SuppressLint("CheckResult")
  @Override
  protected void bindItem(SparseViewHolder holder, ArtistVo artist, int pos) {
    ImageView image = (ImageView) holder.itemView.findViewById(R.id.iv_image);
    TextView name = (TextView) holder.itemView.findViewById(R.id.tv_artist_name);
    TextView titleBig = (TextView) holder.itemView.findViewById(R.id.tv_big);

    // The heading row is made unfocusable in both normal and touch modes, so focus navigation
    // skips it; its artist value is never read.
    if (pos == 0) {
      holder.itemView.setFocusable(false);
      holder.itemView.setFocusableInTouchMode(false);
      titleBig.setText(R.string.local_famous);
    } else {
      name.setText(artist.getName());
      ImageLoader.loadImageOrPlaceholder(artist.getImage(), image, imageOptions);
    }
  }

  /**
   * Each position is its own view type, so a holder inflated with the heading layout is never
   * rebound to a card position.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }
}
