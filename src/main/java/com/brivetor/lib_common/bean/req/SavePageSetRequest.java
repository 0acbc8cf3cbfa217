/*
 * Request that saves the tab order of one first-level page, adding pageId and sects to BaseRequest
 * and implementing Serializable.
 */
package com.brivetor.lib_common.bean.req;

import java.io.Serializable;

/**
 * 保存两个站点一级页的tab排列顺序的请求参数
 */
public class SavePageSetRequest extends BaseRequest implements Serializable {

    /**
     * sects : [["id1","name1","abc",10],["id2","name2","abc",20]]
     */

    private String pageId;   //本次要设置的页id，必须为1级页id，且要在pageIds字段里
    /**
     * Kept as one String, so the caller writes the nested array as text before setSects; this
     * class neither parses nor checks it.
     */
    private String sects;   //二维数组, sects顺序即tab顺序, sects[i][0]为sectId, sects[i][1]为sectName

    public String getPageId() {
        return pageId;
    }

    public String getSects() {
        return sects;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSects(String sects) {
        this.sects = sects;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        return "SavePageSetRequest{" +
                "pageId='" + pageId + '\'' +
                ", sects='" + sects + '\'' +
                '}';
    }
}
