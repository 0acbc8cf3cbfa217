/*
 * Holds the parameters of a paged artist-info list request and implements NextPageRequest, whose
 * updateNextPage replaces cur the same way setCur does. Nothing is filled in at construction: the
 * strings start null, and the ints, including cur and pageSize, start at 0 until callers set them.
 */
package com.brivetor.lib_common.bean.req;

import tv.prisazo.cn.libfocuslayout.paging.NextPageRequest;

public class ArtistInfoListRequest  implements NextPageRequest {

    private String artistCode;
    /**
     * Starts at 0, not at 1 as in AlbumResListRequest; setCur or updateNextPage sets it.
     */
    private int cur;
    private String nodeCode;
    private int pageSize;
    private String project;
    private int resType;
    private String userId;

    public String getArtistCode() {
        return artistCode;
    }

    public int getCur() {
        return cur;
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

    public String getUserId() {
        return userId;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setCur(int cur) {
        this.cur = cur;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void updateNextPage(int cur) {
        this.cur=cur;
    };
}
