package com.brivetor.lib_common.bean.req;

/**
 * Recommendation request. cur and pageSize are boxed, so the album recommendation, which leaves
 * them unset, sends no paging fields; count is a string.
 */
public class RecommendRequest {
    public String project;
    public String userId;
    /**
     * A string, unlike the int count of RecommendAlbumRequest: for example "10", not 10.
     */
    public String count;
    public Integer cur;
    public Integer pageSize;
    private String item;

    public void setItem(String item) {
        this.item = item;
    }
}
