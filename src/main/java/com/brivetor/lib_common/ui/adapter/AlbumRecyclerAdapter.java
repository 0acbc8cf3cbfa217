/*
 * Drives a fixed list of 26 slots: slot 0 is a transparent card, slot 1 a title, slots 2 to 15
 * artist names from the artists list, and slots 16 to 25 album posters from the albums list.
 * getItemViewType maps each slot to one of four view types, onCreateViewHolder inflates the layout
 * for that type, and bindItem fills it by type. setAlbums and setArtists swap in new lists and
 * rebind all slots, while the count stays 26 however long the lists are. Bound slots report clicks
 * to the OnAlbumClickListener with the slot position.
 */
package com.brivetor.lib_common.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.vo.ArtistVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.List;

public class AlbumRecyclerAdapter extends RecyclerView.Adapter<AlbumRecyclerAdapter.AlbumViewHolder> implements View.OnClickListener {

    private static final String TAG = AlbumRecyclerAdapter.class.getSimpleName();
    private List<AlbumVo> albums;
    private List<ArtistVo> artists;
    private Activity activity;
    private OnAlbumClickListener listener;
    /**
     * Next-focus-up target for slot 0; it stays -1 (View.NO_ID) until setFocusUpId supplies one.
     */
    private int focusUpId = -1;

    public AlbumRecyclerAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<ArtistVo> getArtists() {
        return artists;
    }

    /**
     * The click listener at the end is set only if no branch returns early, so an artist or album
     * slot without data gets none.
     */
    private void bindItem(final AlbumViewHolder holder, final int position) {
        // Position 0 spans the whole first row, so it alone leads up out of the list.
        if (position == 0) {
            holder.itemView.setNextFocusUpId(focusUpId);
        }
        if (getItemViewType(position) == 1) {
            ((CardView) holder.itemView).setCardBackgroundColor(Color.TRANSPARENT);
        } else if (getItemViewType(position) == 2) {
            holder.title.setText(R.string.guess_you_search);
        } else if (getItemViewType(position) == 3) {
            if (artists == null || artists.size() <= position - 2) {
                return;
            }
            // Artist index is position minus 2, so slot 2 shows artists[0]; slots past the list's
            // end are left unbound.
            holder.title.setText(artists.get(position - 2).getName());
        } else if (getItemViewType(position) == 4) {
            // Album slots need a non-empty list; bindAlbum then checks the index itself.
            if (albums == null || albums.size() <= 0) {
                return;
            }
            // Offset 16 turns slots into album indexes: slot 18 binds albums[2], and a slot whose
            // index reaches the list size is left unbound.
            bindAlbum(albums, holder, position, 16);
            holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The null check covers layouts without a tv_text view.
                    if (holder.scrollTitle != null) {
                        holder.scrollTitle.setTextColor(hasFocus);
                        holder.scrollTitle.setMyFocus(hasFocus);
                    }
                }
            });
        }
        // A listener must subtract 2 from the position for artists, or 16 for albums, to index its
        // lists.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.itemView, position);
                }
            }
        });
    }

    public void setOnAlbumClickListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read only when slot 0 is bound, and setting it triggers no rebind.
     */
    public void setFocusUpId(int focusUpId) {
        this.focusUpId = focusUpId;
    }

    @Override
    @NonNull
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itme_search_1_of_1, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_1_of_1_tv, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_1_of_7_text_2, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_1_of_5_vertical, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_1_of_5_vertical, parent, false);
                break;
        }
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        // Non-recyclable holders are never reused for another slot, so listeners and text set for
        // one slot do not carry over to another.
        holder.setIsRecyclable(false);
        bindItem(holder, position);
    }

    /**
     * Keeps the caller's list by reference and rebinds every slot; the item count does not change.
     */
    public void setAlbums(List<AlbumVo> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    private void bindAlbum(List<AlbumVo> albums, AlbumViewHolder itemHolder, int position, int offset) {
        position = position - offset;
        if (position >= albums.size()) {
            return;
        }
        if (albums.get(position).getImgs() != null) {
            ImageLoader.loadImageWithPlaceholder(albums.get(position).getImgs().getWh34(), itemHolder.cover, R.drawable.img_default_vertical, false);
        } else {
            ImageLoader.loadImageWithPlaceholder(albums.get(position).getImgsec(), itemHolder.cover, R.drawable.img_default_vertical, false);
        }
        if (!TextUtils.isEmpty(albums.get(position).getName())) {
            itemHolder.scrollTitle.setText(albums.get(position).getName());
        }
        itemHolder.tagIcon.setVisibility(albums.get(position).getFreeFlag() == 1 ? View.VISIBLE : View.GONE);
        // The count is hidden first and shown only for a totalNum above 1, formatted through the
        // all_album_amount string.
        itemHolder.countText.setVisibility(View.GONE);
        if (albums.get(position).getTotalNum() > 1) {
            itemHolder.countText.setVisibility(View.VISIBLE);
            itemHolder.countText.setText(String.format(activity.getString(R.string.all_album_amount), albums.get(position).getTotalNum()));
        }

        // A copy is needed because position was reassigned above and so cannot be captured by the
        // anonymous listener.
        int finalPosition = position;
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // Logs the slot number (index plus offset), then starts AlbumDetailsActivity with
                // the album's code, taken from the list passed in at bind time.
                Log.e(TAG, "onClick position" + (finalPosition + offset));
                String albumCode = albums.get(finalPosition).getCode();
                AlbumDetailsActivity.start(activity, albumCode);
            }
        });
    }


    /**
     * Artists past the fourteenth are never shown, since only slots 2 to 15 read this list.
     */
    public void setArtists(List<ArtistVo> artists) {
        this.artists = artists;
        notifyDataSetChanged();
    }

    public List<AlbumVo> getAlbums() {
        return albums;
    }

    @Override
    public int getItemCount() {
        // Fixed so that every slot exists before data arrives; slots with no data keep their
        // inflated look.
        return 26;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: slot 1 is type 2, slot 15 is the last type 3 slot and slot 16 is the first type
        // 4 slot.
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else if (position <= 15) {
            return 3;
        } else {
            return 4;
        }
    }

    public void onSelectionChanged(int position) {
    }

    @Override
    public void onClick(View v) {

    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private TextView countText;
        private ImageView tagIcon;
        private TextView title;
        private ScrollTextView scrollTitle;
        private ImageView cover;

        /**
         * findViewById returns null for ids the inflated layout lacks, so which fields are set
         * depends on the layout of the view type.
         */
        public AlbumViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.iv_image);
            title = (TextView) itemView.findViewById(R.id.tv_big);
            scrollTitle = itemView.findViewById(R.id.tv_text);
            tagIcon = itemView.findViewById(R.id.iv_tag);
            countText = itemView.findViewById(R.id.tv_count);
        }
    }

    /**
     * Receives the clicked item view and its slot position, 0 to 25.
     */
    public interface OnAlbumClickListener {
        void onItemClick(View itemView, int position);
    }
}
