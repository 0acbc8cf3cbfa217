/*
 * Payload-free response whose two-argument constructor passes code and message on to Response.
 */
package com.dr.iptv.msg.res.user.info;

import com.dr.iptv.msg.res.base.Response;

/**
 * 用户信息同步响应。
 *
 */
public class UserInfoSynResponse extends Response {
	
	public UserInfoSynResponse(){
		
	}

	public UserInfoSynResponse(int code, String message) {
		super(code, message);
	}
	
}
