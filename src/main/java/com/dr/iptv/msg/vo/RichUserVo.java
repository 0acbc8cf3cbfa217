/*
 * Pairs a user id with a total coin count and a long sort value, each exposed through a plain
 * getter and setter.
 */
package com.dr.iptv.msg.vo;

public class RichUserVo {
    /**
     * A long rather than an int, matching the sort field in UserActInfoVo.
     */
    private long sort;
    private int totalCoins;
    private String userId;

    public long getSort() {
        return this.sort;
    }

    public int getTotalCoins() {
        return this.totalCoins;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setTotalCoins(int totalCoins) {
        this.totalCoins = totalCoins;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
