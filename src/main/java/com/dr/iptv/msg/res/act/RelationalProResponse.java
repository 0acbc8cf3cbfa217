/*
 * Response subclass carrying a list of ProjectVo entries in relProjectVos. The list is stored and
 * returned by reference and stays null unless set. Constructors forward code, message and an
 * optional type to Response.
 */
package com.dr.iptv.msg.res.act;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProjectVo;

import java.util.List;

public class RelationalProResponse extends Response
{
	private List<ProjectVo> relProjectVos;
	
	public RelationalProResponse()
	{
	}

	public List<ProjectVo> getRelProjectVos()
	{
		return relProjectVos;
	}
	
	public void setRelProjectVos(List<ProjectVo> relProjectVos)
	{
		this.relProjectVos = relProjectVos;
	}
	
	public RelationalProResponse(int code, String message)
	{
		super(code, message);
	}

	public RelationalProResponse(String type, int code, String message)
	{
		super(type, code, message);
	}
	
}
