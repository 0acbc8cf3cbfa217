/*
 * Response holding a page of AlbumVo and a page of HistoryResVo. Its constructors pass the code,
 * the message and optionally a state to the matching Response constructors.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.util.PageBean;
import com.brivetor.lib_common.bean.HistoryResVo;
import com.brivetor.lib_common.bean.vo.AlbumVo;

/**
 * 历史记录响应参数
 */
public class HistoryListResponse extends Response {

    private PageBean<AlbumVo> albpb;
    private PageBean<HistoryResVo> pb;

    public HistoryListResponse() {
        super();
    }

    /**
     * Named getAlbumBean, yet it returns the albpb field; setAlbumBean writes the same field.
     */
    public PageBean<AlbumVo> getAlbumBean() {
        return albpb;
    }

    public PageBean<HistoryResVo> getPb() {
        return pb;
    }

    public void setAlbumBean(PageBean<AlbumVo> albumBean) {
        this.albpb = albumBean;
    }

    public void setPb(PageBean<HistoryResVo> pb) {
        this.pb = pb;
    }

    public HistoryListResponse(int code, String msg) {
        super(code, msg);
    }

    /**
     * This three-argument form also passes a state string through to the matching Response
     * constructor.
     */
    public HistoryListResponse(String state, int code, String msg) {
        super(state, code, msg);
    }
}
