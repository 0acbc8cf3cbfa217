/*
 * Response subclass wrapping a single LotteryInfo object, null until set. Its constructors are the
 * no-arg form and one forwarding code and message to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.LotteryInfo;

public class LotteryInfoGetResponse extends Response
{
	private LotteryInfo lotteryInfo;

	public LotteryInfoGetResponse()
	{
	}

	public LotteryInfo getLotteryInfo()
	{
		return lotteryInfo;
	}
	
	public void setLotteryInfo(LotteryInfo lotteryInfo)
	{
		this.lotteryInfo = lotteryInfo;
	}
	
	public LotteryInfoGetResponse(int code, String message)
	{
		super(code, message);
	}

}
