/*
 * Mutable paging request bean naming a wall by string, together with a stream number, page number
 * and page size. Neither paging field has a default here, so both read 0 until set.
 */
package com.dr.iptv.msg.req.wall;

public class WallDetailRequest
{
	private String wallName;
	private String streamNo;
	private int cur;
	private int pageSize;
	public int getCur()
	{
		return cur;
	}
	public int getPageSize()
	{
		return pageSize;
	}
	public String getStreamNo()
	{
		return streamNo;
	}
	public String getWallName()
	{
		return wallName;
	}
	public void setCur(int cur)
	{
		this.cur = cur;
	}
	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}
	public void setStreamNo(String streamNo)
	{
		this.streamNo = streamNo;
	}
	public void setWallName(String wallName)
	{
		this.wallName = wallName;
	}
	
}
