/*
 * Mutable request bean describing one order sync: user, stream number, project, two product code
 * fields, pay type, operation type, an int result, an entry id and a return description. Each
 * field has a plain getter and setter, with no checks and no derived values.
 */
package com.dr.iptv.msg.req.userpro;

public class UserProductOrderSynRequest
{
	private String userId;
	private String streamNo;
	private String project;
	private String ttpProCode;
	/**
	 * The three int fields payType, optType and result read 0 when never set. That cannot be told
	 * apart from an explicit 0.
	 */
	private int payType;
	private int optType;
	private int result;
	private String orderProCode;
	private String entryId;
	private String retDesc;
	public String getEntryId()
	{
		return entryId;
	}
	public int getOptType()
	{
		return optType;
	}
	public String getOrderProCode()
	{
		return orderProCode;
	}
	public int getPayType()
	{
		return payType;
	}
	public String getProject()
	{
		return project;
	}
	public int getResult()
	{
		return result;
	}
	public String getRetDesc()
	{
		return retDesc;
	}
	public String getStreamNo()
	{
		return streamNo;
	}
	public String getTtpProCode()
	{
		return ttpProCode;
	}
	public String getUserId()
	{
		return userId;
	}
	public void setEntryId(String entryId)
	{
		this.entryId = entryId;
	}
	public void setOptType(int optType)
	{
		this.optType = optType;
	}
	public void setOrderProCode(String orderProCode)
	{
		this.orderProCode = orderProCode;
	}
	public void setPayType(int payType)
	{
		this.payType = payType;
	}
	public void setProject(String project)
	{
		this.project = project;
	}
	public void setResult(int result)
	{
		this.result = result;
	}
	public void setRetDesc(String retDesc)
	{
		this.retDesc = retDesc;
	}
	public void setStreamNo(String streamNo)
	{
		this.streamNo = streamNo;
	}
	public void setTtpProCode(String ttpProCode)
	{
		this.ttpProCode = ttpProCode;
	}
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	
}
