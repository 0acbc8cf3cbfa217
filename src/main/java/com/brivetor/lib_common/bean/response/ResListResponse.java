/*
 * Resource-list reply holding two paged lists, one of video resources and one of albums, on top of
 * the base Response. The code-and-message constructors only forward to the superclass and leave
 * both pages null.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.lib_common.bean.vo.AlbumVo;

/**
 * 专辑或视频集合
 **/
public class ResListResponse extends Response {

    private PageBean<ResVo> pb;
    /**
     * Both page fields start null and change only through their setters, so callers should check
     * each one for null.
     */
    private PageBean<AlbumVo> albpb;

    public ResListResponse() {
    }

    public PageBean<AlbumVo> getAlbpb() {
        return albpb;
    }

    public PageBean<ResVo> getPb() {
        return pb;
    }

    public void setAlbpb(PageBean<AlbumVo> albpb) {
        this.albpb = albpb;
    }

    public void setPb(PageBean<ResVo> pb) {
        this.pb = pb;
    }

    public ResListResponse(int code, String message) {
        super(code, message);
    }

    public ResListResponse(String type, int code, String message) {
        super(type, code, message);
    }
}
