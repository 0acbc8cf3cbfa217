/*
 * Response wrapping a list of CouponVo entries, which is stored by reference as passed to setList.
 */
package com.dr.iptv.msg.res.product;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.CouponVo;

import java.util.List;

public class CDKRecordResponse extends Response{
	/**
	 * Package-private rather than private, so code in this package can reach it without the
	 * getter.
	 */
	List<CouponVo> list;

	public List<CouponVo> getList() {
		return list;
	}

	public void setList(List<CouponVo> list) {
		this.list = list;
	}
	
	
}
