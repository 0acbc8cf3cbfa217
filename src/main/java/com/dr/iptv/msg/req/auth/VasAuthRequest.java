/*
 * Holds productCode, resCode and userId for a VAS authorization check, each stored and returned
 * unchanged; unlike ProductAuthRequest it has no streamNo field.
 */
package com.dr.iptv.msg.req.auth;

public class VasAuthRequest {
	private String productCode;
	private String resCode;
	private String userId;
	public String getProductCode() {
		return productCode;
	}
	public String getResCode() {
		return resCode;
	}
	public String getUserId() {
		return userId;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setResCode(String resCode) {
		this.resCode = resCode;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
