package com.brivetor.lib_common.view.dialog;

import android.app.Activity;

import com.brivetor.lib_common.R;

/**
 * Confirms cancelling the automatic monthly renewal: the left button cancels it, the right one
 * keeps it.
 */
public class CancelContinueDialog extends ButtonDialog {

    public CancelContinueDialog(Activity activity) {
        super(activity, R.style.BaseDialog, R.layout.dialog_cancel_continue);
    }
}
