/*
 * Extends the shared order history screen so that the continue-type view is hidden after every
 * order load, and so that a click opens a cancel-continue dialog. Its left button asks the data
 * loader to cancel for the current member, and the result comes back to this activity as its own
 * DataCallback. onCreate runs the parent first, so the view lookup happens after the parent's
 * setup.
 */
package com.brivetor.liyuanhang_ott.act;

import android.os.Bundle;
import android.view.View;

import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.bean.response.CancelContinueResponse;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.member.OrderHistoryActivity;
import com.brivetor.lib_common.view.dialog.ButtonDialog;
import com.brivetor.lib_common.view.dialog.CancelContinueDialog;
import com.telrito.xiqu.R;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

public class OrderHistoryActivity_OTT extends OrderHistoryActivity implements DataCallback<CancelContinueResponse>, View.OnClickListener {

    private UserInfo userInfo;
    private View continueTypeView;

    /**
     * loadOrders() calls this, and continueTypeView stays null until onCreate looks it up after
     * super.onCreate(), hence the null check.
     */
    private void hideContinueType() {
        if (continueTypeView != null)
            continueTypeView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailed(String msg) {
    }

    @Override
    public void onGetDataSuccess(CancelContinueResponse cancelContinueResponse) {
    }

    @Override
    public void onClick(View view) {
        // The dialog is tied to the inherited activity field, not created from this listener's own
        // context.
        CancelContinueDialog dialog = new CancelContinueDialog(this.activity);
        dialog.setListener(new ButtonDialog.ButtonDialogListener() {
            @Override
            public void onLeftClick() {
                // Passing the outer activity routes the cancel result to onGetDataSuccess or
                // onFailed on this class.
                dataLoader.cancelContinue(UserManager.getMemberId(), OrderHistoryActivity_OTT.this);
            }

            @Override
            public void onRightClick() {

            }
        });
        // Each click builds a new dialog, so the showing check only guards this instance.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continueTypeView = findViewById(R.id.text_view_continue_type);
        userInfo = UserManager.getUserInfo();
        if (userInfo != null) {
            int continueTypeTemp = userInfo.continueType;
        }
    }

    @Override
    protected void loadOrders() {
        // The parent load runs first and the view is hidden afterwards, so each reload ends with
        // it invisible.
        super.loadOrders();
        hideContinueType();
    }
}
