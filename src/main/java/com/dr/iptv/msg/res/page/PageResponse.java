/*
 * Serializable response that holds one PageVo. The two- and three-argument constructors only
 * forward code, message and an optional id to Response, so page must be set afterwards through
 * setPage.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PageVo;

import java.io.Serializable;

public class PageResponse extends Response implements Serializable {
	
	private PageVo page;
	
	public PageResponse(){
		
	}

	public PageVo getPage() {
		return page;
	}

	public void setPage(PageVo page) {
		this.page = page;
	}

	public PageResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public PageResponse(int code, String message) {
		super(code, message);
	}
}
