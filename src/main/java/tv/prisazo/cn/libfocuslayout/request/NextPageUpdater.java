/*
 * Request object that also stores the page index to fetch next.
 */
package tv.prisazo.cn.libfocuslayout.request;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;

public interface NextPageUpdater extends BaseRequest {
    /**
     * 更新下次的索引
     */
    void updateNextPage(int nextPage);
}
