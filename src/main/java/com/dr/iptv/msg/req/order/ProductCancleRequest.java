/*
 * Carries a product cancellation request: the product code, the project, a source type, the stream
 * number and the user ID. Every field is only stored and returned, with no checks.
 */
package com.dr.iptv.msg.req.order;

/**
 * 入参{
 * "data":
 *           {
 *               "productCode":"...",     产品编码
 *               "project":"...",         盒子所属项目组
 *               "userId":"...",          用户编号
 *               "streamNo":"..."         订单码率
 *           }
 * }
 */
public class ProductCancleRequest {

    private String productCode;

    private String project;

    /**
     * sourceType is not among the fields in the input sample above; it stays 0 unless
     * setSourceType is called.
     */
    private int sourceType;

    private String  streamNo;

    private String  userId;

    public String getProductCode() {
        return productCode;
    }

    public String getProject() {
        return project;
    }

    /**
     * Returns 0 when never set, because the field is a primitive int.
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

    /**
     * Stores the product code as given; null or empty values pass through.
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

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
