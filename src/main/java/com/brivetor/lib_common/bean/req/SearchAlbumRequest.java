package com.brivetor.lib_common.bean.req;

/**
 * One page of albums of the given categories.
 */
public class SearchAlbumRequest {
    public int cur;
    public int pageSize;
    /**
     * Category codes; several can go in one request.
     */
    public String[] sect;
    private String item;

    public void setItem(String item) {
        this.item = item;
    }
}
