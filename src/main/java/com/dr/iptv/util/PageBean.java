package com.dr.iptv.util;

import java.util.List;

/**
 * One page of a paged list, as the server sends it under "pb": cur is 1-based, start is the
 * zero-based offset of the page's first item, and first/pre/next/last are page numbers.
 */
public class PageBean<T> {
    private List<T> dataList;
    private int cur;
    private int pageSize;
    /**
     * Both totals are kept as the server sends them, and nothing here recomputes them; for
     * example, 25 items at pageSize 10 make 3 pages.
     */
    private int totalCount;
    private int totalPage;
    /**
     * For example, page 3 with pageSize 10 has cur 3 and start 20.
     */
    private int start;
    private int first;
    private int pre;
    private int next;
    private int last;

    public List<T> getDataList() {
        return dataList;
    }

    public int getCur() {
        return cur;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getStart() {
        return start;
    }

    public int getLast() {
        return last;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setPre(int pre) {
        this.pre = pre;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setLast(int last) {
        this.last = last;
    }
}
