/*
 * Shows the logged-in member's orders and lets a monthly renewer cancel auto-renewal. onCreate
 * wires the list, the renewal view and the empty text, then calls loadOrders through dataLoader.
 * On success, loadOrders replaces the adapter's items, toggles the empty text and shows the
 * renewal view from the cached user info. A click opens a confirm dialog; confirming calls
 * cancelContinue, which on success hides the view and requests authorization again, and on failure
 * shows the error. onDestroy releases dataLoader.
 */
package com.brivetor.lib_common.ui.member;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.bean.response.CancelContinueResponse;
import com.brivetor.lib_common.bean.response.MemberOrderResponse;
import com.brivetor.lib_common.bean.vo.OrderInfoHistoryVo;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_common.model.MemberOrderApi;
import com.brivetor.lib_common.ui.member.adapter.OrderHistoryAdapter;
import com.brivetor.lib_common.view.dialog.ButtonDialog;
import com.brivetor.lib_common.view.dialog.CancelContinueDialog;

import app.util.ToastUtils2;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

/**
 * The member's orders. The "cancel auto-renewal" view (text_view_continue_type) shows once the
 * orders have loaded, if the member renews monthly; a channel's subclass may replace its onClick.
 */
public class OrderHistoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Protected so a subclass can supply another MemberOrderApi; it must be in place before
     * onCreate, which starts the first load with it.
     */
    protected MemberOrderApi dataLoader = new UbpDataSource();
    private final OrderHistoryAdapter<OrderInfoHistoryVo> adapter = new OrderHistoryAdapter<>();
    private View continueView;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_history);
        RecyclerView orderList = findViewById(R.id.recycle_view);
        orderList.setLayoutManager(new LinearLayoutManager(this));
        orderList.setAdapter(adapter);
        continueView = findViewById(R.id.text_view_continue_type);
        // onClick ignores which view was clicked, so any view given this listener opens the cancel
        // dialog.
        continueView.setOnClickListener(this);
        emptyView = findViewById(R.id.tv_no_data);
        loadOrders();
    }

    /**
     * Loads the orders of the logged-in member again.
     */
    protected void loadOrders() {
        dataLoader.queryMemberOrder(UserManager.getMemberId(), new DataCallback<MemberOrderResponse>() {
            @Override
            public void onGetDataSuccess(MemberOrderResponse response) {
                // Clearing and redrawing before adding makes a reload replace the earlier orders
                // instead of appending to them.
                adapter.clearItems();
                adapter.notifyDataSetChanged();
                adapter.addItems(response.orders);
                // Decided after the add; zero orders shows the "no data" text.
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                UserInfo userInfo = UserManager.getUserInfo();
                // Visibility comes from the cached user info, not from the order response. Missing
                // user info, or a continueType other than 1, hides the view.
                continueView.setVisibility(userInfo != null && userInfo.continueType == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String msg) {
                // Orders from an earlier load stay visible after a failure; the empty text shows
                // only if nothing was loaded before.
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Asks before cancelling the monthly renewal; a successful cancel hides the view and reads the
     * member's state again.
     */
    @Override
    public void onClick(View v) {
        CancelContinueDialog dialog = new CancelContinueDialog(this);
        dialog.setListener(new ButtonDialog.ButtonDialogListener() {
            @Override
            public void onLeftClick() {
                // The left button confirms the cancel; the right button does nothing beyond what
                // the dialog does itself.
                dataLoader.cancelContinue(UserManager.getMemberId(), new DataCallback<CancelContinueResponse>() {
                    @Override
                    public void onGetDataSuccess(CancelContinueResponse response) {
                        continueView.setVisibility(View.GONE);
                        // Requesting authorization again refreshes the member state with no
                        // callback, so the cached continueType can change before the next load.
                        AppCommon.getInstance().requestAuth(null);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The server's message is shown, and the renewal view stays visible so the
                        // user can try again.
                        ToastUtils2.show(OrderHistoryActivity.this, msg);
                    }
                });
            }

            @Override
            public void onRightClick() {
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        dataLoader.release();
        super.onDestroy();
    }
}
