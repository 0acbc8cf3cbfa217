/*
 * Mutable request holder for a user id, activity code, stream number, project and the two ints
 * level and orderStatus, with getters returning exactly what the matching setters last stored.
 */
package com.dr.iptv.msg.req.act;

public class LotteryRequest {

	private String userId;
	private String actCode;
	private String streamNo;
	/**
	 * level and orderStatus are primitive ints, so both read 0 unless set; the strings start as
	 * null.
	 */
	private int level;
	private int orderStatus;
	private String project;

	public String getActCode() {
		return actCode;
	}

	public int getLevel() {
		return level;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public String getProject() {
		return project;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
