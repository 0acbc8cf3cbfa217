/*
 * Public-field query with project, resource code, stream number and paging values.
 */
package com.brivetor.lib_common.bean.req;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

public class SimilarRequest implements NextPageRequest {
    public String project;
    public String resCode;
    public String streamNo;
    public int cur;
    public int pageSize;

    @Override
    public void updateNextPage(int nextPage) {

    }

    /**
     * Starts at 5 in each new instance unless reassigned.
     */
    public int displayType = 5;
    public String sect;
}
