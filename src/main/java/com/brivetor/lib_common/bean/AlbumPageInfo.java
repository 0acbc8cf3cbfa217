package com.brivetor.lib_common.bean;

/**
 * One episode-range label of an album ("1-4", "片段") and the adapter position it starts at.
 */
public class AlbumPageInfo {
    private String text;
    /**
     * An adapter position, so it counts from 0.
     */
    private int adapterPosition;

    public void setText(String text) {
        this.text = text;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}
