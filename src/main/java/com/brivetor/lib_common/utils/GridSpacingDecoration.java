/*
 * Spaces grid items by setting each item's offsets from its column, so every column gets the same
 * width and the offsets of two neighbours add up to the full spacing.
 */
package com.brivetor.lib_common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; // 每一行的 item 个数
    private int spacing;   // 每个 item 的间距
    /**
     * Selects the edge mode in getItemOffsets: true also leaves spacing on the outer edges, false
     * leaves it only between items.
     */
    private boolean vertical;

    public GridSpacingDecoration(int spanCount, int spacing, boolean vertical) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);             // 当前 item 的位置
        // Assumes every item spans exactly one column; an item wider than one span moves the real
        // column away from this value.
        int column = position % spanCount;                         // 当前 item 的列索引

        if (vertical) {
            // 包含边缘的间距：四周都留出间距
            outRect.left = spacing - column * spacing / spanCount; // 左侧显示逻辑
            // With spanCount 3 and spacing 30, columns 0–2 get left offsets 30, 20, 10 and right
            // offsets 10, 20, 30. Each inner gap is then 10+20 or 20+10 = 30, and each outer edge
            // is 30.
            outRect.right = (column + 1) * spacing / spanCount;    // 右侧显示逻辑

            // 第一行的上间距
            if (position < spanCount) {
                outRect.top = spacing;
            }

            // 每个 item 底部的间距
            outRect.bottom = spacing;
        } else {
            // 不包含边缘的间距：只在 item 之间留出间距
            outRect.left = column * spacing / spanCount;           // 左侧显示逻辑
            // In the same example without edges, left offsets are 0, 10, 20 and right offsets 20,
            // 10, 0. The outer edges get nothing and each inner gap still sums to 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount; // 右侧显示逻辑

            // 除第一行外的上间距
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
