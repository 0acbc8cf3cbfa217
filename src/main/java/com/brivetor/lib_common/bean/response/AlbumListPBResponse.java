/*
 * Response that adds one page of AlbumVo items, held in a PageBean, to the fields of Response.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.util.PageBean;
import com.brivetor.lib_common.bean.vo.AlbumVo;

public class AlbumListPBResponse extends Response {
    private PageBean<AlbumVo> pb;
    public PageBean<AlbumVo> getPb() {
        return pb;
    }

    public void setPb(PageBean<AlbumVo> pb) {
        this.pb = pb;
    }

    @Override
    public String toString() {
        // Prints only pb; inherited Response fields are left out because super.toString is not
        // called.
        return "AlbumListPBResponse{" +
                "pb=" + pb +
                '}';
    }
}
