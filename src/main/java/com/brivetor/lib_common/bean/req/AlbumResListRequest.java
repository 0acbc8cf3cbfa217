/*
 * Describes a paged request for the resources of one album. It implements NextPageRequest, so
 * paging code can move it to another page through updateNextPage, which overwrites cur just as
 * setCur does.
 */
package com.brivetor.lib_common.bean.req;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

public class AlbumResListRequest implements NextPageRequest {

    private String project;
    private String userId;
    private int selectFlag;
    private String albumCode;
    /**
     * Paging starts at page 1 unless setCur or updateNextPage changes it.
     */
    private int cur = 1;
    /**
     * Defaults to Integer.MAX_VALUE, so unless setPageSize is called the request asks for the
     * largest page size an int can hold.
     */
    private int pageSize =Integer.MAX_VALUE;
    /**
     * Only albumCode is set here. This class does not extend BaseRequest, so project and userId
     * stay null and selectFlag stays 0 until their setters run.
     */
    public AlbumResListRequest(String albumCode){
        this.albumCode=albumCode;
    }
    public String getAlbumCode() {
        return albumCode;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProject() {
        return project;
    }

    public int getSelectFlag() {
        return selectFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSelectFlag(int selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void updateNextPage(int cur) {
        this.cur=cur;
    }
}
