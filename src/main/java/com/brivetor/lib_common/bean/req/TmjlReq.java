/*
 * Request built from an open id and a device id, with project preset from ConstantValue.project
 * and streamNo left null until setStreamNo is called. Every field also has a getter and setter.
 */
package com.brivetor.lib_common.bean.req;

import com.brivetor.process.constant.ConstantValue;

public class TmjlReq {
    /**
     * The project initializer below still runs before this body, because Java runs instance field
     * initializers ahead of the constructor's own statements, wherever they are declared.
     */
    public TmjlReq(String userOpenId, String deviceId) {
        this.userOpenId = userOpenId;
        this.deviceId = deviceId;
    }

    private String project = ConstantValue.project;
    private String userOpenId ;
    private String deviceId;
    private String streamNo;

    public String getDeviceId() {
        return deviceId;
    }

    public String getProject() {
        return project;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserOpenId() {
        return userOpenId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserOpenId(String userOpenId) {
        this.userOpenId = userOpenId;
    }
}
