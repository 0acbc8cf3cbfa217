package tv.prisazo.cn.libfocuslayout.loadmore;

/**
 * A FocusListener whose implementer loads its next page in reload.
 */
public interface LoadMoreCallback extends FocusListener {
    void reload();

    @Override
    default void loadNextPage() {
        reload();
    }
}
