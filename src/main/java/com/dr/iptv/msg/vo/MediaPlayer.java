/*
 * Holds playback state for a list of resources: the loop mode, the previous, current and next
 * resource, and the full list.
 */
package com.dr.iptv.msg.vo;

import java.util.List;

public class MediaPlayer {
	private String mode;// 循环方式
	/**
	 * Set independently of resList; nothing here checks that pre, cur and next are in the list.
	 */
	private ResVo pre;
	private ResVo cur;
	private ResVo next;
	private List<ResVo> resList;
	public String getMode() {
		return mode;
	}
	public ResVo getCur() {
		return cur;
	}
	public ResVo getNext() {
		return next;
	}
	public ResVo getPre() {
		return pre;
	}
	public List<ResVo> getResList() {
		return resList;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public void setCur(ResVo cur) {
		this.cur = cur;
	}
	public void setNext(ResVo next) {
		this.next = next;
	}
	public void setPre(ResVo pre) {
		this.pre = pre;
	}
	public void setResList(List<ResVo> resList) {
		this.resList = resList;
	}
	
}
