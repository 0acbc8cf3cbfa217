/*
 * Reply to a store-add request that carries only the status code, message and optional request id,
 * which each constructor passes to Response.
 */
package com.dr.iptv.msg.res.user.store;

import com.dr.iptv.msg.res.base.Response;

public class StoreAddResponse extends Response {

	public StoreAddResponse() {
		super();
	}

	public StoreAddResponse(int response_code, String response_msg) {
		super(response_code, response_msg);
	}

	public StoreAddResponse(String reqId, int response_code, String response_msg) {
		super(reqId, response_code, response_msg);
	}

}
