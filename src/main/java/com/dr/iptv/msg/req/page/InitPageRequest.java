/*
 * Gathers the user, region, entry and client details used to set up a page, as a plain
 * getter/setter bean. Only orderStatus is a wrapper type; every other field is a String. Any field
 * left unset therefore reads back as null.
 */
package com.dr.iptv.msg.req.page;

public class InitPageRequest {
    /**
     * 用户id
     **/
    private String userId;
    /**
     * 集团编码
     **/
    private String streamNo;
    /**
     * 1 未订购
     * 2.已订购
     * 3.已到期
     * 4.未退订
     * 5.已退订
     **/

    private Integer orderStatus;
    /**
     * 地市名称
     **/
    private String area;
    /**
     * 省份名称
     **/
    private String province;
    /**
     * 入口id
     **/
    private String accessId;
    /**
     * 入口编号
     **/
    private String nodeCode;
    /**
     * 客户端类型
     **/
    private String project;

    public String getAccessId() {
        return accessId;
    }

    public String getArea() {
        return area;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    /**
     * Returns null when no status was set, which a caller can tell apart from the five numbered
     * states in the field comment. Unboxing it straight into an int without a null check would
     * throw a NullPointerException.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /**
     * Stores the value as given, so a number outside 1 to 5, or null, is kept without complaint.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
