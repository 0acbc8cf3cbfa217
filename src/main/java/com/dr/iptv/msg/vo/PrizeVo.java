/*
 * Describes one prize: its name, its level, how many exist in total, how many remain, and a coin
 * count named useCoin. Each field is set independently through plain accessors.
 */
package com.dr.iptv.msg.vo;

public class PrizeVo {
    /**
     * Set separately from totalNum, and no code here ties the two counts together.
     */
    private int leftNum;
    private int prizeLevel;
    private String prizeName;
    private int totalNum;
    private int useCoin;

    public int getLeftNum() {
        return this.leftNum;
    }

    public int getPrizeLevel() {
        return this.prizeLevel;
    }

    public String getPrizeName() {
        return this.prizeName;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public int getUseCoin() {
        return this.useCoin;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUseCoin(int useCoin) {
        this.useCoin = useCoin;
    }
}
