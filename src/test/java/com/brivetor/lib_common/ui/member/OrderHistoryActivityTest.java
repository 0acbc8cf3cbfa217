/*
 * Robolectric test of the order history screen for member m201. order() places an order through
 * UbpDataSource.unifiedOrder, as the order page does, and waits until the pay backend lists one
 * more order, so orders are made one at a time in a known sequence. The test makes an unpaid
 * one-month order and a paid continuous one, refreshes auth until the user info shows continueType
 * 1, and opens the history from home. It then checks both rows and ends the renewal through the
 * dialog.
 */
package com.brivetor.lib_common.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.dr.iptv.msg.res.order.OrderResponse;
import com.dr.iptv.msg.vo.ProductListVo;

import host.MemberTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tv.prisazo.cn.libfocuslayout.request.DataCallback;

/** 我的 → 我的订单: the member's orders paid or not, and ending the monthly renewal a paid continuous order started. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest extends MemberTest {
    @Test
    public void listsTheOrdersAndCancelsTheMonthlyRenewal() throws Exception {
        MainActivity home = signedIn("m201");
        // vip01 with continue type 0 is never paid for, which gives the 未支付 row at ￥25.00.
        order("vip01", 0);
        // The continuous product, bought with an order the test's own call pays.
        pay().pay("m201");
        order("vipcm", 1);
        // requestAuth refreshes the user info. The wait on continueType 1 ensures the renewal is
        // active before the history opens, so the cancel button is shown.
        AppCommon.getInstance().requestAuth(null);
        waitFor(() -> UserManager.getUserInfo().continueType == 1);

        waitFor(() -> home.findViewById(R.id.tv_my_order) != null);
        home.findViewById(R.id.tv_my_order).performClick();
        OrderHistoryActivity history = launchStarted(OrderHistoryActivity.class);
        View list = history.findViewById(R.id.recycle_view);
        waitFor(() -> texts(list).contains("已支付"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(List.of("连续包月", "￥20.00", "已支付", "VIP月卡：30天畅看全部剧目", "￥25.00", "未支付")));
        // The paid continuous row is expected above the unpaid one-month row.
        assertTrue(rows.indexOf("连续包月") < rows.indexOf("￥25.00"));

        View cancel = history.findViewById(R.id.text_view_continue_type);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // btn_left confirms the cancel. The cancel button then hides and continueType drops to 0,
        // while the member stays VIP.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        waitFor(() -> cancel.getVisibility() == View.GONE && UserManager.getUserInfo().continueType == 0);
        assertTrue(UserManager.isVipLogin());
    }

    /** An order of the product, as the order page sends it (WeChat, contract 2 for a continuous one). */
    private void order(String productCode, int continueType) {
        // The count is taken before ordering so that the wait below can tell when this order is
        // recorded.
        int made = pay().orders("m201").size();
        ProductListVo product = new ProductListVo();
        product.setProductCode(productCode);
        product.setContinueType(continueType);
        // Both callbacks are empty; the result is read from the pay backend's order count instead.
        new UbpDataSource().unifiedOrder(18, product, continueType == 1 ? 2 : 0, new DataCallback<OrderResponse>() {
            @Override
            public void onGetDataSuccess(OrderResponse data) {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        // Each call waits for its own order, so a later pay().pay or order() never races an order
        // still in flight.
        waitFor(() -> pay().orders("m201").size() > made);
    }
}
