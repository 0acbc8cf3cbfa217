/*
 * Shows AlbumVo entries as cards in a horizontal list, each with a rounded cover, a title, a "new"
 * or "free" badge and an episode count. appendAlbums adds items and sends a range-insert
 * notification. onBindViewHolder fills each card from the shared album list and wires focus and
 * click events to the ItemListener. A focused card hides its shade, shows the play icon, scrolls
 * its title and calls onItemClick with the cover view. A click calls onItemSelect with the album
 * at the card's current position.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向列表适配器
 */

public class HorizontalListAdapter extends RecyclerView.Adapter<HorizontalListAdapter.HorizontalViewHolder> {

    private final List<AlbumVo> albums = new ArrayList<>();

    private final Context context;

    public HorizontalListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (isListEmpty(albums)) {
            return 0;
        }
        return albums.size();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it need a notify call.
     */
    public List<AlbumVo> getAlbums() {
        return albums;
    }

    @NonNull
    @Override
    public HorizontalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorizontalViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_horizontal, parent, false));
    }

    private boolean isListEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }


    /**
     * The insert index is taken before adding: with 4 existing items and 3 new ones, positions 4
     * to 6 are reported. Null data throws.
     */
    public void appendAlbums(List<AlbumVo> data) {
        int insertIndex = albums.size();
        albums.addAll(data);
        notifyItemRangeInserted(insertIndex, data.size());
    }

    private ItemListener listener;

    public void setListener(ItemListener listener) {
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalViewHolder holder, int position) {
        if (isListEmpty(albums)) {
            return;
        }

        //设置图片圆角
        float radius = (int) context.getResources().getDimension(R.dimen.width_5);
        RequestOptions options = ImageLoader.buildRequestOptions(true)
                .placeholder(R.mipmap.img_default)
                .transform(new RoundCornersTransform(radius));

        //设置图片
        ImageLoader.loadImageWithOptions(albums.get(holder.getAdapterPosition()).getImg(),
                holder.coverView,
                options);

        //免费和最新只显示一个
        holder.tagView.setVisibility(View.GONE);
        // Both badges are hidden first so a recycled card loses its old badge. newFlag 1 shows
        // "new" and wins over "free".
        holder.newView.setVisibility(View.GONE);
        if (albums.get(position).getNewFlag() == 1){ //最新
            holder.tagView.setVisibility(View.GONE);
            holder.newView.setVisibility(View.VISIBLE);
        }else {
            holder.newView.setVisibility(View.GONE);
            //免费标签是否显示

            holder.tagView.setVisibility(albums.get(position).getFreeFlag() == 1?View.VISIBLE:View.GONE);
        }

        //设置标题
        holder.titleView.setText(albums.get(position).getName());

        //设置集数
        if(holder.countView!=null) {
            // The count is skipped when the layout has no tv_count view. Otherwise it is hidden
            // and shown again only for a positive total: 8 gives "全8集".
            holder.countView.setVisibility(View.GONE);
            if(albums.get(position).getTotalNum()>0){
                holder.countView.setVisibility(View.VISIBLE);
                holder.countView.setText("全"+albums.get(position).getTotalNum()+"集");
            }
        }

        //设置选中事件
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                holder.shaderView.setVisibility(isFocused?View.GONE:View.VISIBLE);
                holder.titleView.setTextColor(isFocused);
                holder.titleView.setMyFocus(isFocused);
                if (isFocused && listener != null) {
                    listener.onItemClick(holder.coverView, holder.getAdapterPosition());
                }
                holder.playView.setVisibility(isFocused ? View.VISIBLE : View.GONE);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION is returned while the holder has no valid position, and the click is
                // then ignored.
                int clickPosition = holder.getAdapterPosition();
                if (listener != null && !isListEmpty(albums) && clickPosition != RecyclerView.NO_POSITION) {
                    listener.onItemSelect(albums.get(clickPosition), clickPosition);
                }
            }
        });
    }

    /**
     * Holds the views of one card. shaderView is shown while the card is unfocused, and playView
     * is shown while it is focused.
     */
    static class HorizontalViewHolder extends RecyclerView.ViewHolder {

        final ImageView coverView;

        final View tagView;

        final ImageView newView;

        final ScrollTextView titleView;

        final ImageView playView;

        final TextView countView;

        final ImageView shaderView;

        HorizontalViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.iv_tag);
            newView = itemView.findViewById(R.id.iv_new);
            coverView = itemView.findViewById(R.id.iv_list_horizontal);
            playView = itemView.findViewById(R.id.iv_play);
            titleView = itemView.findViewById(R.id.tv_list_horizontal);
            countView = itemView.findViewById(R.id.tv_count);
            shaderView = itemView.findViewById(R.id.tv_shader);
        }
    }
}
