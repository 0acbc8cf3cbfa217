package com.brivetor.lib_common.application;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that scrolls a requested child rect into view with configurable start and end
 * margins, or centred along the scroll axis when centerContent is set.
 */
public class CenterGridLayoutManager extends GridLayoutManager {
    private boolean centerContent;
    private int endOffset;

    private int startOffset;
    /**
     * 计算最终滚动的距离，使得item居中
     */
    private int[] getChildRectangleOnScreenScrollAmount(View child, Rect rect) {
        int [] out = new int[2];
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        final int parentRight = getWidth() - getPaddingRight();
        final int parentBottom = getHeight() - getPaddingBottom();
        // Rect is in the child's coordinates, so it is moved into parent coordinates and the
        // child's own scroll is removed.
        final int childLeft = child.getLeft() + rect.left - child.getScrollX();
        final int childTop = child.getTop() + rect.top - child.getScrollY();

        final int childRight = childLeft + rect.width();
        final int childBottom = childTop + rect.height();

        int startOffset;
        int endOffset;
        if (centerContent) {
            int totalSize;
            int childSize;
            if (getOrientation() == RecyclerView.VERTICAL) {
                totalSize = getHeight() - getPaddingTop() - getPaddingBottom();
                childSize = child.getHeight();
            } else {
                totalSize = getWidth() - getPaddingLeft() - getPaddingRight();
                childSize = child.getWidth();
            }
            // Leaves equal space on both sides. Example: 1000 px available and a 200 px child
            // gives 400 px each side. If the child is larger than the area, the offset is
            // negative.
            startOffset = (totalSize - childSize) / 2;
            endOffset = startOffset;
        } else {
            startOffset = this.startOffset;
            endOffset = this.endOffset;
        }
        // Each offScreen value is clamped so it only carries the distance on the side that is
        // actually out of bounds, otherwise 0.
        final int offScreenLeft = Math.min(0, childLeft - parentLeft - startOffset);
        final int offScreenTop = Math.min(0, childTop - parentTop - startOffset);
        final int offScreenRight = Math.max(0, childRight - parentRight + endOffset);
        final int offScreenBottom = Math.max(0, childBottom - parentBottom + endOffset);

        // Favor the "start" layout direction over the end when bringing one side or the other
        // of a large rect into view. If we decide to bring in end because start is already
        // visible, limit the scroll such that start won't go out of bounds.
        final boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int dx;
        if (isRtl) {
            dx = offScreenRight != 0 ? offScreenRight
                    : Math.max(offScreenLeft, childRight - parentRight);
        } else {
            dx = offScreenLeft != 0 ? offScreenLeft
                    : Math.min(childLeft - parentLeft, offScreenRight);
        }

        // Favor bringing the top into view over the bottom. If top is already visible and
        // we should scroll to make bottom visible, make sure top does not go out of bounds.
        final int dy = offScreenTop != 0 ? offScreenTop
                : Math.min(childTop - parentTop, offScreenBottom);

        out[0] =  dx;
        out[1] =  dy;
        return out;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // The scroll amount is computed before the focusedChildVisible check, but it is discarded
        // if that check returns early.
        int[] out = getChildRectangleOnScreenScrollAmount(child, rect);
        int dx = out[0];
        int dy = out[1];

        // When the focused child is already visible, no scroll is done and false reports nothing
        // changed.
        if (focusedChildVisible) {
            return false;
        }

        // Only the axis of the layout orientation is scrolled, so a vertical grid never shifts
        // sideways.
        if (getOrientation() == VERTICAL) {
            dx = 0;
        } else {
            dy = 0;
        }
        if (dx != 0 || dy != 0) {
            if (immediate) {
                parent.scrollBy(dx, dy);
            } else {
                parent.smoothScrollBy(dx, dy);
            }
            return true;
        }
        return false;
    }


    /**
     * Passes a null context and span count 0 to GridLayoutManager.
     */
    protected CenterGridLayoutManager() {
        super(null,0);
    }

}
