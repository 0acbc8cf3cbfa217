/*
 * Public-field holder for one order; commodityCount is a boxed Integer, so it stays null until
 * assigned.
 */
package com.brivetor.liyuanhang_ott.bean;

public class FunshionOrder {
    public String appOrderCode;
    public String serverId;
    public String serverName;
    public String commodityId;
    public Integer commodityCount;
    public String commodityName;
    public String orderType;
    public String payMoney;
}
