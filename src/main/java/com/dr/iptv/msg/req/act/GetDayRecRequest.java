/*
 * Mutable holder for a user id, activity code and stream number; each setter overwrites its field
 * without checks, and a field never set reads back as null.
 */
package com.dr.iptv.msg.req.act;

public class GetDayRecRequest {
	private String userId;

	private String actCode;

	private String streamNo;

	public String getActCode() {
		return actCode;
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

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
