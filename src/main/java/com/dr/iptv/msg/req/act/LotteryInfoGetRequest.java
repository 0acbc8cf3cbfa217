/*
 * Mutable holder for a user id, activity code, project string and an int order status, each stored
 * and returned unchanged through its accessor.
 */
package com.dr.iptv.msg.req.act;

public class LotteryInfoGetRequest {
	private String userId;
	private String actCode;
	/**
	 * Reads 0 when setOrderStatus is never called, so getOrderStatus cannot tell an explicit 0
	 * from an unset value.
	 */
	private int orderStatus;
	private String project;

	public String getActCode() {
		return actCode;
	}

	public int getOrderStatus() {
		return orderStatus;
	}



	public String getProject() {
		return project;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
