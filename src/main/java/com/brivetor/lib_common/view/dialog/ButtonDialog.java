package com.brivetor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivetor.lib_common.R;

/**
 * A dialog whose layout has a left button (btn_left) and a right button (btn_right). A press
 * closes the dialog first and then tells the listeners, so a listener may show it again. The left
 * button is the confirming one for OnButtonClickListener.
 */
public class ButtonDialog extends Dialog {
    private final int layoutId;
    private ButtonDialogListener listener;
    private OnButtonClickListener onButtonClickListener;

    protected ButtonDialog(@NonNull Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
    }

    public void setListener(ButtonDialogListener listener) {
        this.listener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLeftClick();
                }
                if (onButtonClickListener != null) {
                    onButtonClickListener.onConfirm();
                }
            }
        });
        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onRightClick();
                }
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancel();
                }
            }
        });
    }

    public interface ButtonDialogListener {
        void onLeftClick();

        void onRightClick();
    }

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
