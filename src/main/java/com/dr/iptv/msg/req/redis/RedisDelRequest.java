/*
 * Describes a delete under a group code of either one key or a batch of keys; isBatch tells which
 * reading of key applies.
 */
package com.dr.iptv.msg.req.redis;

public class RedisDelRequest {

    /**
     * 集团编码
     **/
    private String streamNo;

    /**
     * 删除的是否是key集合
     **/
    private boolean isBatch;
    /**
     * key值编码
     **/
    private String key;


    /**
     * Named getIsBatch rather than isBatch, so under JavaBeans naming the property is "isBatch".
     * It returns false when never set.
     */
    public boolean getIsBatch() {
        return isBatch;
    }

    public String getKey() {
        return key;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setIsBatch(boolean isBatch) {
        this.isBatch = isBatch;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
