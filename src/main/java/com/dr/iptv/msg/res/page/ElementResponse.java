/*
 * Response that carries one page of ElementVo items in a PageBean. The no-argument constructor
 * leaves pb null until setPb is called, and the other constructors only forward id, code and
 * message to Response.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.util.PageBean;

public class ElementResponse extends Response{
	private PageBean<ElementVo> pb;
	
	public ElementResponse(){
		
	}

	public PageBean<ElementVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<ElementVo> pb) {
		this.pb = pb;
	}

	public ElementResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public ElementResponse(int code, String message) {
		super(code, message);
	}
}
