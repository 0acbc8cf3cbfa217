package tv.prisazo.cn.libfocuslayout.listener;

/**
 * A loadmore.FocusListener whose implementer loads its next page in loadMore.
 */
public interface FocusListener extends tv.prisazo.cn.libfocuslayout.loadmore.FocusListener {
    void loadMore();

    @Override
    default void loadNextPage() {
        loadMore();
    }
}
