/*
 * Holds items for a RecyclerView and can append one footer row whose loading state drives paging.
 * The footer appears only when enabled and the list is non-empty. It sits in the last position and
 * spans the full width in grid and staggered layouts. When scrolling stops with the last data row
 * visible and the footer in Normal, the footer switches to Loading and the load-more listener, if
 * set, is called. The footer then stays in Loading until its state is changed again.
 */
package com.brivetor.lib_common._base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class LoadingFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<T> items;
    private boolean hasFooter;
    private LoadingFooterLayout footerLayout;
    private OnLoadMoreListener loadMoreListener;

    public LoadingFooterAdapter(Context context, List<T> items, boolean hasFooter) {
        this.context = context;
        this.items = items == null ? new ArrayList<T>() : items;
        this.hasFooter = hasFooter;
        footerLayout = new LoadingFooterLayout(this.context);
    }

    private int footerCount() {
        // Example: a footer enabled with 5 items gives 1, and an empty list gives 0.
        return hasFooter && !items.isEmpty() ? 1 : 0;
    }

    private void loadMore() {
        // Only the Normal state starts a load, so idle events while Loading, End or Error do
        // nothing. The footer switches to Loading before the listener runs.
        if (footerLayout != null && footerLayout.getState() == LoadingFooterLayout.State.Normal) {
            showLoading();
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    public List<T> getItems() {
        return items;
    }

    public LoadingFooterLayout getFooterLayout() {
        return footerLayout;
    }

    public void showLoading() {
        footerLayout.setState(LoadingFooterLayout.State.Loading);
    }

    public int getItemCount() {
        // 5 items with a footer give 6 rows. An empty list gives 0, so no footer is shown either.
        return items.isEmpty() ? 0 : items.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items plus a footer, position 5 is the footer and gets 10002, while positions 0
        // to 4 ask the subclass.
        return isFooterPosition(position) ? 10002 : getItemType(position, items.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            // Replaces any span lookup already set: the footer takes every span, and each other
            // row takes 1.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFooterPosition(position)) {
                        return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }

        addScrollListener(recyclerView, layoutManager);
    }

    public SparseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Only the footer type is handled here, always by wrapping the single footer view. Other
        // types return null and are left to subclasses.
        return viewType == 10002 ? SparseViewHolder.wrap(getFooterLayout()) : null;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        int position = holder.getLayoutPosition();
        if (isFooterPosition(position)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Staggered grids use no span lookup, so the footer is widened through its layout
            // params when it is attached.
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                lp.setFullSpan(true);
            }
        }
    }

    private boolean isFooterPosition(int position) {
        return this.hasFooter && position >= this.getItemCount() - 1;
    }


    public void clear() {
        if (items != null) {
            int size = items.size();
            // Observers are notified only when something was actually removed.
            if (size > 0) {
                items.clear();
                notifyDataSetChanged();
            }
        }
    }

    private void addScrollListener(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (!hasFooter) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires on the idle scroll state once the last data row is visible. With 5 items
                // plus a footer the threshold is 6 - 1 = 5, which is met when position 4 is
                // visible. With an empty list both sides are 0, so an idle stop still calls
                // loadMore.
                if (newState == 0
                        && findLastVisiblePosition(layoutManager) + 1 >= getItemCount() - footerCount()) {
                    loadMore();
                }
            }
        });
    }

    private int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int lastVisiblePosition = -1;
        // A GridLayoutManager is caught here too, because it extends LinearLayoutManager.
        // Unsupported managers yield -1.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Staggered layouts report one last position per span, and the largest is used.
            int[] lastVisiblePositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisiblePosition = findMax(lastVisiblePositions);
        }
        return lastVisiblePosition;
    }

    public void setItems(Collection<T> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            if (items instanceof List) {
                // A List is kept by reference, so later changes to it show through; other
                // collections are copied.
                this.items = (List<T>) items;
            } else {
                this.items = new ArrayList<>(items);
            }
        }
        notifyDataSetChanged();
    }

    private int findMax(int[] lastVisiblePositions) {
        int max = lastVisiblePositions[0];
        for (int value : lastVisiblePositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Null or empty input clears the current items and notifies observers. Added items are not
     * notified: the caller reports the inserted range.
     */
    public void addItems(Collection<T> items) {
        if (items == null || items.isEmpty()) {
            this.items.clear();
            notifyDataSetChanged();
        } else {
            // The list must be mutable, since it may be the caller's own List kept by setItems or
            // the constructor.
            this.items.addAll(items);
        }
    }

    protected boolean isItemViewType(int viewType) {
        // Any type other than 10002 counts as a data row, so getItemType must never return 10002.
        return viewType != 10002;
    }

    protected abstract int getItemType(int position, T item);

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
