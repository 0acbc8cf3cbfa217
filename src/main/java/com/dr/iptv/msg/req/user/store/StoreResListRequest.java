/*
 * Mutable paging request bean for listing resources: identifying fields plus a page number, a page
 * size and an int flag. Unlike the other fields, the paging fields have defaults, so an unset
 * request asks for page 1 with 10 entries.
 */
package com.dr.iptv.msg.req.user.store;

public class StoreResListRequest
{
	private String streamNo;
	private String userId;
	private String nodeCode;
	private String project;
	private int resType;
	/**
	 * Starts at 1 rather than 0. A setCur call overrides it with any int, including 0 or a
	 * negative number, without checking.
	 */
	private int cur=1;
	private int klokFlag;
	/**
	 * Defaults to 10. The setter stores any value without checking.
	 */
	private int pageSize=10;
	public int getCur()
	{
		return cur;
	}
	public int getKlokFlag()
	{
		return klokFlag;
	}
	public String getNodeCode()
	{
		return nodeCode;
	}
	public int getPageSize()
	{
		return pageSize;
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
	public void setCur(int cur)
	{
		this.cur = cur;
	}
	public void setKlokFlag(int klokFlag)
	{
		this.klokFlag = klokFlag;
	}
	public void setNodeCode(String nodeCode)
	{
		this.nodeCode = nodeCode;
	}
	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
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
