/*
 * Extends BaseRequest, so each instance starts with the project, userId and memberId that
 * BaseRequest's constructor fills in, and adds item, leastNum and a codes array.
 */
package com.brivetor.lib_common.bean.req;

public class AlbumFilterRequest extends BaseRequest{


    /**
     * These fields are public and also have getters and setters, so both paths read and write the
     * same values.
     */
    public String item;
    public int leastNum;
    public String[] codes;

    public String[] getCodes() {
        return codes;
    }

    public String getItem() {
        return item;
    }

    public int getLeastNum() {
        return leastNum;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setLeastNum(int leastNum) {
        this.leastNum = leastNum;
    }
}
