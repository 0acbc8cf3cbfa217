/*
 * Fills a grid of collected albums with a cover image, name, free tag and episode count, for one
 * tab page hosted in TagListActivity. setAlbums and appendAlbums change the private album list and
 * redraw it. onBindViewHolder reads the list by position and wires click, key and focus callbacks
 * that capture that position. The hosting fragment supplies the context for the corner radius.
 * Through its "pos" argument and the activity's tab strip, it also supplies the view that focus
 * moves to when going up from a row.
 */
package com.brivetor.lib_common.ui.adapter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.listener.IndexedCallback;
import com.brivetor.lib_common.ui.activity.TagListActivity;
import com.brivetor.lib_common.ui.collect.listener.FocusListener;
import com.brivetor.lib_common.ui.collect.listener.KeyListener;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter {

    private final List<AlbumVo> albums = new ArrayList<>();

    private KeyListener keyListener;

    private FocusListener focusListener;

    private IndexedCallback<AlbumVo> clickListener;

    /**
     * When rows bind, this fragment must be attached to a TagListActivity and carry an int "pos"
     * argument, because onBindViewHolder reads both.
     */
    private Fragment fragment;

    public CollectAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CollectViewHolder tempViewHolder = (CollectViewHolder) holder;
        // Listeners are bound before the size check, so rows past the end of the list still carry
        // them.
        bindClickListener(tempViewHolder.itemView, position);
        bindKeyListener(tempViewHolder.itemView, position);
        bindFocusListener(tempViewHolder.itemView, position);
        // A position beyond the list takes the else branch, which blanks the cover and the name.
        if (albums.size() > position){
            AlbumVo vo = albums.get(position);
            if (vo != null && !TextUtils.isEmpty(vo.getImg())) {

                //设置图片圆角
                float radius = (int) fragment.getContext().getResources().getDimension(R.dimen.width_5);
                RequestOptions options = ImageLoader.buildRequestOptions(true)
                        .placeholder(R.mipmap.img_default)
                        .transform(new RoundCornersTransform(radius));

                ImageLoader.loadImageWithOptions(vo.getImg(), tempViewHolder.coverView, options);
            }
            if (vo != null && !TextUtils.isEmpty(vo.getName())) {
                tempViewHolder.textView.setText(vo.getName());
            }
            //免费标签是否显示
            tempViewHolder.tagView.setVisibility(vo != null && vo.getFreeFlag()==1?View.VISIBLE:View.GONE);
            // Draws the free tag above its siblings, so the cover does not hide it.
            tempViewHolder.tagView.bringToFront();
            // The count is hidden again when the total is zero, so a recycled row keeps no earlier
            // count.
            if(vo != null && vo.getTotalNum()>0){
                tempViewHolder.countView.setVisibility(View.VISIBLE);
                tempViewHolder.countView.bringToFront();
                // A total of 12 gives the label "全12集".
                tempViewHolder.countView.setText("全"+vo.getTotalNum()+"集");
            } else {
                tempViewHolder.countView.setVisibility(View.GONE);
            }
        }else {
            // Resource id 0 clears the image.
            tempViewHolder.coverView.setImageResource(0);
            tempViewHolder.textView.setText("");
        }
        // Moving focus up from any row goes to the tab that belongs to this fragment's page.
        holder.itemView.setNextFocusUpId(((TagListActivity)fragment.getActivity())
                .tabStrip.getTabFocusId(fragment.getArguments().getInt("pos")));
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_collect, parent, false);
        return new CollectViewHolder(view);
    }

    /**
     * Key events are forwarded with the bound position. With no listener set, false is returned,
     * so the key gets its default handling.
     */
    private void bindKeyListener(View itemView, final int position) {
        itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyListener != null) {
                    return keyListener.onKey(position, keyCode, event);
                }
                return false;
            }
        });
    }

    /**
     * Null is not handled, because addAll(null) throws.
     */
    public void setAlbums(List<AlbumVo> albums) {
        this.albums.clear();
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }

    /**
     * Null or empty data clears the list. Both branches notify observers.
     */
    public void appendAlbums(List<AlbumVo> data) {
        if (data == null || data.isEmpty()) {
            albums.clear();
            notifyDataSetChanged();
            return;
        }
        albums.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Uses the position captured at bind time and reads the album from the current list when the
     * click happens.
     */
    private void bindClickListener(View itemView, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onIndexed(position, albums.get(position));
                }
            }

        });
    }

    /**
     * The focus listener receives the view and the focus state, but not the position.
     */
    private void bindFocusListener(View itemView, int position) {
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * The raw parameter type means any IndexedCallback is stored unchecked as a callback for
     * AlbumVo.
     */
    public void setItemClickListener(IndexedCallback clickListener) {
        this.clickListener = clickListener;
    }


    static class CollectViewHolder extends RecyclerView.ViewHolder {
        final ImageView coverView;
        final ImageView tagView;
        final TextView textView;
        final TextView countView;

        CollectViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_image);
            tagView = itemView.findViewById(R.id.iv_tag);
            textView = itemView.findViewById(R.id.tv_text);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }

}
