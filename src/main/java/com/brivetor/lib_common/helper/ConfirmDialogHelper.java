/*
 * Shows one reusable exit-confirmation dialog, created on the first showDialog call and kept for
 * later calls, so it stays bound to the first activity passed in. The right button sets confirmed,
 * dismisses the dialog and exits through the activity stack; the left button only dismisses.
 * dismissDialog closes the dialog if it is open.
 */
package com.brivetor.lib_common.helper;

import android.app.Activity;

import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.view.dialog.ButtonDialog;
import com.brivetor.lib_common.view.dialog.HomeExitDialog;

public class ConfirmDialogHelper {
   private HomeExitDialog dialog;
    private boolean confirmed;
    public boolean showDialog(Activity activity) {
        if (dialog == null) {
            dialog = new HomeExitDialog(activity);
            dialog.setListener(new ButtonDialog.ButtonDialogListener() {
                @Override
                public void onRightClick() {
                    confirmed=true;
                    dialog.dismiss();
                    ActivityStack.getInstance().exit();
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }
            });
            dialog.setOnDismissListener(dialog1 -> {
                if (confirmed){
                }
            });
        }
        // Returns true only when this call made the dialog visible; a dialog already on screen
        // gives false.
        if (!dialog.isShowing()) {
            dialog.show();
            return true;
        }
        return false;
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }


}
