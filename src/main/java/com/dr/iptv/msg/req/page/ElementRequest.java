/*
 * Holds a paged element query: group code, time period and element code pick the element, while
 * cur and pageSize bound the window. The bean only stores these values; whoever reads them applies
 * the paging.
 */
package com.dr.iptv.msg.req.page;

public class ElementRequest {

    /**
     * 集团编码
     **/
    private String streamNo;

    /**
     * 时段
     **/
    private String partType;

    /**
     * 元素编码
     **/
    private String code;

    /**
     * 开始游标
     **/
    private int cur = 0;
    /**
     * 查询个数
     **/
    private int pageSize = 10;

    public String getCode() {
        return code;
    }

    /**
     * Starts at 0 unless set, unlike the search and resource requests in this document, whose
     * cursor starts at 1.
     */
    public int getCur() {
        return cur;
    }

    /**
     * Defaults to 10 when never set; setPageSize stores any int, including zero or a negative
     * number.
     */
    public int getPageSize() {
        return pageSize;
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

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
