package com.brivetor.lib_common.bean;

/**
 * Asks for count recommended albums for the project and user.
 */
public class RecommendAlbumRequest {
    private String project;
    private String userId;
    /**
     * Defaults to 0 unless setCount is called.
     */
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
