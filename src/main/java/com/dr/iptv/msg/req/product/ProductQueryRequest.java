/*
 * Pairs a product code with a group code for a product lookup; both Strings are stored and
 * returned unchanged and read null until set.
 */
package com.dr.iptv.msg.req.product;

public class ProductQueryRequest {
    /**
     * 产品编码
     **/
    private String productCode;
    /**
     * 集团编码
     **/
    private String streamNo;

    public String getProductCode() {
        return productCode;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}
