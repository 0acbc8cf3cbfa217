package tv.prisazo.cn.libfocuslayout.request;

/**
 * Data model for a paged response.
 *
 */
public interface PageResponse2 {
    boolean isSuccess();

    int getNextPage();

    boolean hasMore();

    /**
     * When true, PagePresenter reports the data through onLoadMoreSuccess instead of
     * onGetDataSuccess.
     */
    boolean isLoadMore();
}
