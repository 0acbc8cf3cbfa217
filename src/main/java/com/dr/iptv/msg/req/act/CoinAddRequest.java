/*
 * Mutable request holder for a user id, activity code, stream number, coin count and times flag,
 * all stored and returned through plain accessors with no range or null checks.
 */
package com.dr.iptv.msg.req.act;

public class CoinAddRequest {

	private int timesFlag;
	private String streamNo;
	private String userId;
	private String actCode;
	private int coins;

	/**
	 * setTimesFlag(0) writes the same value an unset int already holds, so timesFlag starts at 0
	 * either way, and coins also starts at 0.
	 */
	public CoinAddRequest() {
		setTimesFlag(0);
	}

	public String getActCode() {
		return actCode;
	}

	public int getCoins() {
		return coins;
	}

	public String getStreamNo() {
		return streamNo;
	}

	public int getTimesFlag() {
		return timesFlag;
	}

	public String getUserId() {
		return userId;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setTimesFlag(int timesFlag) {
		this.timesFlag = timesFlag;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
