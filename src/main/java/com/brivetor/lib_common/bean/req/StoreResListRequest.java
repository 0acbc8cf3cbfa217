/*
 * Query for stored resources with paging, site, project, resource-type and kolk filters. Every
 * field except item is private and is reached through its getter and setter.
 */
package com.brivetor.lib_common.bean.req;

public class StoreResListRequest {
    /**
     * A new request asks for page 1 with 10 entries per page; setCur and setPageSize change either
     * value before sending.
     */
    private int cur = 1;
    private int pageSize = 10;
    /**
     * Public, unlike the other fields, so it can be set directly as well as through setItem.
     */
    public String item;
    /**
     * Left at its default 0, so the kolk-only filter stays off unless setKlokFlag(1) is called.
     */
    private int klokFlag;   //klokFlag = 1,则只查kolk资源，否则忽略该参数
    private String nodeCode;  //站点
    private String project;    //项目
    private int resType;//1.默认不传查询全量数据；2.音源；3.专辑；4.节目
    private String streamNo;
    private String userId;

    public int getCur() {
        return cur;
    }

    public String getItem() {
        return item;
    }

    public int getKlokFlag() {
        return klokFlag;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public int getResType() {
        return resType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setKlokFlag(int klokFlag) {
        this.klokFlag = klokFlag;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
