package com.brivetor.lib_common.bean.req;

/**
 * Pairs an int item with a project string. Nothing is filled in at construction, so project stays
 * null until setProject runs.
 */
public class CopyWritingRequest {

    private int item;
    private String project;

    public int getItem() {
        return item;
    }

    public String getProject() {
        return project;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public void setProject(String project) {
        this.project = project;
    }
}
