/*
 * Paged, optionally sorted album listing under one tag, extending BaseRequest with a tag id, a
 * sort field, a page number and a page size.
 */
package com.brivetor.lib_common.bean.req;

/**
 * 标签下的专辑列表的请求
 */
public class TagAlbumListRequest extends BaseRequest {

    private String tagId;   //要获取标签列表的type的id

    /**
     * Unless setPx is called, px stays 0, which by the codes listed here means no sorting.
     */
    private int px;         //排序的字段，0为不排列，1为按播放热度，2为按发布时间

    /**
     * Defaults to 0, below the first page number 1, so callers set it before sending.
     */
    private int cur;        //要获取第几页数据，节目列表从1开始

    private int pageSize;   //每页多少条数据

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPx() {
        return px;
    }

    public String getTagId() {
        return tagId;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public String toString() {
        return "TagAlbumListRequest{" +
                "tagId='" + tagId + '\'' +
                ", px=" + px +
                ", cur=" + cur +
                ", pageSize=" + pageSize +
                '}';
    }
}
