/*
 * Pairs a streamNo with a userId for a lock info lookup; both are plain strings, null until set.
 */
package com.dr.iptv.msg.req.lock;

public class LockInfoRequest {
	private String streamNo;
	private String userId;
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
