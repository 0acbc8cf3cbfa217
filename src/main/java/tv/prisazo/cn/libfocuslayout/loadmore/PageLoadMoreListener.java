/*
 * Connects the scroll-threshold trigger of LoadMoreListener to a FocusListener that decides
 * whether a next page exists and loads it.
 */
package tv.prisazo.cn.libfocuslayout.loadmore;

import androidx.recyclerview.widget.RecyclerView;

public class PageLoadMoreListener extends LoadMoreListener {
    private FocusListener loader;

    public PageLoadMoreListener(RecyclerView.LayoutManager mLayoutManager, FocusListener l) {
        super(mLayoutManager);
        loader = l;
    }

    @Override
    public void onLoadMore(int position, int totalItemCount, RecyclerView view) {
        // The page number and item count passed in are not used here.
        if (loader.hasMore()) {
            loader.loadNextPage();
        }
    }
}
