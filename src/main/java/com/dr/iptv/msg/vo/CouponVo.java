/*
 * Describes one coupon held by a member: ids, names, the activity and project it belongs to,
 * exchange and expiry times, type, status, prices and product code. Alongside the plain accessors,
 * getUserStatus turns the numeric status into a Chinese display label.
 */
package com.dr.iptv.msg.vo;

public class CouponVo {
	private String memberId;
	private Integer day;
	private String couponId;
	private String couponName;
	private String couponCode;
	private String actiName;
	private String projectCode;
	/**
	 * Both dates are Long values rather than formatted strings, so no date formatting is done
	 * here.
	 */
	private Long exchangeDate;
	private Long expireDate;
	private Integer type;
	private Integer status;
	/**
	 * Typed Object, so a caller may store any value and must cast when reading it.
	 */
	private Object productCode;
	private Integer price;
	private Integer overPrice;

	public String getActiName() {
		return actiName;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public String getCouponId() {
		return couponId;
	}

	public String getCouponName() {
		return couponName;
	}

	public Integer getDay() {
		return day;
	}

	public Long getExchangeDate() {
		return exchangeDate;
	}

	public Long getExpireDate() {
		return expireDate;
	}

	public String getMemberId() {
		return memberId;
	}

	public Integer getOverPrice() {
		return overPrice;
	}

	public Integer getPrice() {
		return price;
	}

	public Object getProductCode() {
		return productCode;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getType() {
		return type;
	}

	/**
	 * Maps status 0 to 3 to the labels for unused, used, expired and bound, and any other value to
	 * unknown; for example, status 2 returns 已过期. A null status throws NullPointerException when
	 * it is unboxed for the first comparison.
	 */
	public String getUserStatus() {
		if (0 == status) {
			return "未使用";
		} else if (1 == status) {
			return "已使用";
		} else if (2 == status) {
			return "已过期";
		} else if (3 == status) {
			return "已绑定";
		}
		return "未知";
	}

	public void setActiName(String actiName) {
		this.actiName = actiName;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public void setExchangeDate(Long exchangeDate) {
		this.exchangeDate = exchangeDate;
	}

	public void setExpireDate(Long expireDate) {
		this.expireDate = expireDate;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setOverPrice(Integer overPrice) {
		this.overPrice = overPrice;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}

	public void setProductCode(Object productCode) {
		this.productCode = productCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
