/*
 * Product subscription cancellation reply with no fields of its own. Its constructors forward to
 * the base ones, so the stream number and the code with its text can be set together or
 * separately.
 */
package com.dr.iptv.msg.res.order;

import com.dr.iptv.msg.res.base.Response;

/**
 * 产品订购解约响应
 */
public class ProductCancleResponse extends Response {

    public ProductCancleResponse() {
    }

    public ProductCancleResponse(int code, String text) {
        super(code, text);
    }

    public ProductCancleResponse(String streamNo) {
        super(streamNo);
    }

    public ProductCancleResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

}
