/*
 * Response subclass with no fields of its own. Its constructors forward code, message and an
 * optional type to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class ContactsAddResponse extends Response
{

	public ContactsAddResponse()
	{
	}

	public ContactsAddResponse(int code, String message)
	{
		super(code, message);
	}

	public ContactsAddResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
}
