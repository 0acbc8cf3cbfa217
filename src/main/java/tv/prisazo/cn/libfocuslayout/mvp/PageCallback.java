package tv.prisazo.cn.libfocuslayout.mvp;

/**
 * A data view that can also take further pages.
 */
public interface PageCallback<T> extends DataView<T> {

    /**
     * 加载更多成功; by default a further page is shown like the first.
     * @param data the page
     */
    default void onGetMoreDataSuccess(T data) {
        onGetDataSuccess(data);
    }

    /**
     * Nothing in the library calls it; it does nothing unless overridden.
     * @param data the loaded data
     */
    default void onDataLoaded(T data) {
    }
}
