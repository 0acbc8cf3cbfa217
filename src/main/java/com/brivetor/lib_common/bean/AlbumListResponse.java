package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.AlbumVo;

import java.util.List;

/**
 * Flat album list under "data"; getAlbums returns the same list as getData.
 */
public class AlbumListResponse extends Response {
    /**
     * Null when the response carries no data; both getters then return null.
     */
    private List<AlbumVo> data;

    public List<AlbumVo> getData() {
        return data;
    }

    public List<AlbumVo> getAlbums() {
        return data;
    }
}
