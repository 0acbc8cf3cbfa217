/*
 * Carries a paged request for more titles. The page number and page size start at 1 and 10, so a
 * caller that sets neither asks for page 1 with 10 items per page. The other fields are only
 * stored and returned.
 */
package com.dr.iptv.msg.req.media;

/**
 * 更多影片
 */
public class MediaResListRequest {
    //页码
    private int      cur = 1;
    //每页条数
    private int      pageSize = 10;
    //点播的类型
    private int      mediaType;

    /**
     * Node code for the list, stored as a plain string with no default.
     */
    private String   nodeCode;
    //所属项目
    private String   project;
    //码率
    private String   streamNo;
    //用户id
    private String   userId;

    /**
     * Returns 1 unless setCur changed it, because of the field initializer.
     */
    public int getCur() {
        return cur;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    /**
     * Returns 10 unless setPageSize changed it.
     */
    public int getPageSize() {
        return pageSize;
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

    /**
     * No range check: 0 or a negative page number is stored as is.
     */
    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /**
     * Zero or negative sizes are stored unchanged; any limit must be applied by the caller.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
