/*
 * Describes one element placed in a layout part: its value id, element type, part type, resource
 * type, three image slots, a description and the layout sequence, each with a getter and setter.
 */
package com.dr.iptv.msg.vo;

import java.io.Serializable;

/**
 * Implements Serializable, so every field type must stay serializable; all current fields are
 * strings or ints.
 */
public class ElementVo implements Serializable {
	private String eleValue;// 元素id
	/**
	 * Int with no range check; it is 0 until setLayoutSeq is called.
	 */
	private int layoutSeq;
	private String eleType;
	private int resType;// 资源类型
	/**
	 * Three separate image slots; each is set on its own and may stay null.
	 */
	private String imageVA;
	private String imageVB;
	private String imageVC;
	private String partType;
	private String eleName;// 标题
	private int partSeq;
	private int freeFlag;// 免费标志
	private String imgDesA;// 描述

	public String getEleType() {
		return eleType;
	}

	public String getEleValue() {
		return eleValue;
	}

	public String getImageVA() {
		return imageVA;
	}

	public String getImageVB() {
		return imageVB;
	}

	public String getImageVC() {
		return imageVC;
	}

	public String getImgDesA() {
		return imgDesA;
	}

	public int getLayoutSeq() {
		return layoutSeq;
	}

	public String getPartType() {
		return partType;
	}

	public int getResType() {
		return resType;
	}

	public void setEleType(String eleType) {
		this.eleType = eleType;
	}

	public void setEleValue(String eleValue) {
		this.eleValue = eleValue;
	}

	public void setImageVA(String imageVA) {
		this.imageVA = imageVA;
	}

	public void setImageVB(String imageVB) {
		this.imageVB = imageVB;
	}

	public void setImageVC(String imageVC) {
		this.imageVC = imageVC;
	}

	public void setImgDesA(String imgDesA) {
		this.imgDesA = imgDesA;
	}

	public void setLayoutSeq(int layoutSeq) {
		this.layoutSeq = layoutSeq;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}
}
