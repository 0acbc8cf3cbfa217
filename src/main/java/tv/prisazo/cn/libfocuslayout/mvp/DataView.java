package tv.prisazo.cn.libfocuslayout.mvp;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

/**
 * 数据视图: shows what a BasePresenter's loader returned, or why it failed.
 */
public interface DataView<T> extends DataCallback<T> {
}
