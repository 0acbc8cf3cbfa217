/*
 * Holds the fields of one request sent to the boss interface: client code, password and type,
 * service code, request id, version, the request body as a string and a data signature.
 */
package com.dr.iptv.msg.vo;

public class BossReqForm {
	private String clientcode;//boss请求方code
	private String clientpwd;
	private String clienttype;
	private String servicecode;
	private String requestid;//请求流水号
	private String version;	
	/**
	 * The body is kept as one string, so any encoding or serialization is done before it is set.
	 */
	private String requestContent;
	/**
	 * Stored as given; nothing here computes it or checks it against requestContent.
	 */
	private String dataSign;

	public String getClientcode() {
		return clientcode;
	}

	public String getClientpwd() {
		return clientpwd;
	}

	public String getClienttype() {
		return clienttype;
	}

	public String getDataSign() {
		return dataSign;
	}

	public String getRequestContent() {
		return requestContent;
	}

	public String getRequestid() {
		return requestid;
	}

	public String getServicecode() {
		return servicecode;
	}

	public String getVersion() {
		return version;
	}

	public void setClientcode(String clientcode) {
		this.clientcode = clientcode;
	}

	public void setClientpwd(String clientpwd) {
		this.clientpwd = clientpwd;
	}

	public void setClienttype(String clienttype) {
		this.clienttype = clienttype;
	}

	public void setDataSign(String dataSign) {
		this.dataSign = dataSign;
	}

	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}

	public void setRequestid(String requestid) {
		this.requestid = requestid;
	}

	public void setServicecode(String servicecode) {
		this.servicecode = servicecode;
	}

	public void setVersion(String version) {
		this.version = version;
	}	
		
}
