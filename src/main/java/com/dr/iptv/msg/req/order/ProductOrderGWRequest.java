/*
 * Holds an order command with a product code, project, number of sale days, source type, stream
 * number and user ID. The source type starts at 3 rather than 0; the other fields are only stored
 * and returned.
 */
package com.dr.iptv.msg.req.order;

/**
 * 国网云下发指令
 * productCode：订购产品
 * project：所属项目
 * userId：用户ID
 * streamNo：码率
 * saleDay：订购天数
 */
public class ProductOrderGWRequest {

    private String productCode;

    private String project;

    /**
     * Number of days as an int, 0 when unset; zero or negative values are not rejected.
     */
    private int saleDay;

    /**
     * Initialized to 3, so an instance whose setter is never called reports 3 here, not 0.
     */
    private int sourceType = 3;

    private String streamNo;

    private String userId;

    public String getProductCode() {
        return productCode;
    }

    public String getProject() {
        return project;
    }

    public int getSaleDay() {
        return saleDay;
    }

    /**
     * Returns 3 unless setSourceType replaced the initial value.
     */
    public int getSourceType() {
        return sourceType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSaleDay(int saleDay) {
        this.saleDay = saleDay;
    }

    /**
     * Overwrites the initial 3, and any int is accepted.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
