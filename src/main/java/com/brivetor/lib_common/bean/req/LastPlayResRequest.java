package com.brivetor.lib_common.bean.req;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

/**
 * Neither constructor argument is stored.
 */
public class LastPlayResRequest implements NextPageRequest {


    private int resType = 1;

    public LastPlayResRequest(String resCode,String sourcePage){
    }

    @Override
    public void updateNextPage(int cur) {

    }

}
