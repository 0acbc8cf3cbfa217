/*
 * A RecyclerView scroll listener that passes forward scrolling to the base load-more logic.
 * Backward scrolling, when the scroll mode is not 0, asks the play list controller to rewind its
 * switchover once the first visible item is among the first eleven positions. The controller is
 * taken from the focus listener passed in, and onLoadMore asks it for the next page while it
 * reports more. loadCount, lastItemCount and waitingForData form a gate, so the backward request
 * fires again only after the item count has grown.
 */
package com.brivetor.lib_common.ui.playback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import tv.prisazo.cn.libfocuslayout.listener.BaseLoadMoreListener;
import tv.prisazo.cn.libfocuslayout.loadmore.FocusListener;
import tv.prisazo.cn.libfocuslayout.leanback.PrisazoGridLayoutManager;

class LoadMoreScrollListener extends BaseLoadMoreListener {

    /**
     * Counts backward requests made; reset to 0 whenever the item count drops below lastItemCount.
     */
    private int loadCount = 0;
    /**
     * Item count recorded when the gate last reopened, or when the list shrank; growth past it
     * reopens the gate.
     */
    private int lastItemCount = 0;
    /**
     * 0 keeps backward scrolling with the base listener (except at position 0); any other value
     * enables the near-start request below.
     */
    private int scrollMode;
    /**
     * True while a request is outstanding or the list is empty; starts true, so nothing fires
     * until the first items arrive.
     */
    private boolean waitingForData = true;
    private final RecyclerView.LayoutManager layoutManager;
    /**
     * Set only when the focus listener is a PlayListController.
     */
    private PlayListController loadMoreView;

    public LoadMoreScrollListener(RecyclerView.LayoutManager layoutManager, FocusListener focusListener) {
        super(layoutManager, focusListener);
        this.layoutManager = layoutManager;
        if (focusListener instanceof PlayListController) {
            this.loadMoreView = (PlayListController) focusListener;
        }
    }

    /**
     * Returns -1 for any other layout manager, which makes onScrolled stop early.
     */
    private int findFirstVisiblePosition() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        if (manager instanceof StaggeredGridLayoutManager) {
            // For a staggered grid, takes the largest per-span first position; for example, spans
            // at [4, 5, 3] give 5.
            return findMaxValue(((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null));
        } else if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else {
            return manager instanceof PrisazoGridLayoutManager ? ((PrisazoGridLayoutManager) manager).getVisibleRange().getFirstVisibleIndex() : -1;
        }
    }

    private void loadMoreIfNeeded() {
        if (this.loadMoreView.isSwitchoverAllowed()) {
            this.loadMoreView.rewindSwitchover();
        }
    }

    @Override
    public void onLoadMore(int dx, int dy, RecyclerView view) {
        // Pages are requested only while the controller reports more data.
        if (this.loadMoreView.hasMore()) {
            this.loadMoreView.loadNextPage();
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Covers backward scrolling and zero-delta calls; a positive delta on either axis goes
        // straight to the base listener.
        if (dx <= 0 && dy <= 0) {
            // A zero-delta call is also given to the base listener before the backward logic runs.
            if (dx == 0 && dy == 0) {
                super.onScrolled(view, dx, dy);
            }

            int firstVisible = this.findFirstVisiblePosition();
            if (firstVisible == -1) {
                return;
            }
            int mode = this.scrollMode;
            // Mode 0 hands control to the base listener except when the list is at its first item.
            if (mode == 0) {
                if (firstVisible != 0) {
                    super.onScrolled(view, dx, dy);
                }

                return;
            }

            int itemCount = this.layoutManager.getItemCount();
            // A shrunk list resets the counters; an empty one closes the gate until data arrives
            // again.
            if (itemCount < this.lastItemCount) {
                this.loadCount = 0;
                this.lastItemCount = itemCount;
                if (itemCount == 0) {
                    this.waitingForData = true;
                }
            }

            // Example: a request is made with lastItemCount 20; when 40 items arrive, the gate
            // reopens with lastItemCount 40, and the next scroll to position 10 or less fires
            // again.
            if (this.waitingForData && itemCount > this.lastItemCount) {
                this.waitingForData = false;
                this.lastItemCount = itemCount;
            }

            // scrolling back near the start requests the earlier items once per data change
            if (!this.waitingForData && 10 >= firstVisible) {
                ++this.loadCount;
                this.loadMoreIfNeeded();
                this.waitingForData = true;
            }
        } else {
            super.onScrolled(view, dx, dy);
        }

    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    /**
     * Returns 0 for an empty array; otherwise returns the largest element, even if every value is
     * negative.
     */
    private int findMaxValue(int[] positions) {
        int max = 0;

        for (int index = 0; index < positions.length; ++index) {
            if (index == 0) {
                max = positions[index];
            } else if (positions[index] > max) {
                max = positions[index];
            }
        }

        return max;
    }
}
