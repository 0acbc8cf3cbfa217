/*
 * Holds the parameters of an opera category request (streamNo, project, userId, type, province and
 * ip) as private strings with accessors. It is Serializable on its own rather than through
 * BaseRequest, so no field is filled at construction.
 */
package com.brivetor.lib_common.bean.req;

import java.io.Serializable;

public class OperaCategoryRequest implements Serializable {
    /**
     * These are candidate values for type, but setType accepts any string, so nothing limits type
     * to these two.
     */
    public static final String type_opera = "opera";
    public static final String type_artist = "artist";

    private String streamNo;

    private String project;
    private String userId;
    private String type;
    private String province;
    private String ip;

    public String getIp() {
        return ip;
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

    public String getType() {
        return type;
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
