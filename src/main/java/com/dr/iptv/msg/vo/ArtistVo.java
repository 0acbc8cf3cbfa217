/*
 * Carries an artist's profile for display: code and names, image, biographical fields such as
 * nationality, schools, star sign and birthday, plus a rank and a count of items in the artist's
 * collection. Every field has a getter and setter, and there is no logic beyond them.
 */
package com.dr.iptv.msg.vo;

public class ArtistVo {
	/**
	 * A string key with no format check here.
	 */
	private String code;
	private String name;
	private String cnName;// 中文名
	private String fnName;// 英文名
	private String alias;// 别名
	private String occup;// 职业
	private String image;// 图标
	private String nation;// 民族
	private String country;// 国籍
	private String represent;// 代表作品
	private String univers;// 毕业院校
	private String ibec;// 专业能力
	private String area;// 地域
	/**
	 * The field and its accessors share the spelling starSgin, so the bean property name is
	 * starSgin.
	 */
	private String starSgin;// 星座
	/**
	 * A plain string with no date parsing or validation.
	 */
	private String birthday;// 生日
	private String des;// 简介
	/**
	 * Int with no comment or range check; it is 0 until setRank is called.
	 */
	private int rank;
	/**
	 * Set by the caller; nothing here counts items, so it can differ from any list held elsewhere.
	 */
	private int count;// 集合中内容个数

	public String getAlias() {
		return alias;
	}

	public String getArea() {
		return area;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getCnName() {
		return cnName;
	}

	public String getCode() {
		return code;
	}

	public int getCount() {
		return count;
	}

	public String getCountry() {
		return country;
	}

	public String getDes() {
		return des;
	}

	public String getFnName() {
		return fnName;
	}

	public String getIbec() {
		return ibec;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getNation() {
		return nation;
	}

	public String getOccup() {
		return occup;
	}

	public int getRank() {
		return rank;
	}

	public String getRepresent() {
		return represent;
	}

	public String getStarSgin() {
		return starSgin;
	}

	public String getUnivers() {
		return univers;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setFnName(String fnName) {
		this.fnName = fnName;
	}

	public void setIbec(String ibec) {
		this.ibec = ibec;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public void setOccup(String occup) {
		this.occup = occup;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setRepresent(String represent) {
		this.represent = represent;
	}

	public void setStarSgin(String starSgin) {
		this.starSgin = starSgin;
	}

	public void setUnivers(String univers) {
		this.univers = univers;
	}

}
