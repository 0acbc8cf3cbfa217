/*
 * A LinearLayoutManager that changes how the RecyclerView scrolls to bring a requested child on
 * screen. When centering is on or offsetX or offsetY is non-zero, requestChildRectangleOnScreen
 * works out a scroll distance and scrolls by it itself. The distance comes from the whole child in
 * mode 1, or from the requested rectangle inside it otherwise. In every other case the default
 * behavior is used. setCenterConfig selects centering and mode and resets the stored offsets.
 */
package com.brivetor.lib_common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends LinearLayoutManager {
    private final String tag = CenterLinearLayoutManager.class.getSimpleName();

    /**
     * When true, the margin kept from the edges is half the free space around the child along the
     * scroll axis, which places the child in the middle.
     */
    private boolean centered;
    /**
     * 1 measures the whole child; any other value measures the rect passed to
     * requestChildRectangleOnScreen.
     */
    private int mode;
    /**
     * Fixed margins used instead of centering; setCenterConfig resets both to 0.
     */
    private int offsetX,offsetY;


    public CenterLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returns {dx, dy} to scroll so the child sits the chosen margin from the padded edges. In a
     * horizontal list 1000 wide with no padding, take a child 200 wide at left 700. The margin is
     * (1000-200)/2 = 400, the left term is min(0, 700-400) = 0 and the overflow is max(0,
     * 900-1000+400) = 300. So in left-to-right layout dx = min(700, 300) = 300, which moves the
     * child to left 400, the center.
     */
    private int[] calculateCenteredOffset(View child) {
        int[] out = new int[2];
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        final int parentRight = getWidth() - getPaddingRight();
        final int parentBottom = getHeight() - getPaddingBottom();
        final int childLeft = child.getLeft() - child.getScrollX();
        final int childTop = child.getTop() - child.getScrollY();
        final int childRight = childLeft + child.getWidth();
        final int childBottom = childTop + child.getHeight();

        final int directionOffsetX;
        final int directionOffsetY;

        if (centered) {
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                directionOffsetX = (getHeight() - getPaddingTop() - getPaddingBottom() - child.getHeight()) / 2;
                directionOffsetY = directionOffsetX;
            } else {
                directionOffsetX = (getWidth() - getPaddingLeft() - getPaddingRight() - child.getWidth()) / 2;
                directionOffsetY = directionOffsetX;
            }
        } else {
            directionOffsetX = offsetX;
            directionOffsetY = offsetY;
        }

        // These locals shadow the fields. A negative value means the child starts closer than the
        // margin to the left or top edge and must scroll back.
        int offsetX = Math.min(0, childLeft - parentLeft - directionOffsetX);
        int offsetY = Math.min(0, childTop - parentTop - directionOffsetX);

        int overflowX = Math.max(0, childRight - parentRight + directionOffsetY);
        int overflowY = Math.max(0, childBottom - parentBottom + directionOffsetY);

        // In right-to-left layout the right overflow takes priority. Otherwise any left shortfall
        // is used, and with none the smaller of the distance to the left edge and the right
        // overflow.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            offsetX = overflowX == 0 ? Math.max(offsetX, childRight - parentRight) : overflowX;
        } else {
            offsetX = offsetX == 0 ? Math.min(childLeft - parentLeft, overflowX) : offsetX;
        }

        offsetY = offsetY == 0 ? Math.min(childTop - parentTop, overflowY) : offsetY;

        out[0] = offsetX;
        out[1] = offsetY;

        return out;
    }

    /**
     * Clearing the offsets leaves only centering or the default scrolling in effect.
     */
    public void setCenterConfig(boolean centered, int mode) {
        this.centered = centered;
        this.mode = mode;
        offsetX = offsetY = 0;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Custom scrolling runs only when centering is on or a stored offset is non-zero.
        if (centered || offsetX != 0 || offsetY != 0) {
            Log.i(tag, "requestChildRectangleOnScreen: ");
            int[] out = mode == 1 ? calculateCenteredOffset(child) : calculateOffsetForRect(child, rect);

            int dx = out[0], dy = out[1];

            // Since isScrollLocked returns false, scrolling happens only when focusedChildVisible
            // is false; otherwise false is returned and nothing moves.
            if (!focusedChildVisible || isScrollLocked()) {
                // Movement across the scroll axis is dropped: a vertical list scrolls only by dy
                // and a horizontal one only by dx.
                if (getOrientation() == LinearLayoutManager.VERTICAL)
                    dx = 0;
                else
                    dy = 0;

                if (dx != 0 || dy != 0) {
                    if (immediate)
                        parent.scrollBy(dx, dy);
                    else
                        parent.smoothScrollBy(dx, dy);
                    // true tells the caller that a scroll was made; false means nothing moved.
                    return true;
                }
            }
            return false;
        }

        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    /**
     * Does the same calculation as calculateCenteredOffset, but uses the rect moved into parent
     * coordinates as the child's bounds, so a sub-area of the child is positioned. The centering
     * margin still uses the child's full size.
     */
    private int[] calculateOffsetForRect(View child, Rect rect) {
        int[] out = new int[2];
        final int parentLeft = getPaddingLeft();
        final int parentTop = getPaddingTop();
        final int parentRight = getWidth() - getPaddingRight();
        final int parentBottom = getHeight() - getPaddingBottom();
        final int childLeft = child.getLeft() + rect.left - child.getScrollX();
        final int childTop = child.getTop() + rect.top - child.getScrollY();
        final int childRight = childLeft + rect.width();
        final int childBottom = childTop + rect.height();

        final int directionOffsetX;
        final int directionOffsetY;

        if (centered) {
            if (getOrientation() == LinearLayoutManager.VERTICAL) {
                directionOffsetX = (getHeight() - getPaddingTop() - getPaddingBottom() - child.getHeight()) / 2;
                directionOffsetY = directionOffsetX;
            } else {
                directionOffsetX = (getWidth() - getPaddingLeft() - getPaddingRight() - child.getWidth()) / 2;
                directionOffsetY = directionOffsetX;
            }
        } else {
            directionOffsetX = offsetX;
            directionOffsetY = offsetY;
        }

        int offsetX = Math.min(0, childLeft - parentLeft - directionOffsetX);
        int offsetY = Math.min(0, childTop - parentTop - directionOffsetX);

        int overflowX = Math.max(0, childRight - parentRight + directionOffsetY);
        int overflowY = Math.max(0, childBottom - parentBottom + directionOffsetY);

        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            offsetX = overflowX == 0 ? Math.max(offsetX, childRight - parentRight) : overflowX;
        } else {
            offsetX = offsetX == 0 ? Math.min(childLeft - parentLeft, overflowX) : offsetX;
        }

        offsetY = offsetY == 0 ? Math.min(childTop - parentTop, overflowY) : offsetY;

        out[0] = offsetX;
        out[1] = offsetY;

        return out;
    }

    /**
     * Always false, so it never blocks scrolling.
     */
    private boolean isScrollLocked() {
        return false;
    }
}
