/*
 * Keeps its own copy of recommended albums and binds each one to an item_list_data cell with name,
 * episode count and poster. Focus and click are passed to an optional IndexListener as adapter
 * positions, which the caller maps back through getAlbums. getAlbums returns the live list, so
 * clear and addAlbums change what those positions mean, and the caller must notify the adapter
 * after either.
 */
package com.brivetor.lib_common.ui.collect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.ui.collect.listener.IndexListener;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended albums shown on an empty favourites or history screen. Focus and click report the
 * album's index in getAlbums.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final List<AlbumVo> albums = new ArrayList<>();
    private IndexListener clickListener;

    public RecommendAdapter(List<AlbumVo> albums) {
        // The albums are copied, so later changes to the caller's list do not reach this adapter.
        this.albums.addAll(albums);
    }

    /**
     * Appends without notifying; the caller refreshes the list itself.
     */
    public void addAlbums(List<AlbumVo> albums) {
        this.albums.addAll(albums);
    }

    public List<AlbumVo> getAlbums() {
        return albums;
    }

    /**
     * Like addAlbums, this does not notify, and the caller refreshes the list.
     */
    public void clear() {
        albums.clear();
    }

    public void setClickListener(IndexListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerViewHolder.create(parent.getContext(), parent, R.layout.item_list_data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        AlbumVo album = albums.get(position);
        View container = holder.getView(R.id.rfl_container);
        ImageView imageView = holder.getView(R.id.image_view);
        TextView nameView = holder.getView(R.id.tv_name);
        TextView countView = holder.getView(R.id.tv_count);

        nameView.setText(album.getName());
        // The count is hidden when the total is zero or less, though the text is still set; for
        // example, 12 episodes shows "全12集".
        countView.setVisibility(album.getTotalNum() > 0 ? View.VISIBLE : View.GONE);
        countView.setText("全" + album.getTotalNum() + "集");
        // img_default is shown while the poster loads or when it cannot be loaded.
        ImageLoader.loadImageWithPlaceholder(album.getImg(), imageView, R.mipmap.img_default, true);

        // The index is read when the event fires, so it matches what the holder shows then.
        container.setOnFocusChangeListener((v, hasFocus) -> {
            ((ScrollTextView) nameView).setTextColor(hasFocus);
            ((ScrollTextView) nameView).setMyFocus(hasFocus);
            // The position can be -1 when the holder is mid-update, so listeners must check
            // bounds, as CollectActivity does.
            if (hasFocus && clickListener != null) {
                clickListener.onFocus(holder.getAdapterPosition());
            }
        });
        container.setOnClickListener(v -> {
            // Without a listener, clicks are simply ignored.
            if (clickListener != null) {
                clickListener.onSelect(holder.getAdapterPosition());
            }
        });
    }
}
