/*
 * Callbacks reporting which position index received focus or was selected.
 */
package com.brivetor.lib_common.ui.collect.listener;

public interface IndexListener {
    void onFocus(int index);

    void onSelect(int index);
}
