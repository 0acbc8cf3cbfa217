/*
 * Reply to a user product check: on top of the Response status it carries a product code and three
 * integer statuses, which callers fill through setters after construction.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;

public class UserProductCheckResponse extends Response {
	/**
	 * Implicitly calls Response's no-argument constructor, so the integer statuses start at 0 and
	 * productCode at null until the setters run.
	 */
	public UserProductCheckResponse() {
	}

	public UserProductCheckResponse(int response_code, String response_msg) {
		super(response_code, response_msg);
	}

	public UserProductCheckResponse(String reqId, int response_code,
			String response_msg) {
		super(reqId, response_code, response_msg);
	}

	private int code;
	private String text;
	private int realStatus;
	private String productCode;
	private int ownStatus;
	private int synStatus;
	private String streamNo;

	public int getOwnStatus() {
		return ownStatus;
	}

	public String getProductCode() {
		return productCode;
	}

	public int getRealStatus() {
		return realStatus;
	}

	public int getSynStatus() {
		return synStatus;
	}

	public void setOwnStatus(int ownStatus) {
		this.ownStatus = ownStatus;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setRealStatus(int realStatus) {
		this.realStatus = realStatus;
	}

	public void setSynStatus(int synStatus) {
		this.synStatus = synStatus;
	}
}
