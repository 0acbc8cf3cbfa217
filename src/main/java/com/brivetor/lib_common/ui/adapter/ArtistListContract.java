/*
 * Despite its name, this adapter binds AlbumVo entries into a three-column focus grid of posters.
 * Each poster has a title, a free tag, an optional episode count and an optional shade. It also
 * declares ArtistItemListener, the generic focus-and-click callback that ArtistAdapter uses for
 * artists and this adapter uses for albums. appendAlbums and setAlbums change the backing list,
 * then call notifyDataSetChanged. On focus a cell scales to 1.05, restyles its title, hides the
 * shade and tells the listener; a click reports the album and its current position.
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

public class ArtistListContract extends RecyclerView.Adapter<ArtistListContract.OperaViewHolder> {

    private ArtistItemListener<AlbumVo> itemListener;
    /**
     * Final and created empty in the constructor, so it is never null; updates change it in place.
     */
    private final List<AlbumVo> albums;
    private final Context context;
    private int leftFocusId = -1;

    private RequestOptions options;

    /**
     * T is the item type handed back on click: ArtistVo for ArtistAdapter, AlbumVo here.
     */
    public interface ArtistItemListener<T>{
        void onFocusChanged(View v, boolean hasFocus);
        void onItemClick(T item, int position);
    }

    public ArtistListContract(Context context) {
        this.context = context;
        albums = new ArrayList<>();
        setHasStableIds(true);
    }

    private boolean isListEmpty(List list) {
        return null == list || list.size() == 0;
    }

    @Override
    public int getItemCount() {
        if (isListEmpty(albums)) {
            return 0;
        } else {
            return albums.size();
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * A null or empty batch clears all albums instead of appending.
     */
    public void appendAlbums(List<AlbumVo> vos){
        if(vos == null || vos.isEmpty()){
            albums.clear();
        } else {
            albums.addAll(vos);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OperaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OperaViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_opera, parent, false));
    }

    /**
     * Replaces the contents in place; a null argument makes addAll throw a NullPointerException.
     */
    public void setAlbums(List<AlbumVo> albumsData){
        this.albums.clear();
        this.albums.addAll(albumsData);
        notifyDataSetChanged();
    }

    public void setItemListener(ArtistItemListener<AlbumVo> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull OperaViewHolder holder, final int position) {
        int adapterPosition = holder.getAdapterPosition();
        if (albums == null || albums.size() == 0) return;
        if (adapterPosition > albums.size() && null == albums.get(adapterPosition))
            return;

        // Reset first because holders are recycled; only positions 0 to 2 send up-focus to
        // tv_login.
        holder.itemView.setNextFocusUpId(View.NO_ID);
        if (position == 0 || position == 1 || position == 2) {
            holder.itemView.setNextFocusUpId(R.id.tv_login);
        }

        // Column in a three-wide grid, e.g. position 7 gives column 1. Column 0 later gets
        // leftFocusId as its left target.
        int col = adapterPosition % 3;
        // Truncated to whole pixels before becoming the corner radius, e.g. 5.6 px gives 5.0.
        float r = (int) context.getResources().getDimension(R.dimen.width_5);
        if(this.options == null){
            this.options = ImageLoader.buildRequestOptions(true)
                    .placeholder(R.mipmap.img_default)
                    .transform(new RoundCornersTransform(r));
        }
        ImageLoader.loadImageWithOptions(albums.get(adapterPosition).getImg(), holder.image, options);
        holder.newTag.setVisibility(View.GONE);//是否新
        // The free tag shows only when freeFlag is exactly 1.
        holder.tag.setVisibility(albums.get(adapterPosition).getFreeFlag() == 1 ? View.VISIBLE : View.GONE);
        if(null != holder.countText){
            holder.countText.setVisibility(View.GONE);
            // Here the count appears only above 1: totalNum 1 shows nothing, while 8 shows 全8集.
            if(albums.get(adapterPosition).getTotalNum() > 1){
                holder.countText.setVisibility(View.VISIBLE);
                holder.countText.setText("全"+ albums.get(adapterPosition).getTotalNum() +"集");
            }
        }
        // Resets the title's focus state before new text is set, since a recycled holder may come
        // from a focused cell.
        holder.title.setMyFocus(false);
        holder.title.setText(albums.get(adapterPosition).getName());
        holder.title.requestLayout();
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                holder.title.setTextColor(hasFocus);
                holder.title.setMyFocus(hasFocus);
                // The shade view may be absent; when present it hides while the cell has focus.
                if(holder.shader != null){
                    holder.shader.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
                }
                if(itemListener != null){
                    itemListener.onFocusChanged(v, hasFocus);
                }
                if (hasFocus) {
                    v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start();
                } else {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && !isListEmpty(albums)) {
                    itemListener.onItemClick(albums.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });
        // Reset because holders are recycled, then set again for first-column cells only.
        holder.itemView.setNextFocusLeftId(View.NO_ID);
        if (col == 0) {
            holder.itemView.setNextFocusLeftId(leftFocusId);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is the stable id, so ids track slots rather than albums.
        return position;
    }

    static class OperaViewHolder extends RecyclerView.ViewHolder {
        final View tag;
        final ImageView newTag;
        final ImageView image;
        final ScrollTextView title;
        final ImageView shader;
        final TextView countText;

        OperaViewHolder(View v) {
            super(v);
            tag = v.findViewById(R.id.iv_tag);
            newTag = (ImageView) v.findViewById(R.id.iv_new);
            image = (ImageView) v.findViewById(R.id.image_title);
            title = (ScrollTextView) v.findViewById(R.id.title);
            ImageView collect = (ImageView) v.findViewById(R.id.iv_back);
            shader = (ImageView) v.findViewById(R.id.tv_shader);
            ImageView play = (ImageView) v.findViewById(R.id.iv_play);
            countText = (TextView) v.findViewById(R.id.tv_count);
        }
    }
}
