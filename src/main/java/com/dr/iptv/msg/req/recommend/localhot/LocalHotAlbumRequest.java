/*
 * Carries the user, group code, client type and client IP for a locally popular album query. All
 * four are plain Strings with no parsing or format check, so the IP is kept in whatever text form
 * the caller supplies.
 */
package com.dr.iptv.msg.req.recommend.localhot;

public class LocalHotAlbumRequest {
    /**
     * 用户id
     **/
    private String userId;
    /**
     * 集团编码
     **/
    private String streamNo;
    /**
     * 客户类型
     **/
    private String project;
    /**
     * 客户ip
     **/
    private String ip;

    public String getIp() {
        return ip;
    }

    public String getProject() {
        return project;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
