package tv.prisazo.cn.libfocuslayout.request;

/**
 * PagePresenter passes it the next page from each successful response.
 */
public interface NextPageUpdater {
    /**
     * 更新下次的索引
     */
    void updateNextPage(int nextPage);
}
