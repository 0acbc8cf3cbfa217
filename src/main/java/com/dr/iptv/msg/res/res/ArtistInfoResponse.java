/*
 * Response carrying one ArtistVo, with an empty constructor and one that forwards id, code and
 * message to Response. The artist stays null until setArtist is called.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ArtistVo;

public class ArtistInfoResponse extends Response {
	
	private ArtistVo artist;
	
	public ArtistInfoResponse(){
		
	}

	public ArtistVo getArtist() {
		return artist;
	}

	public void setArtist(ArtistVo artist) {
		this.artist = artist;
	}

	public ArtistInfoResponse(String id, int code, String message) {
		super(id, code, message);
	}
}
