/*
 * Carries an APK version query, five strings and the int versionCode, through unchecked getters
 * and setters; nothing is derived or validated here.
 */
package com.dr.iptv.msg.req.apk;

public class ApkVersionRequest {
	private String item;
	private String nodeCode;
	private String projectName;
	private String store;
	private String streamNo;
	/**
	 * Primitive int, so an unset version reads as 0 rather than null and cannot be told apart from
	 * an explicit 0.
	 */
	private int versionCode;
	public String getItem() {
		return item;
	}
	public String getNodeCode() {
		return nodeCode;
	}
	public String getProjectName() {
		return projectName;
	}
	public String getStore() {
		return store;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public int getVersionCode() {
		return versionCode;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public void setNodeCode(String nodeCode) {
		this.nodeCode = nodeCode;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public void setStore(String store) {
		this.store = store;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	
}
