/*
 * Mutable request holder for an activity code, stream number, user id and the ints count,
 * prizeType and sendFlag, each read and written through plain accessors without validation.
 */
package com.dr.iptv.msg.req.act;

public class WinInfoCoinGetRequest {

	private String actCode;

	private String streamNo;

	private String userId;

	/**
	 * Starts at 5, so getCount returns 5 unless setCount overrides it, while prizeType and
	 * sendFlag start at 0.
	 */
	private int count = 5;

	private int prizeType;

	private int sendFlag;

	public String getActCode() {
		return actCode;
	}

	public int getCount() {
		return count;
	}

	public int getPrizeType() {
		return prizeType;
	}

	public int getSendFlag() {
		return sendFlag;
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

	public void setCount(int count) {
		this.count = count;
	}

	public void setPrizeType(int prizeType) {
		this.prizeType = prizeType;
	}

	public void setSendFlag(int sendFlag) {
		this.sendFlag = sendFlag;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
