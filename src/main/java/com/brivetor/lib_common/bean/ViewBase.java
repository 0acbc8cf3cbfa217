/*
 * Bundles a scrolling text view, an image view and a frame layout so callers can pass the three
 * around as one object.
 */
package com.brivetor.lib_common.bean;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivetor.lib_common.view.ScrollTextView;

public class ViewBase {

    private ImageView imageView;
    private FrameLayout roundedFrameLayout;
    private ScrollTextView textView;

    /**
     * The arguments come in the order text, image, frame, which differs from the field order. No
     * argument is checked for null, and the getters return whatever was passed here.
     */
    public ViewBase(ScrollTextView textView, ImageView imageView, FrameLayout roundedFrameLayout) {
        this.textView = textView;
        this.imageView = imageView;
        this.roundedFrameLayout = roundedFrameLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FrameLayout getRoundedFrameLayout() {
        return roundedFrameLayout;
    }

    public ScrollTextView getTextView() {
        return textView;
    }
}
