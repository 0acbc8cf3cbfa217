/*
 * Response subclass carrying one PageBean of VoteVo entries, null until setPb is called. Its
 * constructors forward code, message and an optional type to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.VoteVo;
import com.dr.iptv.util.PageBean;

public class VoteInfoGetResponse extends Response
{
	private PageBean<VoteVo> pb;
	
	public VoteInfoGetResponse()
	{
	}

	public PageBean<VoteVo> getPb()
	{
		return pb;
	}
	
	public void setPb(PageBean<VoteVo> pb)
	{
		this.pb = pb;
	}
	
	public VoteInfoGetResponse(int code, String message)
	{
		super(code, message);
	}

	public VoteInfoGetResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
}
