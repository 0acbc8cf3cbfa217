/*
 * Holds three public strings, cip, cid and cname, with no accessors or checks.
 */
package com.brivetor.lib_common.bean.vo;

public class CityBean {

    public String cip;
    public String cid;
    public String cname;
}
