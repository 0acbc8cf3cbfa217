package com.brivetor.lib_common.view.dialog;

import android.app.Activity;

import com.brivetor.lib_common.R;

/**
 * Asks whether to leave the app: the left button stays, the right button exits.
 */
public class HomeExitDialog extends ButtonDialog {

    /**
     * Always uses the BaseDialog theme; unlike NetworkErrorDialog, it sets no listener itself.
     */
    public HomeExitDialog(Activity activity) {
        super(activity, R.style.BaseDialog, R.layout.dialog_home_exit);
    }
}
