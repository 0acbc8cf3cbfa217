/*
 * Holds a query for the resources of one album, keyed by albumCode, plus paging values and caller
 * identifiers; every setter stores its argument unchanged and every getter returns it.
 */
package com.dr.iptv.msg.req.album;

public class AlbumResListRequest {
	private String albumCode;
	/**
	 * Unlike ListRequest, cur and pageSize have no initializers here, so both read 0 until their
	 * setters run.
	 */
	private int cur;
	private int pageSize;
	private String project;
	private String streamNo;
	private String userId;
	public String getAlbumCode() {
		return albumCode;
	}
	public int getCur() {
		return cur;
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
	public void setAlbumCode(String albumCode) {
		this.albumCode = albumCode;
	}
	public void setCur(int cur) {
		this.cur = cur;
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
