/*
 * Response holding one int status, which defaults to 0 if setStatus is never called. The
 * constructors forward a message, a code and message, or an id, code and message to Response.
 */
package com.dr.iptv.msg.res.tp;

import com.dr.iptv.msg.res.base.Response;

public class UserOrderGetResponse extends Response {

	private int status;
	
	public UserOrderGetResponse(){
		
	}
	
	/* Getter & Setter */
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public UserOrderGetResponse(int code, String message) {
		super(code, message);
	}

	public UserOrderGetResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public UserOrderGetResponse(String message) {
		super(message);
	}
	
}
