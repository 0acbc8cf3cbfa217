/*
 * RelativeLayout that inflates two_image_view into itself and exposes the two ImageViews it finds
 * there, a bottom one and a top one, so callers can layer one image over another. Both fields are
 * fixed at construction, and a getter returns null if the layout lacks that id.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivetor.lib_common.R;

public class TwoImageView extends RelativeLayout {
    private final ImageView bottomImageView;
    private final ImageView topImageView;

    public TwoImageView(Context context) {
        this(context, null);
    }

    public TwoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated views directly as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.two_image_view, this, true);

        bottomImageView = (ImageView) findViewById(R.id.iv_image_bottom);
        topImageView = (ImageView) findViewById(R.id.iv_image_top);
    }

    //底层图
    public ImageView getImageViewBottom() {
        return bottomImageView;
    }

    //上层图
    public ImageView getImageViewTop() {
        return topImageView;
    }
}
