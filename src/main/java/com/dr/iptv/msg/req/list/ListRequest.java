/*
 * Holds a paged list query keyed by code and nodeCode, plus project, streamNo and userId; setters
 * store values unchecked and getters return them.
 */
package com.dr.iptv.msg.req.list;

public class ListRequest {
	private String code;
	/**
	 * Starts at 1 rather than the int default 0, so a request whose setter is never called still
	 * reads 1.
	 */
	private int cur = 1;
	private String nodeCode;
	/**
	 * Defaults to 10; setPageSize overwrites it with any value, including 0 or negatives.
	 */
	private int pageSize = 10;
	private String project;
	private String streamNo;
	private String userId;
	public String getCode() {
		return code;
	}
	public int getCur() {
		return cur;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public int getPageSize() {
		return pageSize;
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
	public void setCode(String code) {
		this.code = code;
	}
	public void setCur(int cur) {
		this.cur = cur;
	}
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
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
