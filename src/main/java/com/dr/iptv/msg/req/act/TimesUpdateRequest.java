/*
 * Mutable holder for a user id, activity code, project string and the two ints times and addType,
 * each stored and returned unchanged through plain accessors.
 */
package com.dr.iptv.msg.req.act;

public class TimesUpdateRequest {
	private String userId;

	private String actCode;
	
	private int times;

	/**
	 * addType and times are primitive ints, so both read 0 until their setters run.
	 */
	private int addType;

	private String project;

	public String getActCode() {
		return actCode;
	}

	public int getAddType() {
		return addType;
	}

	public String getProject() {
		return project;
	}

	public int getTimes() {
		return times;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setAddType(int addType) {
		this.addType = addType;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
