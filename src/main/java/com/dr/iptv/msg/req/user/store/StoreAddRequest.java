/*
 * Mutable request bean carrying the fields of a store add call: a stream number, user id, item,
 * resource code, node code, project and an int resource type. It holds no logic, and each getter
 * returns exactly what its setter last stored. Unset Strings read null and resType reads 0.
 */
package com.dr.iptv.msg.req.user.store;

public class StoreAddRequest
{
	private String streamNo;
	private String userId;
	private String item;
	private String resCode;
	private String nodeCode;
	private String project;
	private int resType;
	
	public String getItem()
	{
		return item;
	}
	public String getNodeCode()
	{
		return nodeCode;
	}
	public String getProject()
	{
		return project;
	}
	public String getResCode()
	{
		return resCode;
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
	public void setItem(String item)
	{
		this.item = item;
	}
	public void setNodeCode(String nodeCode)
	{
		this.nodeCode = nodeCode;
	}
	public void setProject(String project)
	{
		this.project = project;
	}
	public void setResCode(String resCode)
	{
		this.resCode = resCode;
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
