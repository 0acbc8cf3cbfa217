/*
 * Request whose four private fields are fixed by the constructor; with no setters, they cannot be
 * changed afterward through this class.
 */
package com.brivetor.lib_common.bean.req;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

public class SplendidAlbumRequest implements NextPageRequest {
    private String code;
    private String ip;
    private int count;
    private String project;

    @Override
    public void updateNextPage(int nextPage) {

    }

    /**
     * Parameters come in the order ip, code, project, count, which differs from the field order,
     * so callers must match it.
     */
    public SplendidAlbumRequest(String ip, String code, String project, int count) {
        this.ip = ip;
        this.code = code;
        this.project = project;
        this.count = count;
    }
}
