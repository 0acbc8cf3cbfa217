/*
 * Holds an album list query in five fields, each set and read through an unchecked setter and
 * getter; unset ints stay 0 and unset references stay null.
 */
package com.dr.iptv.msg.req.album;

public class AlbumListRequest {
	private int cur;
	private String letter;
	private int pageSize;
	private String[] sect;
	private String streamNo;
	public int getCur() {
		return cur;
	}
	public String getLetter() {
		return letter;
	}
	public int getPageSize() {
		return pageSize;
	}
	public String[] getSect() {
		return sect;
	}
	public String getStreamNo() {
		return streamNo;
	}
	public void setCur(int cur) {
		this.cur = cur;
	}
	public void setLetter(String letter) {
		this.letter = letter;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * Keeps the caller's array itself, not a copy, so later edits to that array show through
	 * getSect.
	 */
	public void setSect(String[] sect) {
		this.sect = sect;
	}
	public void setStreamNo(String streamNo) {
		this.streamNo = streamNo;
	}
	
	
	
}
