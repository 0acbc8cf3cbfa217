/*
 * Response subclass carrying a string first flag and an int status, with a no-arg constructor and
 * one that passes code and message to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class FirstFlagResponse extends Response
{
	private String firstFlag;
	/**
	 * Package-private, unlike firstFlag, so classes in the same package can read it without the
	 * getter.
	 */
	int status;
	
	public FirstFlagResponse()
	{
	}

	public String getFirstFlag()
	{
		return firstFlag;
	}
	
	public int getStatus()
	{
		return status;
	}
	
	public void setFirstFlag(String firstFlag)
	{
		this.firstFlag = firstFlag;
	}
	
	public void setStatus(int status)
	{
		this.status = status;
	}
	
	public FirstFlagResponse(int code, String message)
	{
		super(code, message);
	}

}
