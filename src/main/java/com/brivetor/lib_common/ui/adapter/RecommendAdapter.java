/*
 * Shows a fixed strip of 11 items: position 0 is a title row, and positions 1 to 10 are album
 * cards bound from albums[position - 1]. getItemViewType returns a layout id that
 * onCreateViewHolder inflates directly, so all ten cards share one view type and their holders are
 * recycled between positions. Card focus changes and clicks go to the OnRecommendListener with the
 * tag "Commend". clear empties the album list and drops the listener.
 */
package com.brivetor.lib_common.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.utils.CircleCropTransform;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {
    /**
     * Held by reference from setAlbums, so clear empties the caller's list as well.
     */
    private List<AlbumVo> albums;
    private OnRecommendListener listener;

    /**
     * Does not call notifyDataSetChanged, so bound cards keep showing their data until the next
     * bind.
     */
    public void clear() {
        if (albums != null) {
            albums.clear();
        }
        listener = null;
    }

    /**
     * Position whose card requests focus when bound; -1 means none.
     */
    private int focusedPosition = -1;


    /**
     * onItemClick gets the album and its list index (position - 1); onFocusChanged gets the card
     * view and its adapter position. Both get the tag the adapter passes.
     */
    public interface OnRecommendListener<T> {
        void onItemClick(T value, int position, String tag);

        void onFocusChanged(View view, boolean hasFocus, int position, String tag);

    }

    public RecommendAdapter(BaseActivity activity) {
        ImageLoader.buildRequestOptions(true)
                .placeholder(R.drawable.head_default)
                .transform(new CircleCropTransform());

    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? R.layout.item_1_of_1_title : R.layout.item_album_recommend_2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    @NonNull
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecommendViewHolder(view);
    }

    public void setAlbums(List<AlbumVo> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    public void setListener(OnRecommendListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed at 11 so the title and ten cards always exist; cards past the album list's end are
        // blanked in bind.
        return 11;
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView countText;
        private TextView bigTitle;
        private final View tagView;
        private ScrollTextView title;
        private ImageView cover;

        /**
         * Views the inflated layout lacks come back null; bind uses only bigTitle at position 0
         * and uses cover, title and tagView at other positions.
         */
        public RecommendViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (ScrollTextView) itemView.findViewById(R.id.tv_text);
            countText = itemView.findViewById(R.id.tv_count);
            bigTitle = (TextView) itemView.findViewById(R.id.tv_big);
            FrameLayout rfItem = itemView.findViewById(R.id.rf_item);
            TextView tvArtistName = itemView.findViewById(R.id.tv_artist_name);
            tagView = itemView.findViewById(R.id.iv_tag);
        }

        public void bind(final int position) {
            //记住获得焦点的item
            if (focusedPosition != -1) {
                if (focusedPosition == position) {
                    itemView.requestFocus();
                }
            }
            // Position 0 only gets its title text; it receives no focus or click listener.
            if (position == 0) {
                //标题
                bigTitle.setText("精彩推荐");
            } else {
                itemView.setOnFocusChangeListener((view, hasFocus) -> {
                        title.setTextColor(hasFocus);
                        title.setMyFocus(hasFocus);
                        // listener is null-checked, since clear sets it to null.
                        if (listener != null) {
                            listener.onFocusChanged(view, hasFocus, position, "Commend");
                        }
                });

                try {
                    itemView.setOnClickListener(v -> {
                        // The guard drops clicks on blank cards: with three albums, a click at
                        // position 5 (index 4) does nothing.
                        if (albums != null && albums.size() > 0 && (position - 1) < albums.size()) {
                            listener.onItemClick(albums.get(position - 1), position - 1, "Commend");
                        }
                    });
                } catch (Exception e) {

                }
                // Example: position 3 binds albums[2]; slots beyond the list size are blanked.
                if (albums != null && (position - 1) < albums.size()) {
                    Object object = albums.get(position - 1);
                    if (object != null) {
                        title.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(albums.get(position - 1).getName())) {
                            title.setText("" + albums.get(position - 1).getName());
                        }
                        ImageLoader.loadImageWithPlaceholder(albums.get(position - 1).getImgs().getWh34(), cover, R.drawable.img_default_vertical, false);

                    }
                    // countText is null-checked and reset to hidden before use, so a recycled
                    // holder never keeps another album's count; it shows only for a totalNum above
                    // 1.
                    if (countText != null) {
                        countText.setVisibility(View.GONE);
                        if (albums.get(position - 1).getTotalNum() > 1) {
                            countText.setVisibility(View.VISIBLE);
                            countText.setText("全" + albums.get(position - 1).getTotalNum() + "集");
                        }
                    }
                    tagView.setVisibility(albums.get(position - 1).getFreeFlag() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    // Blanking every field matters because card holders are recycled: without it,
                    // a slot past the list's end would show whichever album that holder last
                    // bound.
                    title.setText("");
                    cover.setImageDrawable(null);
                    if (countText != null) {
                        countText.setVisibility(View.GONE);
                    }
                    tagView.setVisibility(View.GONE);
                }
            }
        }


    }
}
