/*
 * Carries the inputs for an element lookup as a mutable bean: element code, time period, group
 * code and a count, each stored by a setter and read back by its getter. Nothing here checks or
 * derives a value.
 */
package com.dr.iptv.msg.req.page;

public class ElementRdmRequest {
    /**元素编码**/
    private String code;
    /**数据次数*/
    private int count;
    /**时段**/
    private String partType;
    /*集团编码**/
    private String streamNo;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getPartType() {
        return partType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * count is a primitive int, so an instance whose setter is never called reports 0 rather than
     * null. Any value, negative included, is stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
