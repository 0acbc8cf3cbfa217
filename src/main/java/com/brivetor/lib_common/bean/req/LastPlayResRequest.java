package com.brivetor.lib_common.bean.req;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

/**
 * Keeps the user id and the album code its caller passes.
 */
public class LastPlayResRequest implements NextPageRequest {


    private int resType = 1;
    private String userId;
    private String albumCode;

    public LastPlayResRequest(String userId,String albumCode){
        this.userId = userId;
        this.albumCode = albumCode;
    }

    @Override
    public void updateNextPage(int cur) {

    }

}
