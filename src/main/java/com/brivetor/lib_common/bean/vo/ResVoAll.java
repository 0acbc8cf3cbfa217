/*
 * Parcelable value object for one program entry with artist, cover, progress and duration, plus
 * two sort values and an opt flag. Every getter and setter except isOpt is private, so outside
 * code fills an instance only by unmarshalling it through CREATOR, and the no-arg constructor
 * leaves defaults. writeToParcel and the private Parcel constructor walk the fields in one shared
 * sequence.
 */
package com.brivetor.lib_common.bean.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ResVoAll implements Parcelable {
    /**
     * createFromParcel delegates to the private Parcel constructor, and newArray returns an array
     * of the given size with every slot null.
     */
    public static final Parcelable.Creator<ResVoAll> CREATOR = new Parcelable.Creator<ResVoAll>() {
      @Override
      public ResVoAll createFromParcel(Parcel source) { return new ResVoAll(source); }
      @Override
      public ResVoAll[] newArray(int size) {
    return new ResVoAll[size];
      }
    };

    /**
     * Ordering values with no public accessor; they reach other code only through the parcel and
     * toString.
     */
    private int sort;

    private int hisSort;

    public ResVoAll() {}

    /**
     * Written to the parcel as one byte, 1 for true and 0 for false.
     */
    private boolean opt;

    /**
     * 节目名
     */
    private String name;
    private String code;		// 节目code
    private String artistName;	// 演唱明星
    private String artistCode;		// 演唱明星code
    private String image;		// 封面图
    private int flag;
    private int process;		// 进度
    private int allTime;		// 总时长

    public static Parcelable.Creator<ResVoAll> getCREATOR() {
      return CREATOR;
    }

    /**
     * These private getters exist for writeToParcel; toString reads the fields directly.
     */
    private String getName() {
      return this.name;
    } private String getCode() {
      return this.code;
    } private String getArtistName() {
      return this.artistName;
    } private String getArtistCode() {
      return this.artistCode;
    } private String getImage() {
      return this.image;
    }
    private int getFlag() {
      return this.flag;
    } private int getProcess() {
      return this.process;
    } private int getAllTime() {
      return this.allTime;
    }
    private void setName(String name) {
      this.name = name;
    } private void setCode(String code) {
      this.code = code;
    }
    private void setArtistName(String artistName) {
      this.artistName = artistName;
    } private void setArtistCode(String artistCode) {
      this.artistCode = artistCode;
    } private void setImage(String image) {
      this.image = image;
    }
    private void setFlag(int flag) {
      this.flag = flag;
    } private void setProcess(int process) {
      this.process = process;
    } private void setAllTime(int allTime) {
      this.allTime = allTime;
    }


    /**
     * Prints all eleven fields; strings are wrapped in single quotes, so a null string shows as
     * 'null'.
     */
    @Override public String toString() {
      return "ResVoAll{" + "sort=" + this.sort + ", hisSort=" + this.hisSort + ", opt=" + this.opt + ", code='" + this.code + '\'' + ", " +
             "name='" + this.name + '\'' + ", artistCode='" + this.artistCode + '\'' + ", artistName='" + this.artistName + '\'' + ", image"
             +"='" + this.image + '\'' + ", flag=" + this.flag + ", process=" + this.process + ", allTime=" + this.allTime + '}';
    }

    public boolean isOpt() {
      return this.opt;
    } private int getSort() {
      return this.sort;
    } private int getHisSort() {
      return this.hisSort;
    }
    private void setOpt(boolean opt) {
      this.opt = opt;
    } private void setSort(int sort) {
      this.sort = sort;
    } private void setHisSort(int hisSort) {
      this.hisSort = hisSort;
    }
  /**
   * Returns 0 because the parcel holds only strings and numbers, no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Sequence: five strings, then flag, hisSort, sort, opt, allTime, process; moving one item on
   * this side alone shifts every value read after it.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.getName());
    dest.writeString(this.getCode());
    dest.writeString(this.getArtistName());
    dest.writeString(this.getArtistCode());
    dest.writeString(this.getImage());
    dest.writeInt(this.getFlag());
    dest.writeInt(this.getHisSort());
    dest.writeInt(this.getSort());
    dest.writeByte(this.opt ? (byte)1 : (byte)0);
    dest.writeInt(this.getAllTime());
    dest.writeInt(this.getProcess());
  }

  private ResVoAll(Parcel in) {
    this.setName(in.readString());
    this.setCode(in.readString());
    this.setArtistName(in.readString());
    this.setArtistCode(in.readString());
    this.setImage(in.readString());
    this.setFlag(in.readInt());
    this.setHisSort(in.readInt());
    this.setSort(in.readInt());
    // Any nonzero value read here becomes true.
    this.setOpt(in.readInt() != 0);
    this.setAllTime(in.readInt());
    this.setProcess(in.readInt());
  }
}
