package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.AlbumVo;

import java.util.List;

/**
 * Recommended albums for an album, as a flat list under "data".
 */
public class RecommendAlbumListResponse extends Response {
    private List<AlbumVo> data;

    public List<AlbumVo> getData() {
        // The field has no default, so it is null unless set.
        return data;
    }
}
