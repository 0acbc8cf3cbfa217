package com.brivetor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dr.iptv.msg.vo.ProductListVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.dialog.base.BaseDialog;
import com.brivetor.lib_common.ui.activity.OrderActivity;
import com.brivetor.lib_common.widget.holder.ViewHolder;

/**
 * Asks how to pay for the chosen product: WeChat (18), Alipay (2) or paying by another person
 * (100), the pay types of the order page. A choice closes the dialog and hands the type to the
 * listener as its second argument.
 */
public class ProductPriceDialog extends BaseDialog {
    private ProductListVo product;
    private DialogInterface.OnClickListener onPayTypeSelectedListener;

    /**
     * The order page passes itself; the dialog reads nothing from it.
     */
    public ProductPriceDialog(OrderActivity activity) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    }

    /**
     * Read each time the dialog is shown.
     */
    public void setProduct(ProductListVo product) {
        this.product = product;
    }

    public void setOnPayTypeSelectedListener(DialogInterface.OnClickListener onPayTypeSelectedListener) {
        this.onPayTypeSelectedListener = onPayTypeSelectedListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_product_price;
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialog dialog) {
        TextView titleView = (TextView) holder.getView(R.id.tv_title);
        TextView priceView = (TextView) holder.getView(R.id.tv_price);
        // The product must be set before show, because a null product throws here.
        titleView.setText(product.getTitle());
        priceView.setText(priceView.getContext().getString(R.string.product_price_dialog_price, product.getAllPrices()));
        holder.setOnClickListener(R.id.tv_pay_wx, v -> selectPayType(18));
        holder.setOnClickListener(R.id.tv_pay_zfb, v -> selectPayType(2));
        holder.setOnClickListener(R.id.tv_pay_df, v -> selectPayType(100));
        // Focus starts on WeChat, so the first confirm key press picks it without moving.
        holder.getView(R.id.tv_pay_wx).requestFocus();
    }

    private void selectPayType(int payType) {
        // The dialog is read before dismiss, so the listener gets the instance that was shown
        // rather than whatever getDialog returns afterwards.
        Dialog shownDialog = getDialog();
        dismiss();
        // With no listener, a choice only closes the dialog.
        if (onPayTypeSelectedListener != null) {
            onPayTypeSelectedListener.onClick(shownDialog, payType);
        }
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
