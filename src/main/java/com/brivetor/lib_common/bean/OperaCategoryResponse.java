package com.brivetor.lib_common.bean;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.SectVo;

import java.util.List;

/**
 * Local opera categories, as a flat list under "data".
 */
public class OperaCategoryResponse extends Response {
    private List<SectVo> data;

    /**
     * The field has no default, so it is null unless set.
     */
    public List<SectVo> getData() {
        return data;
    }
}
