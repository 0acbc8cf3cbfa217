/*
 * Reply to a user product sync request; besides the usual constructors, it offers one that takes
 * only a message and passes it to Response.
 */
package com.dr.iptv.msg.res.userpro;

import com.dr.iptv.msg.res.base.Response;

public class UserProductSynResponse extends Response {
	public UserProductSynResponse() { 
	}
	public UserProductSynResponse(int response_code, String response_msg) {
		super(response_code, response_msg);
	}
	public UserProductSynResponse(String reqId, int response_code, String response_msg) {
		super(reqId, response_code, response_msg);
	}
	public UserProductSynResponse(String response_msg) {
		super(response_msg);
	}
}
