/*
 * Describes one item in a content list: code, name, image, artist name and code, plus integer
 * flag, sort, freeFlag, choose, hisSort and klok values, all set by callers through setters.
 */
package com.dr.iptv.msg.vo;

public class ListDetailVo {
	private String code;// 唯一标识
	private String name;// 内容名称
	private String image;// 内容图标
	private String artistName;// 歌手名
	private String artistCode;// 歌手code
	private int flag;// 标志
	private int sort;// 排序
	private int freeFlag;// 免费标志
	/**
	 * Int flag with no range check; it is 0, the same as an unset value, until setChoose is
	 * called.
	 */
	private int choose;// 收藏标志
	/**
	 * Separate from sort; each ordering value is set on its own, and nothing here keeps them
	 * consistent.
	 */
	private int hisSort;
	/**
	 * Plain int, 0 until setKlok is called.
	 */
	private int klok;

	public String getArtistCode() {
		return artistCode;
	}

	public String getArtistName() {
		return artistName;
	}

	public int getChoose() {
		return choose;
	}

	public String getCode() {
		return code;
	}

	public int getFlag() {
		return flag;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public int getHisSort() {
		return hisSort;
	}

	public String getImage() {
		return image;
	}

	public int getKlok() {
		return klok;
	}

	public String getName() {
		return name;
	}

	public int getSort() {
		return sort;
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

	public void setHisSort(int hisSort) {
		this.hisSort = hisSort;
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

	public void setSort(int sort) {
		this.sort = sort;
	}

}
