/*
 * Response subclass carrying two coin counts, left and total, as plain ints that read 0 until set.
 * Its constructors hand code, message and an optional type to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class CoinAddResponse extends Response
{
	private int leftCoins;
	private int totalCoins;
	
	public CoinAddResponse()
	{
	}

	public int getLeftCoins()
	{
		return leftCoins;
	}
	
	public int getTotalCoins()
	{
		return totalCoins;
	}
	
	public void setLeftCoins(int leftCoins)
	{
		this.leftCoins = leftCoins;
	}
	
	public void setTotalCoins(int totalCoins)
	{
		this.totalCoins = totalCoins;
	}
	
	public CoinAddResponse(int code, String message)
	{
		super(code, message);
	}

	public CoinAddResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
}
