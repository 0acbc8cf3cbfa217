/*
 * Request carrying one public typeId, set by the only constructor, on top of BaseRequest's fields.
 */
package com.brivetor.lib_common.bean.req;

/**
 * 获取专辑标签列表的请求参数
 */
public class TagListRequest extends BaseRequest {

    /**
     * typeId : 2c94a91d595fc2d501599c0fcc3d0553
     */

    public String typeId;

    public TagListRequest(String typeId) {
        this.typeId = typeId;
    }


}
