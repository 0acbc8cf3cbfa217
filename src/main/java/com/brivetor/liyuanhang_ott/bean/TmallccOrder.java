/*
 * JavaBean for an order message with code, content, order id, seller, sign, stream number, tag and
 * text, each behind a getter and setter.
 */
package com.brivetor.liyuanhang_ott.bean;

public class TmallccOrder {
    /**
     * Boxed, so getCode returns null when unset; check for null before unboxing or compare with
     * equals.
     */
    private Integer code;
    private String content;
    private String drOrderId;
    private Long sellerId;
    private String sign;
    private String streamNo;
    private String tag;
    private String text;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the String field typed as Object, so callers must cast it or call toString to treat
     * it as text.
     */
    public Object getDrOrderId() {
        return drOrderId;
    }

    public void setDrOrderId(String drOrderId) {
        this.drOrderId = drOrderId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    /**
     * Like getDrOrderId, this hands the String tag back typed as Object.
     */
    public Object getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
