/*
 * Describes a page fetch by page code, province and area, with px as an extra integer, on top of
 * whatever BaseRequest supplies. An instance can be built empty or with only a code.
 */
package com.dr.iptv.msg.req.page;

import com.brivetor.lib_common.bean.req.BaseRequest;

public class PageRequest extends BaseRequest {

    /**
     * 页面编码
     **/
    private String code;

    /**
     * 省份名称
     */
    private String province;

    /**
     * 地市名称
     */
    private String area;

    /**
     * Primitive, so it reads 0 until setPx is called.
     */
    private int px;

    /**
     * Has to be written out, because declaring the String constructor removes the implicit
     * no-argument one.
     */
    public PageRequest() {

    }

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getProvince() {
        return province;
    }

    public int getPx() {
        return px;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPx(int px) {
        this.px = px;
    }

    @Override
    public String toString() {
        // Prints only this class's four fields and never calls super.toString(), so inherited
        // state is left out. For new PageRequest("home") the result is PageRequest{code='home',
        // province='null', area='null', px='0'}.
        return "PageRequest{" +
                "code='" + this.code + '\'' +
                ", province='" + this.province + '\'' +
                ", area='" + this.area + '\'' +
                ", px='" + this.px + '\'' +
                '}';
    }

    /**
     * Sets only code; province and area stay null and px stays 0.
     */
    public PageRequest(String code) {
        this.code = code;
    }
}
