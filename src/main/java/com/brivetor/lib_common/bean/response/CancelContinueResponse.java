/*
 * Response subclass adding seven public strings: callback URL, buyer, tag, order and original
 * order numbers, product id and product name.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;

/**
 * 代充取消responseBean
 */
public class CancelContinueResponse extends Response {

    public String callbackUrl;
    public String buyer;
    public String tag;
    public String orderNo;
    public String originalOrderNo;
    public String productId;
    public String productName;
}
