/*
 * Order data holder: six public String fields for body, subject, app id, fee, trade number and
 * notify URL.
 */
package com.brivetor.liyuanhang_ott.bean;

public class LenovoOrder {
    public String body;
    public String notifyUrl;
    public String subject;
    public String thirdAppId;
    public String totalFee;
    public String tradeNo;

    private String tag;
    private String text;
    private int code;
    private String streamNo;
}
