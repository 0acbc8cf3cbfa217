/*
 * Response subclass carrying a set of Integer prize values and a list of WinInfo entries, both
 * null until their setters run. Being a Set, prizeSet holds each value at most once, while
 * winInfos may repeat entries. Constructors forward code, message and an optional type to
 * Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.WinInfo;

import java.util.List;
import java.util.Set;

public class WinInfoGetResponse extends Response
{
	private Set<Integer> prizeSet;
	private List<WinInfo> winInfos;

	public WinInfoGetResponse()
	{
	}

	public Set<Integer> getPrizeSet()
	{
		return prizeSet;
	}
	
	public List<WinInfo> getWinInfos()
	{
		return winInfos;
	}
	
	public void setPrizeSet(Set<Integer> prizeSet)
	{
		this.prizeSet = prizeSet;
	}
	
	public void setWinInfos(List<WinInfo> winInfos)
	{
		this.winInfos = winInfos;
	}
	
	public WinInfoGetResponse(int code, String message)
	{
		super(code, message);
	}

	public WinInfoGetResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
}
