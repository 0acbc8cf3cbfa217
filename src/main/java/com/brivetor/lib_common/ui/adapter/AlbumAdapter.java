/*
 * Shows AlbumVo entries as rows with a title and a playing icon, in a list driven by focus.
 * setAlbums replaces the shared albums list and redraws, while appendAlbums changes the same list
 * without notifying. onBindViewHolder reads that list by position to fill each row. The title is
 * narrowed when the icon is visible, focus changes drive the title's scrolling, and clicks go to
 * the listener from setOnItemClickListener with the item and its bound position.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Public and mutable, so code that edits it outside setAlbums needs its own notify call before
     * rows redraw.
     */
    public final ArrayList<AlbumVo> albums = new ArrayList<>();

    private AlbumClickListener<AlbumVo> clickListener;

    public AlbumAdapter(Context context) {
        // Stable ids are on, and getItemId returns the position, so an item's id is its row index
        // rather than anything taken from the AlbumVo.
        setHasStableIds(true);
    }

    private boolean isEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }


    /**
     * Null or empty input clears the list instead of leaving it alone. Neither branch notifies
     * observers, so the caller must trigger a notify for the change to appear.
     */
    public void appendAlbums(List<AlbumVo> data) {
        if (data == null || data.isEmpty()) {
            albums.clear();
            return;
        }
        albums.addAll(data);
    }

    @Override
    public int getItemCount() {
        if (isEmpty(albums)) {
            return 0;
        }
        return albums.size();
    }

    /**
     * Null is not handled here, because ArrayList.addAll(null) throws a NullPointerException.
     */
    public void setAlbums(List<AlbumVo> albums) {
        this.albums.clear();
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_album_opera_tag, parent, false));
    }

    public void setOnItemClickListener(AlbumClickListener<AlbumVo> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        if (albums == null || albums.size() == 0) {
            return;
        }
        if (albums.size() < position && albums.get(position) == null) {
            return;
        }


        ((CardView)holder.itemView).setCardBackgroundColor(0);

        // The title and the selection state are both read from the current list entry at this
        // position.
        holder.titleView.setText(albums.get(position).getName());

        //设置选中状态
        holder.playingIcon.setVisibility(albums.get(position).isSelect()?View.VISIBLE:View.GONE);
        // The icon image is loaded again on every bind, whether or not the icon is visible.
        ImageLoader.loadResourceImage(holder.playingIcon, R.drawable.yybd_xz, false);

        // The title is width_370 wide when the icon is hidden and width_350 when it shows, which
        // leaves room for the icon beside the title.
        ViewGroup.LayoutParams params = holder.titleView.getLayoutParams();
        //设置标题宽度
        if (View.GONE == holder.playingIcon.getVisibility()) {
            params.width = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.width_370);
            holder.titleView.setLayoutParams(params);
        } else {
            params.width = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.width_350);
            holder.titleView.setLayoutParams(params);
        }

        // The click handler reports the position as it was at bind time, and it reads albums again
        // when the click happens.
        int pos = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(albums.get(pos), pos);
                }
            }
        });
        // Focus starts and stops the title's scrolling. The cast needs the tv_title view in the
        // layout to be a ScrollTextView.
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ((ScrollTextView) holder.titleView).setMyFocus(hasFocus);
            }
        });
    }

    /**
     * Looks up the icon and title once per inflated row, so binds reuse them.
     */
    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView playingIcon;
        private TextView titleView;


        AlbumViewHolder(View itemView) {
            super(itemView);
            playingIcon = itemView.findViewById(R.id.iv_playing);
            titleView = itemView.findViewById(R.id.tv_title);
        }

    }

    /**
     * Receives the clicked item together with the position the row was bound at.
     */
    public interface AlbumClickListener<T> {
        void onItemClick(T item, int position);
    }

}
