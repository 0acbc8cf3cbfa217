/*
 * Serializable holder for five image address strings. The fields are public and also have
 * accessors.
 */
package com.brivetor.lib_common.bean.vo;

import java.io.Serializable;

public class ImgJson implements Serializable{

    public String wh11;
    public String wh169;
    public String hd;
    public String sd;

    public String getWh11() {
        return wh11;
    }

    public void setWh11(String wh11) {
        this.wh11 = wh11;
    }

    public String getWh169() {
        return wh169;
    }

    public void setWh169(String wh169) {
        this.wh169 = wh169;
    }

    /**
     * The HD and SD accessors use upper-case suffixes, but they read and write the lower-case hd
     * and sd fields.
     */
    public String getHD() {
        return hd;
    }

    public void setHD(String hd) {
        this.hd = hd;
    }

    public String getSD() {
        return sd;
    }

    public void setSD(String sd) {
        this.sd = sd;
    }
    public String wh34;

    public String getWh34() {
        return wh34;
    }

    public void setWh34(String wh34) {
        this.wh34 = wh34;
    }

}
