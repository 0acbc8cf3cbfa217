/*
 * Adapts the delegate machinery to a single layout. Each constructor registers one delegate that
 * always matches, returns the layout id as its view type and forwards binding to the abstract
 * convert. Subclasses therefore only implement convert, and every row is inflated from the same
 * layout.
 */
package com.brivetor.lib_common.ui.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;

import com.brivetor.lib_common.ui.adapter.recycler.delegate.ItemViewDelegate;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;

import java.util.List;

/**
 * 封装一个基础的 Adapter
 */

public abstract class BaseRecyclerAdapter<T> extends BaseDelegateAdapter<T> {
    protected final Context context;
    /**
     * Read by the registered delegate's getViewType, whose value BaseDelegateAdapter inflates as
     * the row layout.
     */
    private    int          layoutId;   // 布局文件ID


    /**
     * 实体类数据和布局类型
     *
     * @param context 上下文
     * @param datats  数据源
     * @param layout  布局文件id
     */
    public BaseRecyclerAdapter(final Context context, List<T> datats, final int layout) {
        super(context, datats);
        this.context = context;
        // With a null context the constructor stops before registering a delegate, so layoutId
        // stays 0 and no delegate exists.
        if (context == null) return;
        LayoutInflater.from(context);
        layoutId = layout;

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getViewType() {
                return layoutId;
            }

            @Override
            public void convert(RecyclerViewHolder holder, T item, int position, List<Object> payloads) {
                BaseRecyclerAdapter.this.convert(holder, item, position, payloads);
            }

            @Override
            public boolean isForViewType() {
                // Always true, so this delegate serves every item and the manager's lookup never
                // reaches its exception.
                return true;
            }
        });
    }

    /**
     * @param context 上下文
     * @param layout  布局文件id
     */
    public BaseRecyclerAdapter(final Context context, final int layout) {
        super(context);
        this.context = context;
        if (context == null) return;
        LayoutInflater.from(context);
        layoutId = layout;

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getViewType() {
                return layoutId;
            }

            @Override
            public void convert(RecyclerViewHolder holder, T item, int position, List<Object> payloads) {
                BaseRecyclerAdapter.this.convert(holder, item, position, payloads);
            }

            @Override
            public boolean isForViewType() {
                return true;
            }
        });
    }

    /**
     * Binds one item into the holder; position is the holder's adapter position at bind time.
     */
    protected abstract void convert(RecyclerViewHolder holder, T t, int position, List<Object> payloads);
}
