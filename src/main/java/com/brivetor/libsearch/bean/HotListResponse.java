/*
 * Adds a list of SechResVo hot-search entries to the fields of the base Response, with a plain
 * getter and setter.
 */
package com.brivetor.libsearch.bean;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.SechResVo;

import java.util.List;

/**
 * 热搜列表响应 实体类
 */
public class HotListResponse extends Response {

    /**
     * 数据实体类
     */
    private List<SechResVo> data;

    public List<SechResVo> getData() {
        return this.data;
    }

    public void setData(List<SechResVo> data) {
        this.data = data;
    }
}
