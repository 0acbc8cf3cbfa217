/*
 * Mutable pair of a record id and a tel string, both null until set and stored without checks.
 */
package com.dr.iptv.msg.req.act;

public class TelAddRequest {

	private String recId;
	private String tel;

	public String getRecId() {
		return recId;
	}

	public String getTel() {
		return tel;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

}
