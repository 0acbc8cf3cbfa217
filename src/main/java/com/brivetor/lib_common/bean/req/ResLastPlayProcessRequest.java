package com.brivetor.lib_common.bean.req;

/**
 * Asks for the play progress of one resource; all values are fixed at construction.
 */
public class ResLastPlayProcessRequest {
    /**
     * No setters, so a new request is built for each resource.
     */
    private String resCode;
    private String project;
    private String userId;

    public ResLastPlayProcessRequest(String resCode, String project, String userId) {
        this.resCode = resCode;
        this.project = project;
        this.userId = userId;
    }
}
