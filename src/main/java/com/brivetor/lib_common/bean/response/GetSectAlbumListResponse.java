/*
 * Response carrying two lists of AlbumVo, top and latest, each with a getter and setter.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.AlbumVo;

import java.util.List;

/**
 * 点播免费标签的响应对象
 */
public class GetSectAlbumListResponse extends Response {

    private List<AlbumVo> top;

    private List<AlbumVo> latest;

    public List<AlbumVo> getLatest() {
        return latest;
    }

    public List<AlbumVo> getTop() {
        return top;
    }

    public void setLatest(List<AlbumVo> latest) {
        this.latest = latest;
    }

    public void setTop(List<AlbumVo> top) {
        this.top = top;
    }

    @Override
    public String toString() {
        // Prints both lists through List.toString, which prints each AlbumVo in turn; a list that
        // was never set prints as null.
        return "GetSectAlbumListResponse{" +
                "top=" + top +
                ", latest=" + latest +
                '}';
    }
}
