package tv.prisazo.cn.libfocuslayout.request;

/**
 *数据回调类
 *
 */
public interface DataCallback<T> {
    /**
     * 请求成功
     * @param data 请求数据
     */
    void onGetDataSuccess(T data);

    /**
     * 请求失败
     * @param str 失败原因
     */
    void onFailed(String str);


}
