package tv.prisazo.cn.libfocuslayout.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a listener.FocusListener: calls loadMore while hasMore says there is more.
 */
public class LoadMoreScrollListener extends BaseLoadMoreListener {

    public LoadMoreScrollListener(RecyclerView.LayoutManager mLayoutManager, FocusListener l) {
        super(mLayoutManager, l);
    }
}
