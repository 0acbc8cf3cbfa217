/*
 * Response with no fields of its own. Its constructors pass code, message and an optional id on to
 * Response.
 */
package com.dr.iptv.msg.res.user.init;

import com.dr.iptv.msg.res.base.Response;

public class InitInfoRefreshResponse extends Response {

	public InitInfoRefreshResponse(){
		
	}

	public InitInfoRefreshResponse(int code, String message) {
		super(code, message);
	}

	public InitInfoRefreshResponse(String id, int code, String message) {
		super(id, code, message);
	}
}
