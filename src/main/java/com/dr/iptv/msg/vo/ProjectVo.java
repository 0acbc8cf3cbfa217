/*
 * Links a project code to a product code, a node code, a link string and an int resolution. Each
 * field has one getter and one setter, with no logic between them.
 */
package com.dr.iptv.msg.vo;

public class ProjectVo {
    private String link;
    private String nodeCode;
    private String productCode;
    private String projectCode;
    /**
     * Held as an int with no range check here.
     */
    private int resolution;

    public String getLink() {
        return this.link;
    }

    public String getNodeCode() {
        return this.nodeCode;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public int getResolution() {
        return this.resolution;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }
}
