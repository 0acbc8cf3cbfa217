/*
 * Carries the three strings of a product authorization check, productCode, streamNo and userId,
 * each stored and returned unchanged; unset fields stay null.
 */
package com.dr.iptv.msg.req.auth;

public class ProductAuthRequest {
	private String productCode;
	private String streamNo;
	private String userId;
	public String getProductCode() {
		return productCode;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
