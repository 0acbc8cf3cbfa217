/*
 * Holds one access log entry as plain strings: the path, content, user, set-top box details, an
 * entry id and pId, each read and written through its own getter and setter.
 */
package com.dr.iptv.msg.vo;

public class AccessLogVo {
	private String accessPath;
	private String content;
	/**
	 * Kept as a string, so no date format or parsing is applied here.
	 */
	private String dateTime;
	private String entryId;
	private String stbInfo;
	private String stbType;
	private String userId;
	private String pId;

	public String getAccessPath() {
		return accessPath;
	}

	public String getContent() {
		return content;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getEntryId() {
		return entryId;
	}

	public String getStbInfo() {
		return stbInfo;
	}

	public String getStbType() {
		return stbType;
	}

	public String getUserId() {
		return userId;
	}
	/**
	 * Named getpId/setpId to match the field pId, so bean tools see the property as pId.
	 */
	public String getpId() {
		return pId;
	}

	public void setAccessPath(String accessPath) {
		this.accessPath = accessPath;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setEntryId(String entryId) {
		this.entryId = entryId;
	}

	public void setStbInfo(String stbInfo) {
		this.stbInfo = stbInfo;
	}

	public void setStbType(String stbType) {
		this.stbType = stbType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

}
