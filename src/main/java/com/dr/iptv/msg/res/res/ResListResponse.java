/*
 * Response carrying one page of ResVo results in a PageBean. The constructors that take a code and
 * message forward them to Response and create no page, so pb is null until setPb.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;

public class ResListResponse extends Response {
	
	private PageBean<ResVo> pb;
	
	public ResListResponse(){
		
	}

	public PageBean<ResVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<ResVo> pb) {
		this.pb = pb;
	}

	public ResListResponse(int code, String message) {
		super(code, message);
	}

	public ResListResponse(String id, int code, String message) {
		super(id, code, message);
	}
}
