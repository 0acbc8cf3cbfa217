/*
 * Adds an int leastNum, starting at 0, to the fields BaseRequest fills in.
 */
package com.brivetor.lib_common.bean.req;

public class GetPageSetRequest extends BaseRequest{
    private int leastNum;

    public int getLeastNum() {
        return leastNum;
    }

    public void setLeastNum(int leastNum) {
        this.leastNum = leastNum;
    }
}
