/*
 * Holds a user's activity state: begin and end times as text, a first-flag string, a new-user
 * boolean, remaining coins and times, total coins, an order count, a sort value, and QQ and
 * telephone contact fields. Only firstFlag has an initial value; the rest start as null, zero or
 * false.
 */
package com.dr.iptv.msg.vo;

public class UserActInfoVo {
    private String beginTime;
    private String endTime;
    /**
     * Stored as the text "false" rather than a boolean, so checks compare strings. A later null
     * set replaces this default.
     */
    private String firstFlag = "false";
    private boolean isNewUser;
    private int leftCoins;
    private int leftTimes;
    private int orderNum;
    private String qq;
    /**
     * A long, matching RichUserVo.sort.
     */
    private long sort;
    private String tel;
    private int totalCoins;

    public String getBeginTime() {
        return this.beginTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFirstFlag() {
        return this.firstFlag;
    }

    /**
     * Named getIsNewUser rather than isNewUser, and paired with setIsNewUser.
     */
    public boolean getIsNewUser() {
        return this.isNewUser;
    }

    public int getLeftCoins() {
        return this.leftCoins;
    }

    public int getLeftTimes() {
        return this.leftTimes;
    }

    public int getOrderNum() {
        return this.orderNum;
    }

    public String getQq() {
        return this.qq;
    }

    public long getSort() {
        return this.sort;
    }

    public String getTel() {
        return this.tel;
    }

    public int getTotalCoins() {
        return this.totalCoins;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstFlag(String firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setIsNewUser(boolean newUser) {
        this.isNewUser = newUser;
    }

    public void setLeftCoins(int leftCoins) {
        this.leftCoins = leftCoins;
    }

    public void setLeftTimes(int leftTimes) {
        this.leftTimes = leftTimes;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotalCoins(int totalCoins) {
        this.totalCoins = totalCoins;
    }
}
