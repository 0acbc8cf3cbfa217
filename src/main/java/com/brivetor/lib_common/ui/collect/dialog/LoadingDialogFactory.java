/*
 * Builds a loading dialog that uses the LoadingDialog theme and shows the dialog_loading layout.
 * The dialog class is private, so callers only ever see a plain Dialog.
 */
package com.brivetor.lib_common.ui.collect.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brivetor.lib_common.R;

public class LoadingDialogFactory {
    private static class LoadingDialog extends Dialog {

        private LoadingDialog(@NonNull Context context) {
            this(context, R.style.LoadingDialog);
        }

        private LoadingDialog(@NonNull Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_loading);


        }
    }
    /**
     * Returns a new dialog that is not yet shown on each call; showing and dismissing it is up to
     * the caller.
     */
    public static Dialog create(Activity activity){
        return new LoadingDialog(activity);
    }
}
