/*
 * Describes one resource entry, the type PageVo uses for its video list. It holds a code, name,
 * image, album and artist identifiers, a total time, and several int values (choose, flag,
 * freeFlag, klok, process, sort). It implements Serializable, and since every field is a String or
 * primitive, an instance serializes as a whole.
 */
package com.dr.iptv.msg.vo;

import java.io.Serializable;

public class ResVo implements Serializable {
    private String albumCode;
    /**
     * Stored as an int, and no unit conversion is done here.
     */
    private int allTime;
    private String artistCode;
    private String artistName;
    private int choose;
    private String code;
    /**
     * flag and freeFlag are separate ints, and no code here derives one from the other.
     */
    private int flag;
    private int freeFlag;
    private String image;
    private int klok;
    private String name;
    private int process;
    /**
     * An int here, whereas RichUserVo and UserActInfoVo keep sort as a long.
     */
    private int sort;
    /**
     * Text rather than an int code, so comparisons on it are string comparisons.
     */
    private String videoType;

    public String getAlbumCode() {
        return this.albumCode;
    }

    public int getAllTime() {
        return this.allTime;
    }

    public String getArtistCode() {
        return this.artistCode;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public int getChoose() {
        return this.choose;
    }

    public String getCode() {
        return this.code;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getFreeFlag() {
        return this.freeFlag;
    }

    public String getImage() {
        return this.image;
    }

    public int getKlok() {
        return this.klok;
    }

    public String getName() {
        return this.name;
    }

    public int getProcess() {
        return this.process;
    }

    public int getSort() {
        return this.sort;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKlok(int klok) {
        this.klok = klok;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
