/*
 * Response subclass carrying a list of PrizeVo entries, null until setPrizesInfo is called. Its
 * constructors forward code, message and an optional type to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PrizeVo;

import java.util.List;

public class PrizeInfoResponse extends Response
{
	private List<PrizeVo> prizesInfo;
	
	public PrizeInfoResponse()
	{
	}

	public List<PrizeVo> getPrizesInfo()
	{
		return prizesInfo;
	}
	
	public void setPrizesInfo(List<PrizeVo> prizesInfo)
	{
		this.prizesInfo = prizesInfo;
	}
	
	public PrizeInfoResponse(int code, String message)
	{
		super(code, message);
	}

	public PrizeInfoResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
}
