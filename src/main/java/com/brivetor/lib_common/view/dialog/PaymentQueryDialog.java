package com.brivetor.lib_common.view.dialog;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dr.iptv.msg.res.tp.UserOrderGetResponse;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_common.dialog.base.BaseDialog;
import com.brivetor.lib_common.presenter.UserOrderPresenter;
import com.brivetor.lib_common.widget.holder.ViewHolder;

/**
 * Shown on returning to the order page after an order was passed to someone else to pay. It names
 * the order; the left button looks the order up and shows the status the server returns, the
 * right one closes the dialog.
 */
public class PaymentQueryDialog extends BaseDialog {
    private String orderCode;

    public PaymentQueryDialog() {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    }

    /**
     * Must be set before the dialog is shown, because bindView reads it for both the text and the
     * lookup.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_payment_query;
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialog dialog) {
        final TextView contentView = (TextView) holder.getView(R.id.tv_content);
        contentView.setText(contentView.getContext().getString(R.string.payment_query_tip, orderCode));
        holder.setOnClickListener(R.id.btn_left, v -> {
            // Each press builds a new presenter, so repeated presses start repeated lookups, and
            // each answer overwrites the text.
            UserOrderPresenter presenter = new UserOrderPresenter(new UbpDataSource(), new ResultCallback<UserOrderGetResponse>() {
                @Override
                public void onSuccess(UserOrderGetResponse response) {
                    // The answer may come after the dialog closed, so the text is built from the
                    // view's context rather than the fragment's.
                    contentView.setText(contentView.getContext().getString(R.string.payment_query_status, orderCode, response.getStatus()));
                }

                @Override
                public void onFailed(String msg) {
                    // On failure the server's message replaces the order text, so the order code
                    // is no longer shown.
                    contentView.setText(msg);
                }
            });
            presenter.loadUserOrder(orderCode);
        });
        holder.setOnClickListener(R.id.btn_right, v -> dismiss());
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
