package com.brivetor.lib_common.view.dialog;

import android.app.Activity;

import com.brivetor.lib_common.R;

/**
 * Shown while the network is down: the left button is OK, the right one opens the network
 * settings.
 */
public class NetworkErrorDialog extends ButtonDialog {

    /**
     * The caller picks the theme, but the layout is always dialog_network_error.
     */
    public NetworkErrorDialog(Activity activity, ButtonDialogListener listener, int themeResId) {
        super(activity, themeResId, R.layout.dialog_network_error);
        setListener(listener);
    }
}
