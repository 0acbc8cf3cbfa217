/*
 * Response holding one ResVo in the field res. Both code-and-message constructors forward to
 * Response, with or without an id, and leave res null.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ResVo;

public class ResInfoResponse extends Response {
	
	private ResVo res;
	
	public ResInfoResponse(){
		
	}

	public ResVo getRes() {
		return res;
	}

	public void setRes(ResVo res) {
		this.res = res;
	}

	public ResInfoResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public ResInfoResponse(int code, String message) {
		super(code, message);
	}
}
