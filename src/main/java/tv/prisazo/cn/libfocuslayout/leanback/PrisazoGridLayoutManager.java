package tv.prisazo.cn.libfocuslayout.leanback;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager of the Prisazo grid views. At the first and last line focus stays in the grid
 * unless setFocusOutAllowed lets it out, and by default the focused item is scrolled to the
 * middle of the grid.
 */
public class PrisazoGridLayoutManager extends GridLayoutManager {
    /**
     * Focus scroll strategy that keeps the focused item in the middle; any other value only
     * scrolls it into view.
     */
    static final int FOCUS_SCROLL_ALIGNED = 0;
    /**
     * Bit of flags that is set while items run from the end towards the start.
     */
    static final int PF_REVERSE_FLOW_PRIMARY = 0x40000;

    private final Context context;
    private final Grid grid = new Grid();
    int flags;
    /**
     * Kept equal to getOrientation(); set through setOrientation while the superclass is built.
     */
    int orientation;
    private boolean focusOutFront;
    private boolean focusOutEnd;
    private int focusScrollStrategy = FOCUS_SCROLL_ALIGNED;

    PrisazoGridLayoutManager(Context context, int orientation) {
        super(context, 1, orientation, false);
        this.context = context;
    }

    /**
     * Whether focus may leave the grid past its first line and past its last line.
     */
    public void setFocusOutAllowed(boolean throughFront, boolean throughEnd) {
        focusOutFront = throughFront;
        focusOutEnd = throughEnd;
    }

    public void setFocusScrollStrategy(int focusScrollStrategy) {
        this.focusScrollStrategy = focusScrollStrategy;
    }

    public Grid getGrid() {
        return grid;
    }

    public Grid getVisibleRange() {
        return grid;
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        this.orientation = orientation;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // The same rule LinearLayoutManager lays out by: right to left also reverses a horizontal grid.
        if (getReverseLayout() != (orientation == HORIZONTAL && isLayoutRTL())) {
            flags |= PF_REVERSE_FLOW_PRIMARY;
        } else {
            flags &= ~PF_REVERSE_FLOW_PRIMARY;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PrisazoGridLayoutManager$PositionSmoothScroller scroller = new PrisazoGridLayoutManager$PositionSmoothScroller(this);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Keeps focus on the focused item when it would move on past the first or the last line and
     * that is not allowed.
     */
    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        View item = findContainingItemView(focused);
        if (item == null) {
            return null;
        }
        SpanSizeLookup lookup = getSpanSizeLookup();
        int line = lookup.getSpanGroupIndex(getPosition(item), getSpanCount());
        boolean vertical = orientation == VERTICAL;
        boolean reverse = (flags & PF_REVERSE_FLOW_PRIMARY) != 0;
        int backward = vertical ? View.FOCUS_UP : View.FOCUS_LEFT;
        int forward = vertical ? View.FOCUS_DOWN : View.FOCUS_RIGHT;
        if (!focusOutFront && line == 0 && direction == (reverse ? forward : backward)) {
            return focused;
        }
        if (!focusOutEnd && line == lookup.getSpanGroupIndex(getItemCount() - 1, getSpanCount())
                && direction == (reverse ? backward : forward)) {
            return focused;
        }
        return null;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        if (focusScrollStrategy != FOCUS_SCROLL_ALIGNED) {
            return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
        }
        // Moves the child's middle to the middle of the grid; scrolling stops at either end of the
        // items.
        int dx = 0;
        int dy = 0;
        if (orientation == HORIZONTAL) {
            dx = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
        } else {
            dy = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2 - (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
        }
        if (dx == 0 && dy == 0) {
            return false;
        }
        if (immediate) {
            parent.scrollBy(dx, dy);
        } else {
            parent.smoothScrollBy(dx, dy);
        }
        return true;
    }

    /**
     * Adapter positions of the first and last item on screen; -1 while nothing is laid out.
     */
    public final class Grid {
        public int getFirstVisibleIndex() {
            return findFirstVisibleItemPosition();
        }

        public int getLastVisibleIndex() {
            return findLastVisibleItemPosition();
        }
    }

    /**
     * Smooth scroller of this grid; PrisazoGridLayoutManager$PositionSmoothScroller gives it the
     * direction towards its target.
     */
    class GridSmoothScroller extends LinearSmoothScroller {
        GridSmoothScroller() {
            super(context);
        }
    }
}
