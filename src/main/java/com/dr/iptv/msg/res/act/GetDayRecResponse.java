/*
 * Response subclass holding a DayRec list. Its only constructor takes type, code and message, and
 * recs stays null until setRecs is called.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.DayRec;

import java.util.List;

public class GetDayRecResponse extends Response
{
	private List<DayRec> recs;

	public GetDayRecResponse(String type, int code, String message)
	{
		super(type, code, message);
	}

	public List<DayRec> getRecs()
	{
		return recs;
	}
	
	public void setRecs(List<DayRec> recs)
	{
		this.recs = recs;
	}
	
	
}
