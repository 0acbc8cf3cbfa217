/*
 * Contract for one kind of row: isForViewType selects the delegate, getViewType gives its layout
 * id, and convert binds an item into a holder.
 */
package com.brivetor.lib_common.ui.adapter.recycler.delegate;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ItemViewDelegate<T> {


    int getViewType();

    /**
     * 根据不同的布局绑定数据
     *
     * @param payloads 用于局部更新，这里没有使用
     */
    void convert(RecyclerViewHolder holder, T t, int position, List<Object> payloads);

    boolean isForViewType();
}
