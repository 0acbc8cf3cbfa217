/*
 * Response subclass reporting one draw: prize level and name, remaining coins, remaining times, a
 * status and a record id. It has plain accessors and three constructors, two of which forward
 * code, message and an optional type to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;

public class LotteryResponse extends Response
{
	private int prizeLevel;
	private String prizeName;//奖项名称
	private int leftCoins;
	private int status;
	private int leftTimes;
	/**
	 * The record id is a String, null until setRecId runs, while the int fields read 0 when unset.
	 */
	private String recId;
	
	
	public LotteryResponse()
	{
	}

	public int getLeftCoins()
	{
		return leftCoins;
	}
	
	public int getLeftTimes()
	{
		return leftTimes;
	}
	
	public int getPrizeLevel()
	{
		return prizeLevel;
	}
	
	public String getPrizeName()
	{
		return prizeName;
	}
	
	public String getRecId()
	{
		return recId;
	}
	
	public int getStatus()
	{
		return status;
	}
	
	public void setLeftCoins(int leftCoins)
	{
		this.leftCoins = leftCoins;
	}
	
	public void setLeftTimes(int leftTimes)
	{
		this.leftTimes = leftTimes;
	}
	
	public void setPrizeLevel(int prizeLevel)
	{
		this.prizeLevel = prizeLevel;
	}
	
	public void setPrizeName(String prizeName)
	{
		this.prizeName = prizeName;
	}
	
	public void setRecId(String recId)
	{
		this.recId = recId;
	}
	
	public void setStatus(int status)
	{
		this.status = status;
	}
	
	public LotteryResponse(int code, String message)
	{
		super(code, message);
	}

	public LotteryResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
	
}
