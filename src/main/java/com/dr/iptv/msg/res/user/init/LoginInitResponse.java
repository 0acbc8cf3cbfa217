/*
 * Response bundling a UserVo, an int orderStatus, and two string-keyed maps, one to ProStatus and
 * one to UserProductVo. Each map is kept by reference as passed to its setter, and orderStatus
 * defaults to 0 when it is not set.
 */
package com.dr.iptv.msg.res.user.init;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ProStatus;
import com.dr.iptv.msg.vo.UserProductVo;
import com.dr.iptv.msg.vo.UserVo;

import java.util.Map;

/**
 * 用户登陆初始化
 *
 */
public class LoginInitResponse extends Response {
	
	/**
	 * Public, unlike the other fields, so it can be read or replaced directly as well as through
	 * getStatusMap and setStatusMap.
	 */
	public Map<String, ProStatus> statusMap;
	private Map<String, UserProductVo> userProMap;
	private int orderStatus;
	private UserVo userVo;

	public int getOrderStatus() {
		return orderStatus;
	}

	public Map<String, ProStatus> getStatusMap() {
		return statusMap;
	}

	public Map<String, UserProductVo> getUserProMap() {
		return userProMap;
	}

	public UserVo getUserVo() {
		return userVo;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setStatusMap(Map<String, ProStatus> statusMap) {
		this.statusMap = statusMap;
	}

	public void setUserProMap(Map<String, UserProductVo> userProMap) {
		this.userProMap = userProMap;
	}

	public void setUserVo(UserVo userVo) {
		this.userVo = userVo;
	}
}
