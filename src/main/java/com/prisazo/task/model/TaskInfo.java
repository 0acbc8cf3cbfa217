package com.prisazo.task.model;

/**
 * What ShareSdk shares: a title (name), a message (url), the link (path) and the paused flag.
 */
public class TaskInfo {

    private String name;
    private String url;
    private String path;
    private boolean paused;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * url holds the share message, not a link; the link goes in path.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
