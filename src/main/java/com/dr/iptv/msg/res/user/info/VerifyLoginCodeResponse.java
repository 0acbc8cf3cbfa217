/*
 * Response returning a memberId and a phoneNumber as plain strings. With no declared constructor,
 * both start null and are filled only through their setters.
 */
package com.dr.iptv.msg.res.user.info;

import com.dr.iptv.msg.res.base.Response;

public class VerifyLoginCodeResponse extends Response {
	private String memberId;
	private String phoneNumber;
	
	
	
	public String getMemberId() {
		return memberId;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	

}
