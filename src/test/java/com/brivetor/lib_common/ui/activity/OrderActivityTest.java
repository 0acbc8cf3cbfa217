/*
 * Robolectric tests of the VIP order page reached from home's open-VIP tile, run against the pay
 * backend with WeChat payment switched through ShareSdk's test flag. openOrderPage signs a member
 * in and waits for the coupon line to read -5.0元 before returning the page. The first test checks
 * that orders stay at status 0 until the test pays for one and the flag lets payment succeed. The
 * second pays through the other-payer option and checks the query dialog shown on resume. The
 * @After hook turns the flag off so that a success set in one test cannot carry into the next.
 */
package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.view.dialog.PaymentQueryDialog;
import com.google.gson.JsonObject;
import com.prisazo.share.ShareSdk;

import host.MemberTest;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buying VIP from 我的 → 未开通VIP: the products and the best coupon, orders made unpaid, paid only by the test's own call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television-mdpi")
public class OrderActivityTest extends MemberTest {
    @After
    public void payNoMore() {
        ShareSdk.setWxPaySucceedsForTest(false);
    }

    private OrderActivity openOrderPage(String member) throws Exception {
        MainActivity home = signedIn(member);
        waitFor(() -> home.findViewById(R.id.rf_open_vip) != null);
        home.findViewById(R.id.rf_open_vip).performClick();
        OrderActivity order = launchStarted(OrderActivity.class);
        TextView coupon = order.findViewById(R.id.text_view_coupon);
        // Both tests click the order button right away, so the helper waits until the best coupon,
        // -5.0元, has been applied.
        waitFor(() -> coupon.getText().toString().equals("-5.0元"));
        return order;
    }

    @Test
    public void anOrderStaysUnpaidUntilTheTestPaysForItThenTheMemberIsVip() throws Exception {
        OrderActivity order = openOrderPage("m101");
        // The continuous product is dropped once the sales arrive; the year card sells at 80%.
        List<String> prices = texts(order.findViewById(R.id.recycle_view));
        // The year card shows 158 beside 原价198, about 80% of 198; the 1- and 3-month cards show 25
        // and 68.
        assertTrue(prices.toString(), prices.containsAll(List.of("1个月", "25", "3个月", "68", "12个月", "158", "原价198")));
        assertFalse(prices.contains("连续包月"));
        order.findViewById(R.id.text_view_order_top).performClick();
        // With the flag off, the click still creates an order but payment toasts 支付失败, leaving
        // exactly one order for m101, at status 0 and price 2000.
        waitFor(() -> "支付失败".equals(lastToast()));
        List<JsonObject> orders = pay().orders("m101");
        assertEquals(1, orders.size());
        assertEquals(0, orders.get(0).get("status").getAsInt());
        assertEquals(2000, orders.get(0).get("price").getAsInt());

        // pay().pay is the test's own call that pays m101's order. With the flag now on, the
        // second click's order, at index 1, ends at status 1.
        pay().pay("m101");
        ShareSdk.setWxPaySucceedsForTest(true);
        order.findViewById(R.id.text_view_order_top).performClick();
        // Waiting on vipValidDate ties the VIP check to the refreshed user info and not to a
        // toast.
        waitFor(() -> UserManager.getUserInfo().vipValidDate != null);
        assertTrue(UserManager.isVipLogin());
        assertEquals(1, pay().orders("m101").get(1).get("status").getAsInt());
        assertTrue(order.isFinishing());
    }

    @Test
    public void payingByAnotherLeavesTheOrderUnpaidAndTheQuerySaysSo() throws Exception {
        OrderActivity order = openOrderPage("m102");
        // cl_order_df selects paying by another person; the share step then fails under test with
        // 分享失败, but an order is still recorded.
        order.findViewById(R.id.cl_order_df).performClick();
        order.findViewById(R.id.text_view_order_top).performClick();
        waitFor(() -> "分享失败".equals(lastToast()));
        String orderId = pay().orders("m102").get(0).get("drOrderId").getAsString();
        // Coming back to the page asks about the order.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(order);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(order);
        idle();
        PaymentQueryDialog dialog = (PaymentQueryDialog) order.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentQueryDialog).findFirst().get();
        TextView content = dialog.getDialog().findViewById(R.id.tv_content);
        // btn_left starts the query; the content then shows status 0 and the order id read from
        // the backend a step earlier.
        dialog.getDialog().findViewById(R.id.btn_left).performClick();
        waitFor(() -> content.getText().toString().contains("支付状态：0"));
        assertTrue(content.getText().toString().contains(orderId));
    }
}
