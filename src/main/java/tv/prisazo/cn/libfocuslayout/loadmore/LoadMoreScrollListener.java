package tv.prisazo.cn.libfocuslayout.loadmore;

import androidx.recyclerview.widget.RecyclerView;

/**
 * PageLoadMoreListener for a LoadMoreCallback: calls reload while hasMore says there is more.
 */
public class LoadMoreScrollListener extends PageLoadMoreListener {

    public LoadMoreScrollListener(RecyclerView.LayoutManager mLayoutManager, LoadMoreCallback callback) {
        super(mLayoutManager, callback);
    }
}
