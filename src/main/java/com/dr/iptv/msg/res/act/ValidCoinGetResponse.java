/*
 * Response subclass carrying a single int coin count that reads 0 until set. One constructor
 * forwards code and message to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class ValidCoinGetResponse extends Response
{
	private int validCoin;
	
	public ValidCoinGetResponse()
	{
	}

	public int getValidCoin()
	{
		return validCoin;
	}
	
	public void setValidCoin(int validCoin)
	{
		this.validCoin = validCoin;
	}

	public ValidCoinGetResponse(int code, String message)
	{
		super(code, message);
	}
	
	
}
