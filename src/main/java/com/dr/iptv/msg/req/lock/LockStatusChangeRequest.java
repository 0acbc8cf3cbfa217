/*
 * Carries a lock status change: the int status, the pwd string and the streamNo and userId
 * identifiers, each stored and returned unchanged.
 */
package com.dr.iptv.msg.req.lock;

public class LockStatusChangeRequest {
	private String pwd;
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int status;
	private String streamNo;
	private String userId;
	public String getPwd() {
		return pwd;
	}
	public int getStatus() {
		return status;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
