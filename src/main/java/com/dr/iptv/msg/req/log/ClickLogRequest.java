/*
 * Mutable bean holding the fourteen string fields of one click log entry, such as accessType,
 * accessUrl, buttonId and dateTime, next to the same id, node, project and user fields that
 * AccessLogRequest carries. Each getter returns exactly what its setter last stored, with no
 * checks, so unset fields read null.
 */
package com.dr.iptv.msg.req.log;

public class ClickLogRequest {
	private String accessId;
	private String accessType;
	/**
	 * accessUrl is kept as raw text; nothing parses or checks it as a URL here.
	 */
	private String accessUrl;
	private String buttonId;
	/**
	 * dateTime is a String with no format applied here, the same as in AccessLogRequest.
	 */
	private String dateTime;
	private String entryId;
	/**
	 * extra1 to extra3 are plain strings given no meaning or check in this class.
	 */
	private String extra1;
	private String extra2;
	private String extra3;
	private String nodeCode;
	private String project;
	private String streamNo;
	private String userCardId;
	private String userId;
	public String getAccessId() {
		return accessId;
	}
	public String getAccessType() {
		return accessType;
	}
	public String getAccessUrl() {
		return accessUrl;
	}
	public String getButtonId() {
		return buttonId;
	}
	public String getDateTime() {
		return dateTime;
	}
	public String getEntryId() {
		return entryId;
	}
	public String getExtra1() {
		return extra1;
	}
	public String getExtra2() {
		return extra2;
	}
	public String getExtra3() {
		return extra3;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public String getProject() {
		return project;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserCardId() {
		return userCardId;
	}
	public String getUserId() {
		return userId;
	}
	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}
	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}
	public void setAccessUrl(String accessUrl) {
		this.accessUrl = accessUrl;
	}
	public void setButtonId(String buttonId) {
		this.buttonId = buttonId;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public void setEntryId(String entryId) {
		this.entryId = entryId;
	}
	public void setExtra1(String extra1) {
		this.extra1 = extra1;
	}
	public void setExtra2(String extra2) {
		this.extra2 = extra2;
	}
	public void setExtra3(String extra3) {
		this.extra3 = extra3;
	}
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserCardId(String userCardId) {
		this.userCardId = userCardId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
