/*
 * Mutable holder for three strings, the user id, activity code and project, exposed only through
 * plain getters and setters, and any field never set reads back as null.
 */
package com.dr.iptv.msg.req.act;

public class FirstFlagRequest {
	private String userId;
	private String actCode;

	private String project;

	public String getActCode() {
		return actCode;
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

	public void setProject(String project) {
		this.project = project;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
