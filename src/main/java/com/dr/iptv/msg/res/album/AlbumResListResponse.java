/*
 * Carries an album package's details together with one page of its resources. Only the no-arg
 * constructor exists, so the inherited code, text and stream number must be set through the base
 * setters.
 */
package com.dr.iptv.msg.res.album;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.AlbumResVo;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.dr.iptv.util.PageBean;

/**
 * 专辑资源包列表
 */
public class AlbumResListResponse extends Response{

    private AlbumVo album; //专辑包信息
    /**
     * One page of the album's resources; passing it to the inherited isHasMoreData tells whether
     * later pages remain.
     */
    private PageBean<AlbumResVo> pb;

    public AlbumVo getAlbum() {
        return album;
    }

    public PageBean<AlbumResVo> getPb() {
        return pb;
    }

    public void setAlbum(AlbumVo album) {
        this.album = album;
    }

    public void setPb(PageBean<AlbumResVo> pb) {
        this.pb = pb;
    }
}
