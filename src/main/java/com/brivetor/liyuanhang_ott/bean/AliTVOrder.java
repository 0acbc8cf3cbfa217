/*
 * Public-field holder for one order's number, type, product, two price strings, buyer and callback
 * URL.
 */
package com.brivetor.liyuanhang_ott.bean;

public class AliTVOrder {
    public String orderNo;
    public int orderType;
    public String productId;
    public String productName;
    public String price;
    public String realPrice;
    public String buyer;
    public String callback_url;
}
