/*
 * A warning dialog shown after long viewing, with wording and button labels chosen by a three-hour
 * flag when it is shown. Each button calls its listener with the dialog and the clicked button,
 * then dismisses the dialog. The listeners tell the actions apart by reading the button text.
 */
package com.brivetor.lib_common.ui.playback.controller.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivetor.lib_common.R;

class LongWatchDialog extends Dialog {
    private Button sureButton;
    private Button cancelButton;
    private TextView warnText;
    /**
     * True selects the three-hour message with "继续观看"/"休息一下"; false selects the one-hour message
     * with "开通VIP"/"退出播放".
     */
    private boolean threeHourMode = false;

    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    /**
     * Public entry point; applies dialog_custom_style through the private constructor.
     */
    public LongWatchDialog(@NonNull Context context) {
        this(context, R.style.dialog_custom_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_play_long_warn);
        warnText = (TextView) findViewById(R.id.tv_warn);
        sureButton = (Button) findViewById(R.id.bt_sure);
        cancelButton = (Button) findViewById(R.id.bt_cancel);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // The listener runs before dismiss, so a dismiss listener always fires after
                    // it, even if the listener dismissed the dialog itself.
                    confirmListener.onClick4(LongWatchDialog.this, sureButton);
                }
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick3(LongWatchDialog.this, cancelButton);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Dialog runs onCreate during its first show, so the views exist only after this call.
        super.show();
        try {
            if (this.threeHourMode) {
                Context context = getContext();
                String message = context.getString(R.string.you_has_watch_tv_for_three_hour);
                String textString = (String) this.warnText.getText();
                // The texts are rewritten only when the shown message differs, for example after
                // switching mode between shows.
                if (textString == null || !message.contentEquals(textString)) {
                    warnText.setText(message);
                    sureButton.setText("继续观看");
                    cancelButton.setText("休息一下");
                }
            } else {
                Context context = getContext();
                String message = context.getString(R.string.you_has_watch_tv_for_one_hour);
                String textString = (String) this.warnText.getText();
                if (textString == null || !message.contentEquals(textString)) {
                    warnText.setText(message);
                    sureButton.setText("开通VIP");
                    cancelButton.setText("退出播放");
                }
            }
        } catch (Exception ex) {
            // Any exception while updating the texts is printed, and the dialog stays shown with
            // its previous labels.
            ex.printStackTrace();
        }
    }

    private LongWatchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setThreeHourMode(boolean threeHourMode) {
        this.threeHourMode = threeHourMode;
    }

    /**
     * Receives the dialog and the cancel button so the label can be read.
     */
    public interface CancelListener {
        void onClick3(Dialog dialog, View view);
    }

    public interface ConfirmListener {
        void onClick4(Dialog dialog, View view);
    }
}
