/*
 * Public-field holder for one order's account, key, serial number, product, signing, validation,
 * notice URL and term fields.
 */
package com.brivetor.liyuanhang_ott.bean;

public class HuanOrder {
    public String accountID;
    public String appPayKey;
    public String appSerialNo;
    public String productCount;
    public String productName;
    public String productPrice;
    public String signType;
    public String validateParam;
    public String validateType;
    public String noticeUrl;
    public String orderType;
    public String termUnitParam;
    /**
     * A primitive int, so it reads 0 when never set, while every String field above reads null.
     */
    public int huan;
}
