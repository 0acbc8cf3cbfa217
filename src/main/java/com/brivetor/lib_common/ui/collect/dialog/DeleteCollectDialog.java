/*
 * Confirmation dialog for deleting collects. The sure button notifies the registered
 * OnSureListener and then closes the dialog, while cancel only closes it. The listener is read at
 * click time, so it can be set any time before the button is pressed.
 */
package com.brivetor.lib_common.ui.collect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.brivetor.lib_common.R;

public class DeleteCollectDialog extends Dialog {


    private Button sureButton;
    /**
     * Optional; when it is null, pressing sure only dismisses the dialog.
     */
    private OnSureListener listener;

    public void setListener(OnSureListener listener) {
        this.listener = listener;
    }
    public interface OnSureListener{
        void onSure();
    }

    /**
     * Private so that callers always get the dialog_custom_style theme through the public
     * constructor.
     */
    private DeleteCollectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    public DeleteCollectDialog(@NonNull Context context) {
        this(context, R.style.dialog_custom_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_collect);
        sureButton = findViewById(R.id.bt_sure);
        Button cancelButton = findViewById(R.id.bt_cancel);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onSure();

                }
                // Dismisses after the callback has run, whether or not a listener is set.
                dismiss();

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
