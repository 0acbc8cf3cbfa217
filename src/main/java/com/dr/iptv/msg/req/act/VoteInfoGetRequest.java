/*
 * Mutable holder for an activity code, a stream number and the ints cur and pageSize.
 */
package com.dr.iptv.msg.req.act;

public class VoteInfoGetRequest {

	private String actCode;

	private String streamNo;

	/**
	 * cur starts at 0 and pageSize at 6, so the getters return those values unless the setters
	 * override them; the setters accept any int.
	 */
	private int cur = 0;

	private int pageSize = 6;

	public String getActCode() {
		return actCode;
	}

	public int getCur() {
		return cur;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

}
