/*
 * Response returning two identifiers, playhisId and playlogId, as strings. It declares no
 * constructor, so both start null until their setters run.
 */
package com.dr.iptv.msg.res.user.play;

import com.dr.iptv.msg.res.base.Response;

public class PlayLogAddResponse extends Response{
	
	private String playhisId;
	
	private String playlogId;

	public String getPlayhisId() {
		return playhisId;
	}

	public String getPlaylogId() {
		return playlogId;
	}

	public void setPlayhisId(String playhisId) {
		this.playhisId = playhisId;
	}

	public void setPlaylogId(String playlogId) {
		this.playlogId = playlogId;
	}
	
}
