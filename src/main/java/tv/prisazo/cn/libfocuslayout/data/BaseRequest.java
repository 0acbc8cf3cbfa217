package tv.prisazo.cn.libfocuslayout.data;

/**
 * A request that a DataPresenter hands to getDataObservable; the request beans are sent as they
 * are.
 */
public interface BaseRequest {
}
