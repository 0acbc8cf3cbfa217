/*
 * Popup-list reply that adds a public list of popup entries. Implementing Serializable lets it be
 * passed where a Serializable is required.
 */
package com.brivetor.lib_common.bean.response;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.bean.vo.PopupVo;

import java.io.Serializable;
import java.util.List;

public class PopupListResponse extends Response implements Serializable {

    public List<PopupVo> popups;

    public List<PopupVo> getPopups() {
        return popups;
    }

    public void setPopups(List<PopupVo> popups) {
        this.popups = popups;
    }
}
