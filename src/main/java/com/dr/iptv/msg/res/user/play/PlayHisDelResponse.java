/*
 * Response with no payload. Its constructors forward code and message to Response, with or without
 * an id.
 */
package com.dr.iptv.msg.res.user.play;

import com.dr.iptv.msg.res.base.Response;

public class PlayHisDelResponse extends Response {
	
	public PlayHisDelResponse(){
		
	}

	public PlayHisDelResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public PlayHisDelResponse(int code, String message) {
		super(code, message);
	}
}
