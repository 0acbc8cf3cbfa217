/*
 * Response subclass carrying one int count, leftTimes, which is package-private and 0 until set.
 * One constructor forwards code and message to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class TimesUpdateResponse extends Response
{
	int leftTimes;
	
	public TimesUpdateResponse()
	{
	}

	public int getLeftTimes()
	{
		return leftTimes;
	}
	
	public void setLeftTimes(int leftTimes)
	{
		this.leftTimes = leftTimes;
	}
	
	public TimesUpdateResponse(int code, String message)
	{
		super(code, message);
	}
	
	
}
