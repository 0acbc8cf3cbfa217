package com.brivetor.lib_member.bean;

/**
 * One order record. payTime is epoch milliseconds as digits and price is in fen; payType uses the
 * order request's codes (18 WeChat, 2 Alipay).
 */
public class OrderInfoVo {
    public String proName;
    public String payTime;
    /**
     * The price is in fen, so 1990 is 19.90 yuan.
     */
    public int price;
    public int payType;
    public int status;

    public String getPayTypeStr() {
        // Codes other than 18 and 2, including 100, read as unknown.
        if (18 == payType) {
            return "微信";
        } else if (2 == payType) {
            return "支付宝";
        }
        return "未知";
    }

    public String getOrderStatusStr() {
        // Statuses other than 0 and 1 read as unknown.
        if (0 == status) {
            return "未支付";
        } else if (1 == status) {
            return "已支付";
        }
        return "未知";
    }
}
