package com.brivetor.lib_common.ui.adapter.recycler.delegate;

import c.b.j;

import java.util.List;

@SuppressWarnings("unused")
public class ItemViewDelegateManager<T> {
    private final j<ItemViewDelegate<T>> delegates = new j<>();

    public int getCount() {
        return delegates.b();
    }

    /**
     * A null delegate is ignored.
     */
    public void addDelegate(ItemViewDelegate<T> delegate) {
        int viewType = delegates.b();
        if (delegate != null) {
            delegates.c(viewType, delegate);
        }
    }


    public int getViewTypeFor(T item, int position) {
        // Scans from the last delegate backwards and stops at the first that accepts. Throws
        // IllegalArgumentException when none does.
        for (int i = delegates.b() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.e(i);
            if (delegate.isForViewType()) {
                return delegates.c(i);
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(RecyclerViewHolder holder, T t, int position, List<Object> payloads) {
        int delegateCount = delegates.b();
        // Scans from the first delegate forwards and binds with the first that accepts. Throws
        // IllegalArgumentException when none does.
        for (int i = 0; i < delegateCount; i++) {
            ItemViewDelegate<T> delegate = delegates.e(i);
            if (delegate.isForViewType()) {
                delegate.convert(holder, t, position, payloads);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate getDelegate(int keyPosition) {
        return (ItemViewDelegate) this.delegates.a(keyPosition);
    }
}
