/*
 * Mutable holder for a stream number, an int prize type and an activity code; it carries no user
 * id, and prizeType reads 0 until setPrizeType is called.
 */
package com.dr.iptv.msg.req.act;

public class PrizeInfoRequest {

	private String streamNo;

	private int prizeType;
	
	private String actCode;

	
	public String getActCode() {
		return actCode;
	}

	public int getPrizeType() {
		return prizeType;
	}

	public String getStreamNo() {
		return streamNo;
	}

	
	public void setActCode(String actCode) {
		this.actCode = actCode;
	}
	
	public void setPrizeType(int prizeType) {
		this.prizeType = prizeType;
	}

	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}

}
