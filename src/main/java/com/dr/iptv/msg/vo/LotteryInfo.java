/*
 * Holds a lottery state: the number of tries left, plus prizes held both as a Set and as a List of
 * integers.
 */
package com.dr.iptv.msg.vo;

import java.util.List;
import java.util.Set;

public class LotteryInfo {

	private int leftTimes;
	/**
	 * Not derived from prizeList; the setter keeps the given reference.
	 */
	private Set<Integer> prizeSet;
	private List<Integer> prizeList;

	public int getLeftTimes() {
		return leftTimes;
	}

	public List<Integer> getPrizeList() {
		return prizeList;
	}

	public Set<Integer> getPrizeSet() {
		return prizeSet;
	}

	public void setLeftTimes(int leftTimes) {
		this.leftTimes = leftTimes;
	}

	public void setPrizeList(List<Integer> prizeList) {
		this.prizeList = prizeList;
	}

	public void setPrizeSet(Set<Integer> prizeSet) {
		this.prizeSet = prizeSet;
	}
}
