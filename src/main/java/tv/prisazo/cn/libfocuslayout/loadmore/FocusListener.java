/*
 * Callback pair that PageLoadMoreListener polls before asking for another page.
 */
package tv.prisazo.cn.libfocuslayout.loadmore;

public interface FocusListener {
    boolean hasMore();
    void loadNextPage();
}
