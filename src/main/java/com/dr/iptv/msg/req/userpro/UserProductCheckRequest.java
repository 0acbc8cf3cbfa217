/*
 * Mutable request bean holding a stream number, user id, project, an order product code and an int
 * sync flag. It has only plain get and set pairs. Strings default to null and synFlag defaults to
 * 0 until set.
 */
package com.dr.iptv.msg.req.userpro;

public class UserProductCheckRequest
{
	private String streamNo;
	private String userId;
	private String project;
	private String ordProCode;
	private int synFlag;
	public String getOrdProCode()
	{
		return ordProCode;
	}
	public String getProject()
	{
		return project;
	}
	public String getStreamNo()
	{
		return streamNo;
	}
	public int getSynFlag()
	{
		return synFlag;
	}
	public String getUserId()
	{
		return userId;
	}
	public void setOrdProCode(String ordProCode)
	{
		this.ordProCode = ordProCode;
	}
	public void setProject(String project)
	{
		this.project = project;
	}
	public void setStreamNo(String streamNo)
	{
		this.streamNo = streamNo;
	}
	public void setSynFlag(int synFlag)
	{
		this.synFlag = synFlag;
	}
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	
}
