/*
 * Mutable holder for a user id, an activity code, a stream number and a number string, each passed
 * through its getter and setter unchanged.
 */
package com.dr.iptv.msg.req.act;

public class VoteRequest {
	private String userId;

	private String actCode;

	/**
	 * Declared protected rather than private, so subclasses and classes in this package can read
	 * or write it directly, bypassing setStreamNo.
	 */
	protected String streamNo;

	private String number;

	public String getActCode() {
		return actCode;
	}

	public String getNumber() {
		return number;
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

	public void setNumber(String number) {
		this.number = number;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
