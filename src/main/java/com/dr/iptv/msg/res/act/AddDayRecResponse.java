/*
 * Response subclass adding no fields. Its four constructors pass code, message, type or a lone
 * message straight to the matching Response constructor.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class AddDayRecResponse extends Response
{

	public AddDayRecResponse()
	{
	}

	public AddDayRecResponse(int code, String message)
	{
		super(code, message);
	}

	public AddDayRecResponse(String type, int code, String message)
	{
		super(type, code, message);
	}

	public AddDayRecResponse(String message)
	{
		super(message);
	}
	
	
}
