package tv.prisazo.cn.libfocuslayout.request;

/**
 * 加载更多视图
 *
 */
public interface PageView<T> {
    /**
     * 显示获取数据成功
     * @param data the data
     */
    void onGetDataSuccess(T data);

    /**
     * 失败了怎么处理
     * @param str the error message
     */
    void onFailed(String str);

    /**
     * 加载更多成功后回调
     * @param resultData 成功数据
     */
    void onLoadMoreSuccess(T resultData);


}
