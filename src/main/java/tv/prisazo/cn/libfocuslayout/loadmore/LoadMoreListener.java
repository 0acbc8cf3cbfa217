package tv.prisazo.cn.libfocuslayout.loadmore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import tv.prisazo.cn.libfocuslayout.leanback.PrisazoGridLayoutManager;

/**
 * <h1>LoadMoreListener</h1>
 *
 * <p>RecycleLoadMoreListener that work with RecyclerView or its subClasses.</p>
 *
 * <p>Add it with {@link RecyclerView#addOnScrollListener(RecyclerView.OnScrollListener)} and implement
 * {@link #onLoadMore(int,int, RecyclerView)} to load the next page.</p>
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {

    /**
     * <p>Sets the total items threshold to trigger {@link #onLoadMore(int,int, RecyclerView)}
     * <p>Default=4, multiplied by the span count of grid layout managers
     */
    private int threshold = 4;

    /**
     * <p>Current Page Counter from the first page, default starting from 0
     */
    private int currentPage = 0;


    /**
     * <p>Caches {@link RecyclerView.LayoutManager#getItemCount()}
     */
    private int lastItemCount = 0;

    /**
     * Flag for indicating if we're waiting for the next loadMore call
     */
    private boolean waiting = true;
    /**
     * Page that currentPage returns to on reset or when the item count shrinks; the first
     * onLoadMore call after that receives startPage + 1.
     */
    private int startPage = 0;

    /**
     * <p>The {@link RecyclerView.LayoutManager} that provides the item count and the last visible position
     */
    RecyclerView.LayoutManager layoutManager;

    /**
     * Stores the layout manager and scales the threshold by its span count
     * @param mLayoutManager the layout manager of the observed RecyclerView
     */
    public LoadMoreListener(RecyclerView.LayoutManager mLayoutManager) {

        // The threshold stays 4 for any other manager, including a plain LinearLayoutManager.
        this.layoutManager = mLayoutManager;

        if(mLayoutManager instanceof GridLayoutManager) {
            threshold *= ((GridLayoutManager) mLayoutManager).getSpanCount();
        } else if(mLayoutManager instanceof StaggeredGridLayoutManager) {
            threshold *= ((StaggeredGridLayoutManager) mLayoutManager).getSpanCount();
        } else if(mLayoutManager instanceof PrisazoGridLayoutManager) {
            threshold *= ((PrisazoGridLayoutManager) mLayoutManager).getSpanCount();
        }
    }

    /**
     * Returns the largest entry, or 0 for an empty array; negative entries are kept, so an array
     * of all -1 yields -1.
     */
    public int findMax(int[] lastPositions) {
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[i];
            } else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    /**
     * <p>This function tells us weather to trigger {@link #onLoadMore(int,int, RecyclerView)} or not,
     * according to totalItemCount and lastVisibleItemPosition.
     * <p>If trigger condition is met {@link #onLoadMore(int,int, RecyclerView)} is called.
     */

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        //parameters to call {@link #onLoadMore(int,int, RecyclerView)}
        int totalItemCount = layoutManager.getItemCount();
        // Stays 0 if the manager matches none of the types below, so loading then triggers only
        // while totalItemCount is below the threshold.
        int lastVisibleItemPosition = 0;

        //find out  lastVisibleItemPosition
        if(layoutManager instanceof  StaggeredGridLayoutManager) {

            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null);
            lastVisibleItemPosition = findMax(lastPositions);

        } else if(layoutManager instanceof GridLayoutManager) {

            // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first;
            // both branches make the same call.
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();

        } else if(layoutManager instanceof LinearLayoutManager) {

            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

        } else if (layoutManager instanceof PrisazoGridLayoutManager) {
            lastVisibleItemPosition = ((PrisazoGridLayoutManager) layoutManager).getGrid().getLastVisibleIndex();
        }

        // If the item count shrank, the data was replaced: start again from the first page
        if(totalItemCount < lastItemCount) {
            currentPage = this.startPage;
            lastItemCount = totalItemCount;
            // An emptied list waits for the first new data before any further load can be
            // triggered.
            if(totalItemCount == 0) { waiting = true; }
        }

        // If it's still loading, we check to see if the dataset count has changed,
        // if so we conclude it has finished loading and update the total count.
        if (waiting && (totalItemCount > lastItemCount)) {
            // Any growth ends the wait, even if fewer items than a full page arrived.
            waiting = false;
            lastItemCount = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        if (!waiting && (lastVisibleItemPosition + threshold) > totalItemCount) {
            // Example: threshold 4, 20 items, last visible position 17 gives 21 > 20, so the next
            // page is requested; waiting then blocks repeats until the count grows.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            waiting = true;
        }
    }

    /**
     *  call this method whenever performing new searches
     */
    public void reset() {
        // Returns to the starting state, where nothing loads until the item count grows above 0.
        this.currentPage = this.startPage;
        this.lastItemCount = 0;
        this.waiting = true;
    }

    /**
     * called when the list is scrolled close to its end and more data should be loaded
     * @param position    the page to load
     * @param totalItemCount      total items contained in the current adapter data source
     * @param view the recyclerView
     */
    public abstract void onLoadMore(int position, int totalItemCount, RecyclerView view);


}
