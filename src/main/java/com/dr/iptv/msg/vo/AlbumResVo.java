/*
 * Describes one album or collection resource for display: a code, name, artist name, image and
 * album code, plus integer flag, sort and free-flag values set through setters.
 */
package com.dr.iptv.msg.vo;

public class AlbumResVo {
	private String code;// 唯一标识
	private String name;// 资源名称，专辑名称
	private String artistName;// 歌手名
	private String image;// 集合图标
	private String albumCode;// 专辑code
	private int flag;// 标志
	/**
	 * Plain int order value; nothing here sorts by it.
	 */
	private int sort;// 排序
	/**
	 * Int with no range check; it is 0 until setFreeFlag is called.
	 */
	private int freeFlag;
	
	public String getAlbumCode() {
		return albumCode;
	}

	public String getArtistName() {
		return artistName;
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

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public int getSort() {
		return sort;
	}

	public void setAlbumCode(String albumCode) {
		this.albumCode = albumCode;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}
}
