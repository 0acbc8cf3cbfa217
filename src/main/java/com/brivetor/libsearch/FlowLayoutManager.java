/*
 * Lays out RecyclerView items left to right in rows, wrapping to a new row when an item no longer
 * fits the width, and scrolls only vertically. A full layout always restarts from the top.
 * scrollVerticallyBy clamps the scroll distance, fillLayout recycles children that leave the
 * screen and adds ones that enter it, and then the children are shifted. scrollOffset and
 * itemRects together map each laid-out item to content coordinates, so scrolling back up rebuilds
 * the top items from the cache; every adapter or item change clears both.
 */
package com.brivetor.libsearch;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** 当前竖直方向滚动偏移量 */
    private int scrollOffset = 0;
    /** 缓存每个Item的布局位置（含滚动偏移量） */
    private final SparseArray<Rect> itemRects = new SparseArray<>();

    public FlowLayoutManager() {
        // 由RecyclerView自动测量
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children wrap content both ways; the space helpers below cast child params to
        // RecyclerView.LayoutParams to read their margins.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter invalidates every cached rect, so the offset and the cache start over.
        scrollOffset = 0;
        itemRects.clear();
    }

    /**
     * 布局子视图
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all attached views go to scrap and nothing is filled.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // A pre-layout pass with nothing attached has no views to work from, so it is skipped.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        // Scrapping every child lets fillLayout rebuild the whole screen, and any earlier scroll
        // position is lost.
        detachAndScrapAttachedViews(recycler);
        // Always relays from the top with a zero shift, so the offset and cached rects restart
        // from the top as well.
        scrollOffset = 0;
        itemRects.clear();
        fillLayout(recycler, 0);
    }


    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * 竖直滚动，修正滚动距离使其不超过列表上下边界
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 1.作用：修正偏移，目的是不能超过列表滚动上下限
        if (dy == 0 || getChildCount() == 0) {
            return 0;
        }
        int travel = dy; // dy为正即内容向上滚动

        // 列表上滚动量
        if (scrollOffset + dy < 0) {
            // Clamp at the top: with scrollOffset 30 and dy -50, travel becomes -30 and the offset
            // lands on 0.
            travel = -scrollOffset;
        } else if (dy > 0) { // 列表下滚动量
            // 如果要显示的是最后一个item ，修正滚动距离使其只滚到最底
            View lastChild = getChildAt(getChildCount() - 1);
            // The bottom is clamped only once the last adapter item is attached; before that,
            // travel equals dy.
            if (getPosition(lastChild) == getItemCount() - 1) {

                int bottomBoarder = getDecoratedBottom(lastChild);
                int topBoarder = getDecoratedTop(lastChild);

                // Walks back over the children that share the last child's top, which make up the
                // last row, to find that row's lowest bottom.
                for (int i = getChildCount() - 2; i >= 0; i--) {
                    View childView = getChildAt(i);
                    int top = getDecoratedTop(childView);
                    if (top != topBoarder) {
                        break;
                    }
                    childView = getChildAt(i);
                    int bottom = getDecoratedBottom(childView);
                    bottomBoarder = Math.max(bottomBoarder, bottom); //找出在同一行的Item位置最低值即bottomBoarder
                }
                int diff = getHeight() - getPaddingBottom() - bottomBoarder; // 列表底部与最后一行底部的高度差
                if (diff > 0) { // 最后一行已在底部之上，回退到与底部Padding对齐
                    travel = -diff;
                } else if (diff == 0) {
                    travel = 0;
                } else {
                    // Example: a visible bottom of 1000 and a last-row bottom of 1120 give diff
                    // -120, so dy 50 scrolls 50 while dy 200 scrolls only 120.
                    travel = Math.min(dy, -diff); // 最多滚动到最后一行与底部对齐
                }
            }
        }

        // 2.作用：填充Layout屏幕内Item视图
        fillLayout(recycler, travel);   // 刷新Layout布局

        // 3.作用：更新滚动偏移量，用于判断列表两端的边界
        scrollOffset += travel; // 更新滚动量

        // 4.作用：移动屏幕内显示的Item视图 (+的时候往上移动 -的时候往下移动)
        offsetChildrenVertical(-travel);
        // The returned travel tells RecyclerView how much of dy was consumed, and a smaller value
        // means an edge was reached.
        return travel;
    }

    /**
     * 回收滑出屏幕的视图，并填充进入屏幕的视图
     */
    private void fillLayout(RecyclerView.Recycler recycler, int dy) {
        // Children have not been shifted yet when this runs, so throughout this method a position
        // after the scroll equals the current position minus dy.
        int pOffsetHeight = getPaddingTop(); // 布局基础偏移
        int pOffsetWidth = getPaddingLeft();
        int childCount = getChildCount(); // 控件数量

        //1.作用：回收滑出屏幕的视图
        if (childCount > 0) {
            if (dy > 0) { //向上滑，回收超出屏幕顶部的视图
                // Each pass reads index 0 because removing the top child moves the rest up one
                // index; the loop stops at the first child that stays visible.
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(0);
                    assert child != null;
                    // 减去dy即为滚动后的位置
                    if (getDecoratedBottom(child) - dy < pOffsetHeight) {
                        removeAndRecycleView(child, recycler);
                    } else {
                        break;
                    }
                }
            } else if (dy < 0) {
                // Scanning from the last child, children whose top after the scroll falls below
                // the visible bottom are recycled until one stays.
                for (int i = childCount - 1; i >= 0; i--) {
                    View child = getChildAt(i);
                    assert child != null;
                    // 减去dy即为滚动后的位置
                    if (getDecoratedTop(child) - dy > getHeight() - getPaddingBottom()) { // 向下滑，回收超出屏幕底部的视图
                        removeAndRecycleView(child, recycler);
                    } else {
                        break;
                    }
                }

            }
        }

        //2.作用：更新Layout Item视图
        int right, bottom, maxHeight; //Item在容器中的辅助位置变量
        // With dy zero or more, items are only appended after the last attached child, and nothing
        // is added above.
        if (dy >= 0) {
            int minPos = 0; //即将循环的初始位置（position）
            maxHeight = 0;
            if (getChildCount() > 0) {
                View lastView = getChildAt(getChildCount() - 1); //拿边界Item Position
                assert lastView != null;
                // Filling resumes with the next position on the last child's row, starting at that
                // child's right edge.
                minPos = getPosition(lastView) + 1;
                pOffsetHeight = getDecoratedTop(lastView); // 最后一行的top
                pOffsetWidth = getDecoratedRight(lastView);
                maxHeight = Math.max(maxHeight, getVerticalSpace(lastView)); // 当前行的最大高度

                // maxHeight must hold the tallest item already on this row so that a wrap moves
                // below all of it.
                for (int i = getChildCount() - 2; i >= 0; i--) {
                    View childView = getChildAt(i);
                    assert childView != null;
                    // top值相同的Item在同一行
                    int decoratedTop = getDecoratedTop(childView);
                    if (decoratedTop != pOffsetHeight) {
                        break;
                    }
                    int verticalSpace = getVerticalSpace(childView);
                    maxHeight = Math.max(maxHeight, verticalSpace);
                }
            }

            // 填充控件
            for (int i = minPos; i < getItemCount(); i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0); // 测量子控件

                //获取该控件宽间距，计算辅助换行变量
                int hSpace = getHorizontalSpace(child);
                //获取该控件高间距，计算辅助换行变量
                int vSpace = getVerticalSpace(child);

                // 超出可用宽度则换行，新行超出屏幕底部则停止填充
                if (pOffsetWidth + hSpace > getAvailableWidth()) {
                    // Wrap: x returns to the left padding and y advances by the tallest item of
                    // the row just ended. For example, with items 300 wide, an available width of
                    // 700 and no left padding, positions 0 and 1 end at 600, and position 2 would
                    // end at 900, so it wraps.
                    pOffsetWidth = getPaddingLeft(); // 布局宽度

                    pOffsetHeight += maxHeight;
                    maxHeight = 0;

                    // A new row whose top would lie below the visible bottom after the scroll ends
                    // filling, and the view just fetched is recycled because it is not placed.
                    if (pOffsetHeight - dy > getHeight() - getPaddingBottom()) {
                        removeAndRecycleView(child, recycler);
                        return;
                    }
                }

                // 记录当前行的最大高度
                maxHeight = Math.max(maxHeight, vSpace);

                right = pOffsetWidth + hSpace;
                bottom = pOffsetHeight + vSpace;

                //摆放控件
                layoutDecoratedWithMargins(child, pOffsetWidth, pOffsetHeight, right, bottom);
                // The rect adds scrollOffset, which still holds the value before the scroll to
                // match these coordinates. The cache therefore stays in content coordinates after
                // the children are shifted and the offset is updated.
                Rect rect = new Rect(pOffsetWidth, pOffsetHeight + scrollOffset, right, bottom + scrollOffset);
                //视图位置数据缓存
                itemRects.put(i, rect);

                pOffsetWidth = right; // 布局宽度累加
            }
            return;
        }

        int start;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            assert child != null;
            // An upward scroll fills positions before the first attached child; with nothing
            // attached, the scan starts from the last item.
            start = getPosition(child) - 1;
        } else {
            start = getItemCount() - 1;
        }
        // When a child is attached, every earlier position has a cached rect, because since the
        // cache was last cleared positions are laid out only in order from 0.
        for (int i = start; i >= 0; i--) {
            // 向下滑时，根据缓存的位置重新填充进入屏幕顶部的视图
            Rect frame = itemRects.get(i);
            if (frame.bottom - scrollOffset - dy >= getPaddingTop()) { // 只填充可见的View
                View child = recycler.getViewForPosition(i);
                // Inserting at index 0 keeps the child order ascending while positions are visited
                // downward; the loop checks every earlier position instead of stopping at the
                // first invisible one.
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                layoutDecoratedWithMargins(child, frame.left, frame.top - scrollOffset, frame.right, frame.bottom - scrollOffset);
            }
        }


    }

    /**
     * 子控件占用的宽度（含Margin）
     */
    private int getHorizontalSpace(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    /**
     * 子控件占用的高度（含Margin）
     */
    private int getVerticalSpace(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    /**
     * 可以显示Item的最大宽度
     */
    private int getAvailableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Every item notification here drops the offset and the cache, and the following
        // onLayoutChildren rebuilds from the top.
        scrollOffset = 0;
        itemRects.clear();
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        scrollOffset = 0;
        itemRects.clear();
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        scrollOffset = 0;
        itemRects.clear();
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        scrollOffset = 0;
        itemRects.clear();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        scrollOffset = 0;
        itemRects.clear();
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount, Object payload) {
        scrollOffset = 0;
        itemRects.clear();
    }
}
