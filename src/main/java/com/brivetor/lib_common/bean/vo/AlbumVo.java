/*
 * Carries one album's display data and moves it between Android components as a Parcelable.
 * writeToParcel writes fifteen values in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together. The remaining members are plain getters and setters, and some fields are also public.
 */
package com.brivetor.lib_common.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc   ：专辑 Vo 对象
 */

public class AlbumVo implements android.os.Parcelable {

    /**
     * Leaves every field at its default (null, 0, false); it has to be declared because declaring
     * the Parcel constructor stops Java from supplying a no-argument one.
     */
    public AlbumVo() {
    }

    /**
     * Parcel values carry no names and are read by position. Inserting, dropping or reordering a
     * read here without the same change in writeToParcel shifts every later value into the wrong
     * field or type.
     */
    protected AlbumVo(Parcel in) {
        sect = in.readString();
        imgthi = in.readString();
        artistName = in.readString();
        flag = in.readInt();
        playTime = in.readString();
        totalNum = in.readInt();
        curNum = in.readInt();
        publishTime = in.readString();
        newFlag = in.readInt();
        // Booleans travel as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isSelect = in.readByte() != 0;
        code = in.readString();
        name = in.readString();
        img = in.readString();
        des = in.readString();
        freeFlag = in.readInt();
    }

    /**
     * The Parcelable contract requires this static field, which Android looks up to rebuild
     * AlbumVo instances and arrays from a parcel.
     */
    public static final Creator<AlbumVo> CREATOR = new Creator<AlbumVo>() {
        @Override
        public AlbumVo createFromParcel(Parcel in) {
            return new AlbumVo(in);
        }

        @Override
        public AlbumVo[] newArray(int size) {
            // Returns an array of the requested length with every slot null; it creates no albums.
            return new AlbumVo[size];
        }
    };

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    /**
     * Public as well as having accessors, so it can be changed without going through
     * setArtistName.
     */
    public String artistName;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    private int flag;

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    private String playTime;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getCurNum() {
        return curNum;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    private int totalNum;
    private int curNum;


    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    private String publishTime;

    private String des;
    /**
     * Like imgs, this field is neither written in writeToParcel nor read in the Parcel
     * constructor, so an album rebuilt from a parcel has it null.
     */
    private String imgsec;
    /**
     * sect and imgthi are also public fields alongside their accessors.
     */
    public String sect;

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    /**
     * // 当前是否选中状态
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String code; //专辑编号
    private String name;
    public String imgthi;
    private String img;
    private int newFlag; //新版未读标记:0已读 1未读
    /**
     * Not parceled, so it is null after an album crosses a parcel boundary.
     */
    private ImgJson imgs;
    private int freeFlag;//免播标记：0否 1是


    public ImgJson getImgs() {
        return imgs;
    }

    public void setImgs(ImgJson imgs) {
        this.imgs = imgs;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgsec() {
        return imgsec;
    }

    public void setImgsec(String imgsec) {
        this.imgsec = imgsec;
    }

    public String getSect() {
        return sect;
    }

    public void setSect(String sect) {
        this.sect = sect;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgthi() {
        return imgthi;
    }

    public void setImgthi(String imgthi) {
        this.imgthi = imgthi;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in AlbumVo(Parcel): sect comes first and freeFlag
        // last in both.
        dest.writeString(sect);
        dest.writeString(imgthi);
        dest.writeString(artistName);
        dest.writeInt(flag);
        dest.writeString(playTime);
        dest.writeInt(totalNum);
        dest.writeInt(curNum);
        dest.writeString(publishTime);
        dest.writeInt(newFlag);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(des);
        dest.writeInt(freeFlag);
    }
}
