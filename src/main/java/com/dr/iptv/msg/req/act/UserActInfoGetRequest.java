/*
 * Mutable holder for a user id, an activity code and an int order number; orderNum reads 0 until
 * setOrderNum is called, and the strings read null until set.
 */
package com.dr.iptv.msg.req.act;

public class UserActInfoGetRequest {

	private String userId;

	private String actCode;

	private int orderNum;

	public String getActCode() {
		return actCode;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
