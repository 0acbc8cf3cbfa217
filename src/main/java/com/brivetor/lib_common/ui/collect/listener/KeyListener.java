/*
 * Key callback that carries the position index along with the key code and event.
 */
package com.brivetor.lib_common.ui.collect.listener;

import android.view.KeyEvent;

public interface KeyListener {
    boolean onKey(int index, int keyCode, KeyEvent event);
}
