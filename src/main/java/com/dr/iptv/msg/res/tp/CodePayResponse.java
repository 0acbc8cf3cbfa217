/*
 * Response returning two strings, codeSrc and orderId, set separately by their setters. The
 * constructors forward a message alone, a code and message, or an id, code and message to
 * Response, and none of them sets the two strings.
 */
package com.dr.iptv.msg.res.tp;

import com.dr.iptv.msg.res.base.Response;

public class CodePayResponse extends Response {
	
	private String codeSrc;
	
	private String orderId;
	
	public CodePayResponse(){
		
	}

	public String getCodeSrc() {
		return codeSrc;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setCodeSrc(String codeSrc) {
		this.codeSrc = codeSrc;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public CodePayResponse(int code, String message) {
		super(code, message);
	}

	public CodePayResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public CodePayResponse(String message) {
		super(message);
	}
	
}
