/*
 * Response carrying one page of ArtistVo results in a PageBean. Its code-and-message constructors,
 * with or without an id, only forward to Response, so pb stays null until setPb is called.
 */
package com.dr.iptv.msg.res.search;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.util.PageBean;

public class ArtistListResponse extends Response{
	
	private PageBean<ArtistVo> pb;
	
	public ArtistListResponse(){
		
	}

	public PageBean<ArtistVo> getPb() {
		return pb;
	}

	public void setPb(PageBean<ArtistVo> pb) {
		this.pb = pb;
	}

	public ArtistListResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public ArtistListResponse(int code, String message) {
		super(code, message);
	}
}
