package tv.prisazo.cn.libfocuslayout.listener;

import androidx.recyclerview.widget.RecyclerView;

import tv.prisazo.cn.libfocuslayout.loadmore.FocusListener;
import tv.prisazo.cn.libfocuslayout.loadmore.PageLoadMoreListener;

/**
 * Base of the scroll listeners that page through a loadmore.FocusListener; subclasses may override
 * onLoadMore and onScrolled.
 */
public class BaseLoadMoreListener extends PageLoadMoreListener {

    public BaseLoadMoreListener(RecyclerView.LayoutManager mLayoutManager, FocusListener l) {
        super(mLayoutManager, l);
    }
}
