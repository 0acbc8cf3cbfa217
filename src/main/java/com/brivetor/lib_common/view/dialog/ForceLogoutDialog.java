/*
 * Builds a themed dialog through a nested builder. Its setters store two click listeners, and
 * create() inflates the layout, binding the left button to the positive listener and the right
 * button to the negative one. create() does not show the dialog; the caller shows the result.
 */
package com.brivetor.lib_common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brivetor.lib_common.R;

/**
 * Tells the user the account was signed out elsewhere. Built only through
 * ForceLogoutDialogBuilder; the positive button is for signing in again, the negative one for
 * staying signed out. The listeners decide whether the dialog closes.
 */
public class ForceLogoutDialog extends Dialog {

    private ForceLogoutDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public static class ForceLogoutDialogBuilder {
        /**
         * The context the dialog is created with in create().
         */
        private final Activity activity;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public ForceLogoutDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public ForceLogoutDialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public ForceLogoutDialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public ForceLogoutDialog create() {
            // The click handlers read the builder's listener fields at click time, so setters
            // called after create() still take effect.
            final ForceLogoutDialog dialog = new ForceLogoutDialog(activity);
            dialog.setContentView(R.layout.dialog_force_logout);
            dialog.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a click does nothing and the dialog stays open.
                    if (positiveListener != null) {
                        // The dialog itself is passed, so the listener can dismiss it.
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            dialog.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            return dialog;
        }
    }
}
