/*
 * Callback reporting that a view has gained or lost focus.
 */
package com.brivetor.lib_common.ui.collect.listener;

import android.view.View;

public interface FocusListener {

    void onFocusChange(View view, boolean hasFocus);
}
