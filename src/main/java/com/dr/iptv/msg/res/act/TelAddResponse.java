/*
 * Response subclass with no fields. Its constructor forwards code and message to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class TelAddResponse extends Response
{
	
	
	public TelAddResponse()
	{
	}

	public TelAddResponse(int code, String message)
	{
		super(code, message);
	}
	
}
