/*
 * Mutable holder for an activity code, a stream number and a count.
 */
package com.dr.iptv.msg.req.act;

public class RichUserGetRequest {
	private String actCode;

	private String streamNo;

	/**
	 * Starts at 10, so getCount returns 10 unless setCount overrides it; setCount accepts any int,
	 * zero or negative included.
	 */
	private int count = 10;

	public String getActCode() {
		return actCode;
	}

	public int getCount() {
		return count;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

}
