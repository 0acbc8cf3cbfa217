/*
 * Product order information query reply that adds nothing to the base response. Its constructors
 * forward to the base ones, so the stream number and the code with its text can be given together
 * or separately.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;

/**
 * 产品订购信息查询响应
 */
public class ProductOrderGWResponse extends Response {

    public ProductOrderGWResponse() {
    }

    public ProductOrderGWResponse(int code, String text) {
        super(code, text);
    }

    public ProductOrderGWResponse(String streamNo) {
        super(streamNo);
    }

    public ProductOrderGWResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

}
