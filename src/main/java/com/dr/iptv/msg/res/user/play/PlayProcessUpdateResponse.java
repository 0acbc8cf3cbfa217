/*
 * Response with no fields of its own, only constructors that pass code, message and an optional id
 * to Response.
 */
package com.dr.iptv.msg.res.user.play;

import com.dr.iptv.msg.res.base.Response;

public class PlayProcessUpdateResponse extends Response {
	
	public PlayProcessUpdateResponse(){
		
	}

	public PlayProcessUpdateResponse(int code, String message) {
		super(code, message);
	}

	public PlayProcessUpdateResponse(String id, int code, String message) {
		super(id, code, message);
	}
}
