/*
 * Mutable request bean with a stream number, user id and an int flag. The flag reads 0 until
 * setFlag is called, and the Strings read null.
 */
package com.dr.iptv.msg.req.userpro;

public class UserProductQueryRequest
{
	
	private String streamNo;
	private String userId;
	private int flag;
	
	public int getFlag()
	{
		return flag;
	}
	
	public String getStreamNo()
	{
		return streamNo;
	}
	
	public String getUserId()
	{
		return userId;
	}
	
	public void setFlag(int flag)
	{
		this.flag = flag;
	}
	
	public void setStreamNo(String streamNo)
	{
		this.streamNo = streamNo;
	}
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
}
