/*
 * Callbacks for a search UI: clearing, clicks and long clicks on item views, and clicks that carry
 * a keyword.
 */
package com.brivetor.libsearch;

import android.view.View;

/**
 * 搜索操作监听
 */
public interface SearchActionListener {
    /**
     * 清理监听
     */
    public void onClear();

    public void onItemClick(View v);

    public void onItemLongClick(View v);

    /**
     * 带文本的点击监听
     */
    public void onItemClickWithText(View v, String keyword);
}
