/*
 * Pay helper that forwards every auth, user-info, subscription and cancel call to one
 * UnifyPayHelper it owns. On top of BasePayHelper it adds only the login requirement and the
 * teardown order.
 */
package com.brivetor.liyuanhang_ott.helper;

import com.brivetor.lib_common.auth.CancelPayCallback;
import com.brivetor.lib_common.auth.LoginInitCallback;
import com.brivetor.lib_common.auth.PayCallback;
import com.brivetor.lib_common.auth.UserInfoCallback;
import com.brivetor.lib_common.auth.pay.BasePayHelper;
import com.brivetor.lib_common.auth.pay.UnifyPayHelper;

public class PayHelperApp extends BasePayHelper {
    /**
     * Created with the helper and never replaced, so all four calls and onDestroy reach the same
     * delegate.
     */
    private final UnifyPayHelper unifyPayHelper = new UnifyPayHelper();

    @Override
    protected boolean isCheckLogin() {
        // 是否需要登录后才可以支付，true是
        return true;
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the base class's own cleanup runs.
        unifyPayHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getAuth(LoginInitCallback callback) {
        unifyPayHelper.getAuth(callback);
    }

    @Override
    public void initPayAndGetUserInfo(UserInfoCallback callback) {
        unifyPayHelper.initPayAndGetUserInfo(callback);
    }

    public void subsPay(PayCallback callback) {
        unifyPayHelper.subsPay(callback);
    }

    public void cancelPay(CancelPayCallback callback) {
        unifyPayHelper.cancelPay(callback);
    }
}
