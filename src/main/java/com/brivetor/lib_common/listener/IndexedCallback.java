/*
 * Passes an item to the listener together with its int index.
 */
package com.brivetor.lib_common.listener;

public interface IndexedCallback<T> {

    void onIndexed(int index, T t);
}
