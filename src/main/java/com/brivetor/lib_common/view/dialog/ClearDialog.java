package com.brivetor.lib_common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivetor.lib_common.R;

/**
 * Confirms clearing a list: a message, a left (confirm) and a right (cancel) button. The listener
 * decides whether the dialog closes.
 */
public class ClearDialog extends Dialog {
    private ClearDialogListener listener;
    private String message;
    private TextView messageView;

    public ClearDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    public void setListener(ClearDialogListener listener) {
        this.listener = listener;
    }

    /**
     * May be called before the first show; the text is then applied when the views are created.
     */
    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear);
        messageView = findViewById(R.id.tv_content);
        messageView.setText(message);
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick();
                }
            }
        });
        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });
    }

    public interface ClearDialogListener {
        void onLeftClick();

        void onRightClick();
    }
}
