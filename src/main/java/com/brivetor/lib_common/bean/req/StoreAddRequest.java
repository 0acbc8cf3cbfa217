/*
 * Store-add request that extends the library request of the same simple name with a source type,
 * source value and limit.
 */
package com.brivetor.lib_common.bean.req;

/**
 * The superclass is written fully qualified because it shares this class's simple name, so
 * importing it would clash.
 */
public class StoreAddRequest extends com.dr.iptv.msg.req.user.store.StoreAddRequest {
    private int sourceType = 107;
    private String sourceValue;

    public int getLimitNum() {
        return limitNum;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    private int limitNum;

}
