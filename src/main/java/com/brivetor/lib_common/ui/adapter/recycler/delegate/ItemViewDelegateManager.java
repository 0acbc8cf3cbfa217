/*
 * Keeps ItemViewDelegate objects in a SparseArrayCompat keyed by registration order and answers
 * which key a row uses and which delegate binds it.
 */
package com.brivetor.lib_common.ui.adapter.recycler.delegate;

import androidx.collection.SparseArrayCompat;

import java.util.List;

@SuppressWarnings("unused")
public class ItemViewDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public int getCount() {
        return delegates.size();
    }

    public void addDelegate(ItemViewDelegate<T> delegate) {
        // The key is the count before insertion, so the first delegate gets 0 and the second gets
        // 1; a null delegate is dropped without using up a key.
        int viewType = delegates.size();
        if (delegate != null) {
            delegates.put(viewType, delegate);
        }
    }


    public int getViewTypeFor(T item, int position) {
        // Scans from the most recently added delegate and returns the key of the first whose
        // isForViewType is true; position is used only in the exception message.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType()) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public void convert(RecyclerViewHolder holder, T t, int position, List<Object> payloads) {
        int delegateCount = delegates.size();
        // This scan starts at the first registered delegate and binds with the first one that
        // matches.
        for (int i = 0; i < delegateCount; i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType()) {
                delegate.convert(holder, t, position, payloads);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate getDelegate(int keyPosition) {
        // Returns null for a key that was never registered.
        return (ItemViewDelegate) this.delegates.get(keyPosition);
    }
}
