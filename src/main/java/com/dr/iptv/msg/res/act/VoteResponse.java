/*
 * Response subclass carrying a remaining-times count and a status, both ints that read 0 until
 * set. Its constructors forward code, message and an optional type to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class VoteResponse extends Response
{
	private int leftTimes;//剩余次数
	private int status;//返回状态
	
	public VoteResponse()
	{
	}

	public int getLeftTimes()
	{
		return leftTimes;
	}
	
	public int getStatus()
	{
		return status;
	}
	
	public void setLeftTimes(int leftTimes)
	{
		this.leftTimes = leftTimes;
	}
	
	public void setStatus(int status)
	{
		this.status = status;
	}
	
	public VoteResponse(int code, String message)
	{
		super(code, message);
	}

	public VoteResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
}
