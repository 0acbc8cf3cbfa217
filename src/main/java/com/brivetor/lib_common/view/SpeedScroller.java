/*
 * Scroller that multiplies every startScroll duration by a settable factor, 1.0 by default, so
 * scroll animations can be slowed or sped up; e.g. factor 3 turns a 200 ms scroll into 600 ms.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SpeedScroller extends Scroller {
    private double scaleFactor;

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        scaleFactor = 1.0d;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        double d = (double) duration;
        double d2 = this.scaleFactor;
        Double.isNaN(d);
        // The cast truncates: 333 ms at factor 0.5 gives 166, not 166.5.
        super.startScroll(startX, startY, dx, dy, (int) (d * d2));
    }
}
