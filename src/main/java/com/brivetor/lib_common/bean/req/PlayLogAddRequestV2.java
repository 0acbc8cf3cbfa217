/*
 * Holds the fields of a play log entry: the ints stopTime and allTime, a resource code and type,
 * source details, location, stream and user ids. It mixes public fields (area, province,
 * proVersion, sourceType, sourceValue) with private ones behind accessors. It does not extend
 * BaseRequest, so nothing is filled at construction.
 */
package com.brivetor.lib_common.bean.req;

public class PlayLogAddRequestV2 {


    /**
     * stopTime, allTime, resCode and entryId have setters but no getters, and sourcePage has
     * neither, so other classes cannot read these values through methods.
     */
    private int stopTime;

    public String area;
    private String sourcePage;
    /**
     * province is both a public field and has a getter and setter, so a write through either path
     * is seen by both.
     */
    public String province;
    private String streamNo;
    public String proVersion;

    private String nodeCode;
    private String project;
    private String source;
    private int resType;
    private int allTime;
    private String resCode;
    private String item;
    private String userId;
    private String entryId;


    /**
     * These two public fields start at 0 and null until assigned.
     */
    public int sourceType;

    public String sourceValue;

    public String getItem() {
        return item;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProject() {
        return project;
    }

    public String getProvince() {
        return province;
    }

    public int getResType() {
        return resType;
    }

    public String getSource() {
        return source;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
