package tv.prisazo.cn.libfocuslayout.callback;

import tv.prisazo.cn.libfocuslayout.mvp.PageCallback;

/**
 * A request.DataCallback that may also be given where a page callback is taken.
 */
public interface DataCallback<T> extends PageCallback<T> {
}
