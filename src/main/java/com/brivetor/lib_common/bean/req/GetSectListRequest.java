package com.brivetor.lib_common.bean.req;

/**
 * Wraps a single streamNo string; unlike BaseRequest subclasses, it sets no ids.
 */
public class GetSectListRequest {
    private String streamNo;

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

}
