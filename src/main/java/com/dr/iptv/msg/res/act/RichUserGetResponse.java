/*
 * Response subclass carrying a list of RichUserVo entries, null until set, with a no-arg
 * constructor and one forwarding code and message to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.RichUserVo;

import java.util.List;

public class RichUserGetResponse extends Response
{
	private List<RichUserVo> richUsers;
	
	public RichUserGetResponse()
	{
	}

	public List<RichUserVo> getRichUsers()
	{
		return richUsers;
	}
	
	public void setRichUsers(List<RichUserVo> richUsers)
	{
		this.richUsers = richUsers;
	}
	
	public RichUserGetResponse(int code, String message)
	{
		super(code, message);
	}
	
	
}
