package com.brivetor.lib_common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dr.iptv.msg.vo.ApkVersionVo;
import com.brivetor.lib_common.R;

/**
 * Offers a new APK version: its name, size and notes, an update button and, unless the update is
 * forced, a later button. Either button closes the dialog before telling the listener.
 */
public class UpdateDialog extends Dialog {
    private final ApkVersionVo apk;
    private boolean forceUpdate;
    private UpdateDialogListener listener;

    /**
     * The apk must not be null, because onCreate reads its name, size and notes.
     */
    public UpdateDialog(Activity activity, ApkVersionVo apk, int themeResId) {
        super(activity, themeResId);
        this.apk = apk;
    }

    /**
     * Must be called before the first show: a forced update has no later button.
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setListener(UpdateDialogListener listener) {
        // May be left unset; both buttons then only close the dialog.
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_title)).setText(getContext().getString(R.string.update_dialog_title, apk.getVersionName()));
        ((TextView) findViewById(R.id.tv_apk_versions)).setText(getContext().getString(R.string.update_dialog_size, apk.getApkSize()));
        ((TextView) findViewById(R.id.tv_content)).setText(apk.getApkDes());
        findViewById(R.id.bt_update_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already closing when the listener runs; with no listener the press
                // only closes it.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        View laterButton = findViewById(R.id.bt_update_false);
        // Visibility is set once in onCreate, so a later setForceUpdate leaves an already created
        // dialog unchanged.
        laterButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Only the later button calls onCancel, and a forced update hides it. Closing by Back calls
     * neither method.
     */
    public interface UpdateDialogListener {
        void onConfirm();

        void onCancel();
    }
}
