/*
 * Mutable holder for a user id, activity code, stream number and two coin amounts, watchCoin and
 * maxCoin, each written and read through its own accessor.
 */
package com.dr.iptv.msg.req.act;

public class ValidCoinGetRequest {
	private String userId;

	private String actCode;

	private String streamNo;

	/**
	 * watchCoin and maxCoin both read 0 until set, and each is stored independently, with no check
	 * tying one to the other.
	 */
	private int watchCoin;

	private int maxCoin;

	

	public String getActCode() {
		return actCode;
	}

	public int getMaxCoin() {
		return maxCoin;
	}

	
	public String getStreamNo() {
		return streamNo;
	}

	public String getUserId() {
		return userId;
	}



	public int getWatchCoin() {
		return watchCoin;
	}

	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	public void setMaxCoin(int maxCoin) {
		this.maxCoin = maxCoin;
	}

	
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}


	public void setWatchCoin(int watchCoin) {
		this.watchCoin = watchCoin;
	}

}
