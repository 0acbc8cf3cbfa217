package com.brivetor.lib_common.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.brivetor.lib_common.R;

import host.MemberTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的 → 兑换码: the backend checks the code against its data. */
@RunWith(RobolectricTestRunner.class)
public class CDKEYActivityTest extends MemberTest {
    /**
     * Home must show the 兑换码 tile before it can be clicked, so this waits for it after sign-in.
     */
    private CDKEYActivity openCdkey(String member) throws Exception {
        MainActivity home = signedIn(member);
        waitFor(() -> home.findViewById(R.id.rfl_cdkey) != null);
        home.findViewById(R.id.rfl_cdkey).performClick();
        return launchStarted(CDKEYActivity.class);
    }

    private void redeem(CDKEYActivity page, String code, String toast) {
        ((EditText) page.findViewById(R.id.et_cdkey)).setText(code);
        page.findViewById(R.id.bt_sure).performClick();
        // This passes as soon as the latest toast has this text. Two calls in a row that expect
        // the same text would not wait for the second toast.
        waitFor(() -> toast.equals(lastToast()));
    }

    @Test
    public void theDataCodeGivesItsCouponOnce() throws Exception {
        CDKEYActivity page = openCdkey("m401");
        redeem(page, "2026888866", "兑换成功");
        // The redeemed coupon is added after the member's existing ones, at index 3.
        assertEquals("cpn30", pay().coupons("m401").get(3).get("couponId").getAsString());
        // The same code a second time is refused, and the count below stays at four.
        redeem(page, "2026888866", "兑换码已被使用");
        assertEquals(4, pay().coupons("m401").size());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() throws Exception {
        CDKEYActivity page = openCdkey("m402");
        // An empty code is refused by the page itself.
        redeem(page, "", "请输入兑换码");
        redeem(page, "NOSUCHKEY", "兑换码无效");
        // Neither refusal adds a coupon.
        assertEquals(3, pay().coupons("m402").size());
    }
}
