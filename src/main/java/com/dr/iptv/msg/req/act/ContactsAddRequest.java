/*
 * Mutable holder pairing a user id, activity code and stream number with two contact strings, tel
 * and qq; setters store any value given, null or empty included, with no format check.
 */
package com.dr.iptv.msg.req.act;

public class ContactsAddRequest {

	private String userId;
	private String actCode;
	private String streamNo;
	/**
	 * Kept as a String, so leading zeros or a plus sign survive unchanged.
	 */
	private String tel;
	private String qq;

	public String getActCode() {
		return actCode;
	}

	public String getQq() {
		return qq;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public String getTel() {
		return tel;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
