/*
 * Mutable request bean pairing a stream number and user id with an array of product codes and an
 * int order status. Getters return the stored values directly, and the array is shared by
 * reference rather than copied.
 */
package com.dr.iptv.msg.req.userpro;

public class UserProductAuthSynRequest
{
	
	private String streamNo;
	private String [] tpProCode;
	private int orderStatus;
	private String userId;
	public int getOrderStatus()
	{
		return orderStatus;
	}
	
	public String getStreamNo()
	{
		return streamNo;
	}
	
	public String [] getTpProCode()
	{
		return tpProCode;
	}
	
	public String getUserId()
	{
		return userId;
	}
	
	public void setOrderStatus(int orderStatus)
	{
		this.orderStatus = orderStatus;
	}
	
	public void setStreamNo(String streamNo)
	{
		this.streamNo = streamNo;
	}
	
	public void setTpProCode(String [] tpProCode)
	{
		this.tpProCode = tpProCode;
	}
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	
}
