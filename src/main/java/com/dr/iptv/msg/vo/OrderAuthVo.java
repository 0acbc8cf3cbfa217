/*
 * Carries the fields of an order authorization: pay client code and password, order id, unit,
 * order type, sums, fees, fee name and a callback URL.
 */
package com.dr.iptv.msg.vo;

public class OrderAuthVo {
	/**
	 * The fields are public, so they can be read or written directly as well as through the
	 * getters and setters.
	 */
	public String pay_clientcode;
	public String pay_clientpwd;
	public String orderid;
	public String unit;
	public String ordertype;
	/**
	 * Amounts are kept as strings, so no numeric parsing or range check is done here.
	 */
	public String sums;
	public String sfees;	
	public String feename;
	public String callBackUrl;
	public String getCallBackUrl() {
		return callBackUrl;
	}
	public String getFeename() {
		return feename;
	}
	public String getOrderid() {
		return orderid;
	}
	public String getOrdertype() {
		return ordertype;
	}
	public String getPay_clientcode() {
		return pay_clientcode;
	}
	public String getPay_clientpwd() {
		return pay_clientpwd;
	}
	public String getSfees() {
		return sfees;
	}
	public String getSums() {
		return sums;
	}
	public String getUnit() {
		return unit;
	}

	public void setCallBackUrl(String callBackUrl) {
		this.callBackUrl = callBackUrl;
	}
	public void setFeename(String feename) {
		this.feename = feename;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}
	public void setPay_clientcode(String pay_clientcode) {
		this.pay_clientcode = pay_clientcode;
	}
	public void setPay_clientpwd(String pay_clientpwd) {
		this.pay_clientpwd = pay_clientpwd;
	}
	public void setSfees(String sfees) {
		this.sfees = sfees;
	}
	public void setSums(String sums) {
		this.sums = sums;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
}
