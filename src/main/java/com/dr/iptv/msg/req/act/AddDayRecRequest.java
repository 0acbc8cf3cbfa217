/*
 * Mutable holder for one request's user id, activity code, stream number, position and level, each
 * read and written through its own getter and setter with no validation between them.
 */
package com.dr.iptv.msg.req.act;

public class AddDayRecRequest {
	private String userId;
	private String actCode;
	private String streamNo;
	/**
	 * position and level are primitive ints, so each reads back as 0 until its setter runs.
	 */
	private int position;
	private int level;

	public String getActCode() {
		return actCode;
	}

	public int getLevel() {
		return level;
	}

	public int getPosition() {
		return position;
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

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
