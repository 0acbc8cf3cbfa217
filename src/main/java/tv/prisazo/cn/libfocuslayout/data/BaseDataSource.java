package tv.prisazo.cn.libfocuslayout.data;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.request.DataPresenter;

/**
 * 数据源基类: a DataPresenter whose subclasses run their own requests through addSubscription and
 * end them with cancelAllRequest or cancelCurrentRequest.
 */
public abstract class BaseDataSource<C extends DataCallback<E>, E> extends DataPresenter<C, E> {
}
