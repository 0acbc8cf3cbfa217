/*
 * Response subclass wrapping one UserActInfoVo, null until set, with a no-arg constructor and one
 * forwarding code and message to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.UserActInfoVo;

public class UserActInfoGetResponse extends Response
{
	private UserActInfoVo userAct;
	
	public UserActInfoGetResponse()
	{
	}

	public UserActInfoVo getUserAct()
	{
		return userAct;
	}
	
	public void setUserAct(UserActInfoVo userAct)
	{
		this.userAct = userAct;
	}
	
	public UserActInfoGetResponse(int code, String message)
	{
		super(code, message);
	}
}
