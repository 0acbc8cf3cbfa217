package tv.prisazo.cn.libfocuslayout.paging;

import tv.prisazo.cn.libfocuslayout.request.NextPageUpdater;

/**
 * A paged request bean: the request that is sent, told the next page after each response.
 */
public interface NextPageRequest extends NextPageUpdater {
}
