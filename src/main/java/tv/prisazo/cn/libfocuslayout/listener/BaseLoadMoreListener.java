package tv.prisazo.cn.libfocuslayout.listener;

import androidx.recyclerview.widget.RecyclerView;

import tv.prisazo.cn.libfocuslayout.loadmore.FocusListener;
import tv.prisazo.cn.libfocuslayout.loadmore.PageLoadMoreListener;

/**
 * Base of the scroll listeners that page through a loadmore.FocusListener; subclasses may override
 * onLoadMore and onScrolled. The paging itself asks the given FocusListener (hasMore, then
 * loadNextPage), whatever a subclass's onLoadMore expects of it.
 */
public class BaseLoadMoreListener extends PageLoadMoreListener {
    private final PageLoadMoreListener pager;

    public BaseLoadMoreListener(RecyclerView.LayoutManager mLayoutManager, FocusListener l) {
        super(mLayoutManager, l);
        pager = new PageLoadMoreListener(mLayoutManager, l);
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        pager.onScrolled(view, dx, dy);
    }

    @Override
    public void reset() {
        pager.reset();
    }
}
