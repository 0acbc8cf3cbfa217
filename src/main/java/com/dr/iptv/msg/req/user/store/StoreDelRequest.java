/*
 * Mutable request bean for a store delete call, holding a stream number, user id, an array of
 * codes, an int range, node code, project and resource type. No validation is done, and fields
 * default to null or 0.
 */
package com.dr.iptv.msg.req.user.store;

public class StoreDelRequest
{
	private String streamNo;
	private String userId;
	/**
	 * The array reference is stored and returned as given, so changes a caller makes to it
	 * afterwards show through getCodes.
	 */
	private String [] codes;
	private int range;
	private String nodeCode;
	private String project;
	private int resType;
	
	public String [] getCodes()
	{
		return codes;
	}
	public String getNodeCode()
	{
		return nodeCode;
	}
	public String getProject()
	{
		return project;
	}
	public int getRange()
	{
		return range;
	}
	public int getResType()
	{
		return resType;
	}
	public String getStreamNo()
	{
		return streamNo;
	}
	public String getUserId()
	{
		return userId;
	}
	public void setCodes(String [] codes)
	{
		this.codes = codes;
	}
	public void setNodeCode(String nodeCode)
	{
		this.nodeCode = nodeCode;
	}
	public void setProject(String project)
	{
		this.project = project;
	}
	public void setRange(int range)
	{
		this.range = range;
	}
	public void setResType(int resType)
	{
		this.resType = resType;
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
