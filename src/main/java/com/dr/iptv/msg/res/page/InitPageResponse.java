/*
 * Serializable response holding a single ElementVo. The element stays null unless setElement is
 * called, because neither code-and-message constructor sets it and both only forward to Response.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ElementVo;

import java.io.Serializable;

public class InitPageResponse extends Response implements Serializable {
	
	private ElementVo element;
	
	public InitPageResponse(){
		
	}

	public ElementVo getElement() {
		return element;
	}

	public void setElement(ElementVo element) {
		this.element = element;
	}

	public InitPageResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public InitPageResponse(int code, String message) {
		super(code, message);
	}
}
