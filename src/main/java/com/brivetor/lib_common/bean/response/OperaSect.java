/*
 * Pairs one section descriptor with a list of albums. Both fields start null and are filled only
 * through the setters.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.vo.SectVo;
import com.brivetor.lib_common.bean.vo.AlbumVo;

import java.util.List;

public class OperaSect {
    private SectVo sectVo;
    private List<AlbumVo> albumVoList;

    public List<AlbumVo> getAlbumVoList() {
        return albumVoList;
    }

    public SectVo getSectVo() {
        return sectVo;
    }

    public void setAlbumVoList(List<AlbumVo> albumVoList) {
        this.albumVoList = albumVoList;
    }

    public void setSectVo(SectVo sectVo) {
        this.sectVo = sectVo;
    }
}
