/*
 * Binding reply with no fields of its own, holding only the base code and text.
 */
package com.dr.iptv.msg.res.bind;

import com.dr.iptv.msg.res.base.Response;

/**
 * 用户绑定响应
 */
public class CustomerBindingResponse extends Response {
    public CustomerBindingResponse() {
    }

    public CustomerBindingResponse(int code, String text) {
        super(code, text);
    }
}
