/*
 * Adds row clicks and per-type inflation to the footer adapter, while subclasses supply layouts
 * and bind data. Every data row has view type 10001, and the footer row is neither clickable nor
 * bound here. Each bind sets a fresh click listener that reads the current listener and item when
 * it fires.
 */
package com.brivetor.lib_common._base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemClickAdapter<T> extends LoadingFooterAdapter<T> {
    private OnItemClickListener itemClickListener;

    /**
     * The hasFooter argument is not forwarded, so this overload always builds the adapter with no
     * footer row.
     */
    protected ItemClickAdapter(Context context, List<T> items, boolean hasFooter) {
        super(context, items, false);
        setHasStableIds(true);
    }

    /**
     * Here hasFooter reaches the base class; the last flag is ignored and only selects this
     * overload.
     */
    protected ItemClickAdapter(Context context, List<T> items, boolean hasFooter, boolean unused) {
        super(context, items, hasFooter);
        setHasStableIds(true);
    }

    @Override
    protected int getItemType(int position, T item) {
        return 10001;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so the third row always has id 2.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // Footer rows fail this check and get neither a click listener nor bindItem.
        if (isItemViewType(viewType)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks. An empty list or a position past the list end passes null as the
                    // item.
                    if (itemClickListener != null) {
                        //获取点击的item
                        if(items != null && items.size() > 0){
                            if(position < items.size()){
                                itemClickListener.onItemClick(v, items.get(position), position);
                            }else{
                                itemClickListener.onItemClick(v,null, position);
                            }
                        }else {
                            itemClickListener.onItemClick(v, null, position);
                        }
                    }
                }
            });
            if(items != null && items.size() > 0){
                if(position < items.size()){
                    // The cast holds because createHolder builds every item holder as a
                    // SparseViewHolder.
                    bindItem((SparseViewHolder) holder, items.get(position), position);
                }else {
                    bindItem((SparseViewHolder) holder, null, position);
                }
            }else {
                bindItem((SparseViewHolder) holder, null, position);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public SparseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Item types inflate the subclass layout without attaching it. The footer type falls
        // through to the base, which wraps the shared footer view.
        if (isItemViewType(viewType)) {
            return SparseViewHolder.inflate(context, getLayoutId(viewType), parent);
        }
        return super.createHolder(parent, viewType);
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void bindItem(SparseViewHolder holder, T item, int position);

    public interface OnItemClickListener {
        void onItemClick(View view, Object itemData, int pos);
    }

}
