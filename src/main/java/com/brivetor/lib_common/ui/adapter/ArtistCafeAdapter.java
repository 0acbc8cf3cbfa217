/*
 * Shows a fixed seven-row artist list in a RecyclerView: row 0 is a heading and rows 1 to 6 each
 * show one artist's name and circle-cropped photo from the list given to setArtists. The view type
 * for a position is itself a layout resource, which onCreateViewHolder inflates directly. The
 * inner holder reads the adapter's artists, focusedPosition and listener fields while binding.
 * setListener must be called before any card gets focus or a click, because the handlers call the
 * listener without a check.
 */
package com.brivetor.lib_common.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ArtistVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.utils.CircleCropTransform;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.List;

public class ArtistCafeAdapter extends RecyclerView.Adapter<ArtistCafeAdapter.ArtistViewHolder> {
  /**
   * Shared Glide options for every artist photo: the head_default placeholder while loading, then
   * a circle crop.
   */
  private final RequestOptions imageOptions;
  private List<ArtistVo> artists;
  /**
   * -1 means no row takes focus on bind; any other value makes the row bound at that position
   * request focus.
   */
  private int focusedPosition = -1;

  private OnArtistClickListener listener;


  public ArtistCafeAdapter(BaseActivity context) {
    // The dimension is cast to int before widening back to float, so a fractional radius such as
    // 5.6 px becomes 5.0.
    float cornerValue = (int) context.getResources().getDimension(R.dimen.width_5);
    RequestOptions optionsSquare = ImageLoader.buildRequestOptions(true)
        .placeholder(R.drawable.head_default)
        .transform(new RoundCornersTransform(cornerValue));

    imageOptions = ImageLoader.buildRequestOptions(true)
        .placeholder(R.drawable.head_default)
        .transform(new CircleCropTransform());
  }

  @Override
  public int getItemViewType(int position) {
    // Because layout ids double as view types, position 0 always gets the title layout and every
    // other position gets the artist card.
    if (position == 0) {
      return R.layout.item_1_of_1_title;
    }
    return R.layout.item_artist_cafe;
  }

  @Override
  public void onBindViewHolder(@NonNull ArtistViewHolder holder, int position) {
    holder.bind(position);
  }

  @NonNull
  @Override
  public ArtistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    return new ArtistViewHolder(itemView);
  }


  @Override
  public int getItemCount() {
    // The count is fixed at 7 whatever the list size: one title row plus six artist rows, so
    // positions 1 to 6 read artist indexes 0 to 5.
    return 7;
  }

  public void setArtists(List<ArtistVo> artists) {
    this.artists = artists;
    // Rebinds every row, because the count never changes but every card depends on the list.
    notifyDataSetChanged();
  }

  /**
   * Hiding sets GONE and also shrinks the layout params to 0 by 0, and showing restores full width
   * and wrap-content height. Reassigning the params makes the change take effect.
   */
  public void setItemVisible(boolean isVisible, ViewGroup view) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (isVisible) {
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.GONE);
      layoutParams.height = 0;
      layoutParams.width = 0;
    }
    view.setLayoutParams(layoutParams);
  }

  public void setListener(OnArtistClickListener listener) {
    this.listener = listener;
  }


  /**
   * T is the item passed to onItemClick; this adapter passes an ArtistVo and the key "ArtistCafe".
   */
  public interface OnArtistClickListener<T> {
    void onFocusChanged(View view, boolean hasFocus, int position, String contentKey);

    void onItemClick(T data, int position, String contentKey);
  }

  @SuppressLint("CheckResult")
  class ArtistViewHolder extends RecyclerView.ViewHolder {

    private ImageView image;
    private TextView name;
    private TextView titleBig;
    private FrameLayout container;

    /**
     * One holder class serves both layouts, so views missing from a layout come back null; bind
     * only touches the views used by the branch for that position.
     */
    public ArtistViewHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.iv_image);
      ScrollTextView text = itemView.findViewById(R.id.tv_text);
      TextView count = itemView.findViewById(R.id.tv_count);
      titleBig = itemView.findViewById(R.id.tv_big);
      TextView bigText = itemView.findViewById(R.id.tv_big);
      itemView.findViewById(R.id.iv_tag);
      TextView backToHome = itemView.findViewById(R.id.tv_back_to_home);
      container = itemView.findViewById(R.id.rf_item);
      name = itemView.findViewById(R.id.tv_artist_name);
      FrameLayout mainLayout = itemView.findViewById(R.id.main);
      LinearLayout titleLayout = itemView.findViewById(R.id.ll_title);
    }

    @SuppressLint("CheckResult")
    public void bind(int pos) {
      // Gives focus back to the remembered row when it is rebound, for example after setArtists
      // refreshes the list.
      if (focusedPosition != -1) {
        if (focusedPosition == pos) {
          itemView.requestFocus();
        }
      }
      // Position 0 is always the heading. With no artists, every card row is collapsed instead of
      // removed, because the count stays at 7.
      if (pos == 0) {
        titleBig.setText("相关大咖");
      } else if (artists == null || artists.size() <= 0) {
        setItemVisible(false, container);
      } else {
        setItemVisible(true, container);
        // Position p shows artists.get(p - 1). A null entry skips the text and image, but the card
        // still gets its handlers.
        if (artists.get(pos - 1) != null) {
          name.setText(artists.get(pos - 1).getName());
          ImageLoader.loadImageOrPlaceholder(artists.get(pos - 1).getImage(), image, imageOptions);
        }
        // The handlers capture pos, so they report the position from bind time, together with the
        // "ArtistCafe" key.
        container.setOnFocusChangeListener((v, hasFocus) -> {
          listener.onFocusChanged(v, hasFocus, pos, "ArtistCafe");
        });
        container.setOnClickListener(v -> listener.onItemClick(artists.get(pos - 1), pos, "ArtistCafe"));
      }

    }
  }
}
