package com.brivetor.lib_common.widget.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prisazo.config.UrlConfig;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.dialog.base.BaseDialog;
import com.brivetor.lib_common.ui.epg.EpgWebActivity;
import com.brivetor.lib_common.widget.holder.ViewHolder;

import app.util.AppUtils;

/**
 * The user agreement asked for on first launch. The text links to the user agreement and the
 * privacy policy; the left button declines and the right one agrees. Either button closes the
 * dialog before its listener runs, and Back does not close it.
 */
public class ProtocolDialog extends BaseDialog {
    private View.OnClickListener onLeftClickListener;
    private View.OnClickListener onRightClickListener;

    public ProtocolDialog() {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        // Without this, Back would close the dialog with neither listener called.
        setCancelableFlag(false);
    }

    /**
     * The left button declines; left unset, declining only closes the dialog.
     */
    public void setOnLeftClickListener(View.OnClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }

    /**
     * The right button agrees; left unset, agreeing only closes the dialog.
     */
    public void setOnRightClickListener(View.OnClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialog dialog) {
        // Part 1 of the text opens the bundled user agreement, any other part the privacy URL,
        // as on the login page.
        AppUtils.setProtocolText((TextView) holder.getView(R.id.tv_content), (part, span) ->
                EpgWebActivity.startEpgWeb(getActivity(), part == 1 ? "file:///android_asset/user_protocol.html" : UrlConfig.getInstance().getPrivacyUrl(), false));
        // The listener runs after dismiss and receives the pressed button as its view.
        holder.setOnClickListener(R.id.btn_disagree, v -> {
            dismiss();
            if (onLeftClickListener != null) {
                onLeftClickListener.onClick(v);
            }
        });
        holder.setOnClickListener(R.id.btn_agree, v -> {
            dismiss();
            if (onRightClickListener != null) {
                onRightClickListener.onClick(v);
            }
        });
        // Focus goes to "agree" once the dialog's window is attached; the linked text would take it.
        View agree = holder.getView(R.id.btn_agree);
        agree.post(agree::requestFocus);
    }

    /**
     * Does nothing while the dialog is already added.
     */
    public void show(FragmentManager manager) {
        // The guard stops a double press from adding the same fragment twice.
        if (!isAdded()) {
            showDialog(manager);
        }
    }
}
