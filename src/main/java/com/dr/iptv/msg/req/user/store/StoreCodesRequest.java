/*
 * Mutable request bean holding a stream number, user id, node code, project and int resource type,
 * with one getter and setter per field. Unset Strings stay null and resType stays 0, so callers
 * must set every value they rely on.
 */
package com.dr.iptv.msg.req.user.store;

public class StoreCodesRequest
{
	private String streamNo;
	private String userId;
	private String nodeCode;
	private String project;
	private int resType;
	public String getNodeCode()
	{
		return nodeCode;
	}
	public String getProject()
	{
		return project;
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
	public void setNodeCode(String nodeCode)
	{
		this.nodeCode = nodeCode;
	}
	public void setProject(String project)
	{
		this.project = project;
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
