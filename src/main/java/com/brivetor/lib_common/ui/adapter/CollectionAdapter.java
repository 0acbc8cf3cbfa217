/*
 * Binds AlbumResVo items from BaseListAdapter into cards with a cover, a title and a duration, for
 * a row whose end cards take special left and right focus targets. Each bound card reports focus
 * changes and clicks to the ItemClickListener, along with its position and the tag given at
 * construction, so one listener can tell several such lists apart. When focusPosition matches the
 * position being bound, that card requests focus during the bind.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.AlbumResVo;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.BaseListAdapter;
import com.brivetor.lib_common.utils.ImageLoader;

import app.util.AppUtils;

public class CollectionAdapter extends BaseListAdapter<AlbumResVo> {
    /**
     * -1 means no card requests focus on bind.
     */
    private int focusPosition = -1;
    private ItemClickListener itemListener;
    /**
     * Passed back unchanged with every focus and click callback.
     */
    private String tag;

    public CollectionAdapter(Context context, int channelId, String tag) {
        super(context, channelId);
        this.tag = tag;
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable final AlbumResVo vo, final int position) {


        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if (focusPosition != -1 && focusPosition == position) {
            itemViewHolder.frame.requestFocus();
        }

        // Both sides are reset first, so a recycled card does not keep focus targets from an end
        // position.
        itemViewHolder.frame.setNextFocusLeftId(View.NO_ID);
        itemViewHolder.frame.setNextFocusRightId(View.NO_ID);
        // End cards point outward to rf_item, the id the frame itself carries. With 5 items,
        // position 0 gets a left target and position 4 a right one. With a single item, position 0
        // gets both.
        if (position == 0 ) {
            itemViewHolder.frame.setNextFocusLeftId(R.id.rf_item);
            if(getItemCount()==1) {
                itemViewHolder.frame.setNextFocusRightId(R.id.rf_item);
            }
        }else if(position == getItemCount()-1){
            itemViewHolder.frame.setNextFocusRightId(R.id.rf_item);
        }

        ImageLoader.loadImage(vo.getImage(), itemViewHolder.coverView, true);
        itemViewHolder.titleView.setText(vo.getName());
        // allTime is multiplied by 1000 before formatting, so 90 becomes 90000. When it is zero or
        // less, the duration text is not set.
        if(vo.getAllTime()>0){
            itemViewHolder.durationView.setText(AppUtils.formatDuration(vo.getAllTime() * 1000));
        }
        // Both listeners call itemListener without a null check, so setItemListener must be called
        // before cards can gain focus or be clicked.
        itemViewHolder.frame.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                itemListener.onFocusChanged(v, hasFocus, position, tag);
            }
        });
        itemViewHolder.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(vo, position, tag);
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;

        private TextView durationView;

        final FrameLayout frame;

        private TextView titleView;

        ItemViewHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.rf_item);
            coverView = itemView.findViewById(R.id.iv_cover);
            durationView = itemView.findViewById(R.id.tv_dur);
            titleView = itemView.findViewById(R.id.tv_title);
        }

    }


    /**
     * The tag is the string given to the adapter's constructor.
     */
    public interface ItemClickListener<T> {
        void onFocusChanged(View v, boolean hasFocus, int position, String tag);
        void onItemClick(T data, int position, String tag);
    }

}
