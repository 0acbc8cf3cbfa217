/*
 * List adapter that can wrap its data rows with a header, a footer or both, chosen once by mode.
 * getItemViewType and toDataPosition map adapter positions onto the item list, with the header at
 * position 0 and the footer at the last position. Header and footer holders come from
 * HeaderCallback and FooterCallback, and data rows come from the abstract onCreateItemViewHolder
 * and onBindItemViewHolder. All data rows share one click wrapper and one long-click wrapper,
 * which recover the holder from the view tag and forward to the item listeners. Grid and staggered
 * grid layouts are adjusted so the header and footer span the full width.
 */
package com.brivetor.lib_common.ui.adapter.recycler.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

abstract public class BaseListAdapter<T> extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; addItems is the only way items are added and clearItems empties it.
     */
    private List<T>                 items = new ArrayList<>();
    protected final Context context;

    private       HeaderCallback  headerCallback;
    private       FooterCallback  footerCallback;
    /**
     * Single wrapper instances shared by every data row, created in the constructor.
     */
    private       ClickWrapper clickWrapper;
    private       LongClickWrapper longClickWrapper;
    private       OnItemClickListener     itemClickListener;
    private       OnItemLongClickListener itemLongClickListener;

    /**
     * 1: header, 2: footer, 3: header and footer, other: items only.
     * Header view type is -1, footer view type is -2.
     */
    private final int mode;

    protected BaseListAdapter(Context context, int mode) {
        new ArrayList<>();
        this.context = context;
        LayoutInflater.from(context);
        this.mode = mode;
        initWrappers();
    }

    private void initWrappers() {
        this.clickWrapper = new ClickWrapper() {
            @Override
            protected void dispatchClick(int position, long id) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, id);
                }
            }
        };

        this.longClickWrapper = new LongClickWrapper() {
            @Override
            protected boolean dispatchLongClick(int position, long id) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(position, id);
                    return true;
                }
                return false;
            }
        };
    }

    @Override
    public int getItemCount() {
        // +1 for header and/or footer if needed
        if (mode == 2 || mode == 1) {
            return items.size() + 1;
        } else if (mode == 3) {
            return items.size() + 2;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items and mode 3 the count is 2, so position 0 is the header and position 1 the
        // footer; with mode 2 and no items, position 0 is the footer.
        if (position == 0 && (mode == 1 || mode == 3)) {
            return -1;
        } else if (position + 1 == getItemCount()
                && (mode == 2 || mode == 3)) {
            return -2;
        } else {
            return 0;
        }
    }

    private int toDataPosition(int position) {
        // Subtracts the header slot, so in mode 3 adapter position 1 is item 0.
        return (mode == 1 || mode == 3) ? position - 1 : position;
    }

    private List<T> getItems() {
        return items;
    }

    private T getItem(int position) {
        int dataPosition = toDataPosition(position);
        // Returns null for any position outside the data, such as the footer at items.size() in
        // mode 2, and bindDataItem then skips that position.
        return dataPosition < 0 || dataPosition >= items.size() ? null : items.get(toDataPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager that is already set when the adapter is attached gets the span
        // lookup; the header and footer then take all spans and each data row takes one.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == -1 || getItemViewType(position) == -2
                            ? gridLayoutManager.getSpanCount()
                            : 1;
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type, so header and footer binding goes to the callbacks
        // and everything else goes to bindDataItem.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case -1:
                if (headerCallback != null) headerCallback.bindViewHolder(holder, position);
                break;
            case -2:
                if (footerCallback != null) footerCallback.bindViewHolder(holder, position);
                break;
            default:
                bindDataItem(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case -1:
                // A header or footer view type without the matching callback throws
                // IllegalArgumentException.
                if (headerCallback != null) {
                    holder = headerCallback.createViewHolder(parent);
                } else {
                    throw new IllegalArgumentException("you have to impl the interface when using this viewType");
                }
                break;
            case -2:
                if (footerCallback != null) {
                    holder = footerCallback.createViewHolder(parent);
                } else {
                    throw new IllegalArgumentException("you have to impl the interface when using this viewType");
                }
                break;
            default:
                holder = onCreateItemViewHolder(parent);
                if (holder != null) {
                    // The tag holds the holder so the shared wrappers can recover it from the
                    // clicked view.
                    holder.itemView.setTag(holder);
                    holder.itemView.setOnLongClickListener(longClickWrapper);
                    holder.itemView.setOnClickListener(clickWrapper);
                }
                break;
        }
        return holder;
    }

    private void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        if (getItems() == null) return;
        T item = getItem(position);
        if (item == null) return;
        onBindItemViewHolder(holder, getItems().get(toDataPosition(position)), position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // For staggered grids the header at position 0 and the footer are made full width; the
        // footer is at items.size() in mode 2 and items.size() + 1 in mode 3, so with 4 items and
        // mode 2 it sits at position 4.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            if (mode == 1) {
                p.setFullSpan(holder.getLayoutPosition() == 0);
            } else if (mode == 2) {
                p.setFullSpan(holder.getLayoutPosition() == items.size());
            } else if (mode == 3 && (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == items.size() + 1)) {
                p.setFullSpan(true);
            }
        }
    }

    abstract protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    /**
     * item is declared nullable, but bindDataItem only calls this for positions that map to a real
     * item.
     */
    abstract protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable T item, int position);

    public void addItems(List<T> list) {
        if (list != null) {
            // Example: in mode 1 with 3 items, adding 2 notifies an insert of 2 at adapter
            // position 4, after the header and the old rows.
            int previousItemCount = this.items.size();
            items.addAll(list);
            // adapter position of the first new item, shifted by the header if present
            notifyItemRangeInserted(
                    (mode == 1 || mode == 3) ? previousItemCount + 1 : previousItemCount,
                    list.size()
            );
        }
    }

    public void clearItems() {
        // Clears the data, runs the onDataCleared hook, then refreshes every row, including the
        // header and footer.
        items.clear();
        onDataCleared();
        notifyDataSetChanged();
    }

    private void onDataCleared() {
    }

    /**
     * 点击事件包装类
     */
    abstract static class ClickWrapper implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // The position passed on is the adapter position, which in modes 1 and 3 includes the
            // header slot; it is not the index into the item list.
            dispatchClick(holder.getAdapterPosition(), holder.getItemId());
        }

        protected abstract void dispatchClick(int position, long id);
    }

    /**
     * 长按事件包装类
     */
    abstract static class LongClickWrapper implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // Returns whatever the subclass decides; the adapter's own wrapper consumes the press
            // only when an item long-click listener is set.
            return dispatchLongClick(holder.getAdapterPosition(), holder.getItemId());
        }

        protected abstract boolean dispatchLongClick(int position, long id);
    }

    /*************************点击事件接口 start**********************************/
    interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    interface OnItemLongClickListener {
        void onItemLongClick(int position, long id);
    }
    /*************************点击事件接口 end**********************************/

    /*************************item的顶部头 start**********************************/
    interface HeaderCallback {
        RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

        void bindViewHolder(RecyclerView.ViewHolder holder, int position);
    }
    /*************************item的顶部头 end**********************************/


    /*************************item的底部 start**********************************/
    public interface FooterCallback {
        RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

        void bindViewHolder(RecyclerView.ViewHolder holder, int position);
    }
    /*************************item的底部 end**********************************/
}
