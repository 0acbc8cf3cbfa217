/*
 * Response with no payload, only the id, code and message passed on to Response.
 */
package com.dr.iptv.msg.res.redis;

import com.dr.iptv.msg.res.base.Response;

public class RedisDelResponse extends Response {

	public RedisDelResponse(){
		
	}

	public RedisDelResponse(String id, int code, String message) {
		super(id, code, message);
	}
	
}
