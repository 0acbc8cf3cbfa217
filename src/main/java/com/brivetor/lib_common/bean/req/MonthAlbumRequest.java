/*
 * Extends BaseRequest with int px and count fields and a public item string.
 */
package com.brivetor.lib_common.bean.req;

public class MonthAlbumRequest extends BaseRequest {



    private int px;
    private int count;
    public String item;

    public int getCount() {
        return count;
    }

    public String getItem() {
        return item;
    }

    public int getPx() {
        return px;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPx(int px) {
        this.px = px;
    }

    @Override
    public String toString() {
        // Prints px and count only; item and BaseRequest's fields are left out, giving for example
        // MonthAlbumRequest{px=1, count=10}.
        return "MonthAlbumRequest{" +
                "px=" + px +
                ", count=" + count +
                '}';
    }
}
