package com.brivetor.lib_common.bean.req;

/**
 * Adds count, province and area to the locally popular album request.
 */
public class LocalHotAlbumRequest extends com.dr.iptv.msg.req.recommend.localhot.LocalHotAlbumRequest {
    /**
     * The parent shares this class's simple name, so it is written fully qualified.
     */
    private int count;
    private String province;
    private String area;

    public void setArea(String area) {
        this.area = area;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
