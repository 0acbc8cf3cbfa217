/*
 * Holds one history element for display: type, value id, three image slots, a description, an
 * image size string and a resource type, each with a getter and setter.
 */
package com.dr.iptv.msg.vo;

public class HisElementVo {

	private String eleType;
	private String eleValue;// 元素id
	private String imageVA;
	private String imageVB;
	private String imageVC;
	/**
	 * The field name starts with a capital letter while the accessors are getImgDesA/setImgDesA,
	 * so bean tools see the property as imgDesA.
	 */
	private String ImgDesA;// 描述
	private String imageSize;
	private int resType;// 资源类型

	public String getEleType() {
		return eleType;
	}

	public String getEleValue() {
		return eleValue;
	}
	
	public String getImageSize() {
		return imageSize;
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
		return ImgDesA;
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

	public void setImageSize(String imageSize) {
		this.imageSize = imageSize;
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
		// No this is needed here because the parameter imgDesA differs in case from the field.
		ImgDesA = imgDesA;
	}

	public void setResType(int resType) {
		this.resType = resType;
	}

}
