/*
 * List reply that pairs a list's header object with one page of its detail entries. It can be
 * built empty, with code and text, or with a stream number as well.
 */
package com.dr.iptv.msg.res.list;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ListDetailVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.util.PageBean;

/**
 * 列表响应
 */
public class ListResponse extends Response {

    private ListVo list;
    /**
     * One page of detail entries; the base isHasMoreData reads its current and total page to
     * decide whether more exist.
     */
    private PageBean<ListDetailVo> pb;

    public ListResponse() {
    }

    public ListVo getList() {
        return list;
    }

    public PageBean<ListDetailVo> getPb() {
        return pb;
    }

    public void setList(ListVo list) {
        this.list = list;
    }

    public void setPb(PageBean<ListDetailVo> pb) {
        this.pb = pb;
    }

    public ListResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

    public ListResponse(int code, String text) {
        super(code, text);
    }

}
