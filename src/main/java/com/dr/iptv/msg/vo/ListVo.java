/*
 * Describes a content list by code, name, resource type, description and free flag; it can be
 * built empty and filled by setters, or filled at once by the all-fields constructor.
 */
package com.dr.iptv.msg.vo;

public class ListVo {
	private String code;
	private String name;
	private int resType;
	private String des;
	private int freeFlag;

	/**
	 * Declaring the all-fields constructor removes the implicit default, so this one keeps empty
	 * construction followed by setters possible.
	 */
	public ListVo() {
	}

	public ListVo(String code, String name, int resType, String des,
			int freeFlag) {
		super();
		this.code = code;
		this.name = name;
		this.resType = resType;
		this.des = des;
		this.freeFlag = freeFlag;
	}

	public String getCode() {
		return code;
	}

	public String getDes() {
		return des;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getName() {
		return name;
	}

	public int getResType() {
		return resType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}
}
