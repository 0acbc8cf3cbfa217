package com.brivetor.lib_common.bean.vo;

/**
 * Holds one URL string per field; any of them may be null if it is not present.
 */
public class PlayUrlsBase {

    private String hd;
    private String sd;
    private String sk;

    public String getHd() {
        return hd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }
}
