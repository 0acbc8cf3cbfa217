/*
 * Robolectric tests of the coupon page reached from the signed-in home screen. openCoupons signs a
 * member in through MemberTest, clicks the coupon tile, waits until the coupon list has rows, and
 * then hands back the page. One test checks the per-status counts and that clicking the first
 * coupon starts the order page. The other clicks the banner, claims the coupon on the claim page
 * and reads that member's coupons from the pay backend. Each test uses its own member code, so the
 * coupon state of one test does not affect the other.
 */
package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.google.gson.JsonObject;

import host.MemberTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的 → 优惠券: the member's coupons by status, 立即使用, and the banner's coupon activity. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest extends MemberTest {
    private MyCouponActivity openCoupons(String member) throws Exception {
        MainActivity home = signedIn(member);
        // The tile exists only once the signed-in home has built its layout, so the click waits
        // for it.
        waitFor(() -> home.findViewById(R.id.rfl_coupon) != null);
        home.findViewById(R.id.rfl_coupon).performClick();
        MyCouponActivity coupons = launchStarted(MyCouponActivity.class);
        ViewGroup list = coupons.findViewById(R.id.rv_coupon);
        // Returning before the list has children would let callers assert against an empty list.
        waitFor(() -> list.getChildCount() > 0);
        return coupons;
    }

    @Test
    public void countsTheCouponsByStatusAndAnUnusedOneOpensTheOrderPage() throws Exception {
        MyCouponActivity coupons = openCoupons("m301");
        // The status tabs render a count and then a label for each status, so the joined texts
        // alternate: one unused, one used and one expired coupon for m301.
        assertEquals("[1张, 未使用, 1张, 已使用, 1张, 已过期]", texts(coupons.findViewById(R.id.rv_coupon_type)).toString());
        ViewGroup list = coupons.findViewById(R.id.rv_coupon);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.List.of("5元代金券", "立即使用")));
        // Row 0 is the coupon whose 立即使用 was seen above, and clicking it must start OrderActivity.
        list.getChildAt(0).performClick();
        launchStarted(OrderActivity.class);
    }

    @Test
    public void theBannerClaimsTheActivitysCouponOnce() throws Exception {
        MyCouponActivity coupons = openCoupons("m302");
        View banner = coupons.findViewById(R.id.rf_top);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        GetCouponActivity claim = launchStarted(GetCouponActivity.class);
        TextView button = claim.findViewById(R.id.tv_get_coupon);
        // The click waits for 立即领取 so that it acts on the claim page's loaded state.
        waitFor(() -> button.getText().toString().equals("立即领取"));
        button.performClick();
        waitFor(() -> button.getText().toString().equals("领取成功"));
        // Index 3 is the fourth entry of m302's coupons in the pay backend; it must be cpn08 with
        // status 0.
        JsonObject claimed = pay().coupons("m302").get(3);
        assertEquals("cpn08", claimed.get("couponId").getAsString());
        assertEquals(0, claimed.get("status").getAsInt());
        // Once claimed, the page says so and goes on to the order page.
        button.performClick();
        launchStarted(OrderActivity.class);
    }
}
