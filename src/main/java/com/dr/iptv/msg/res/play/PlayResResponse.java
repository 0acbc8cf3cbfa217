/*
 * Response carrying one PlayResVo in the field playres. The constructors forward their code,
 * message and optional id to Response and leave playres null until setPlayres.
 */
package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PlayResVo;

public class PlayResResponse extends Response {
	
	private PlayResVo playres;

	public PlayResResponse(){
		
	}
	
	public PlayResVo getPlayres() {
		return playres;
	}

	public void setPlayres(PlayResVo playres) {
		this.playres = playres;
	}

	public PlayResResponse(String id, int code, String message) {
		super(id, code, message);
	}

	public PlayResResponse(int code, String message) {
		super(code, message);
	}
}
