/*
 * Callback for an item's click by view, and for its selection with data.
 */
package com.brivetor.lib_common.ui.adapter;

import android.view.View;

public interface ItemListener<T> {
    void onItemClick(View view, int position);

    void onItemSelect(T itemData, int position);
}
