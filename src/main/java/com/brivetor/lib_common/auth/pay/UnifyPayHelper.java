/*
 * Concrete helper that makes the login-init HTTP call and feeds its result into the shared
 * stored-user handling. getAuth remembers the callback and posts a LoginInitRequest built from
 * global config, user identity and device details. Whether the call succeeds or fails,
 * onLoginInitResult runs setPayConfig first and then notifies that callback, passing null on
 * error. initPayAndGetUserInfo sets the shared user and province ids and reports them at once.
 * Because isCheckLogin returns false, this helper never starts the member timer.
 */
package com.brivetor.lib_common.auth.pay;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.auth.CancelPayCallback;
import com.brivetor.lib_common.auth.LoginInitCallback;
import com.brivetor.lib_common.auth.PayCallback;
import com.brivetor.lib_common.auth.UserInfoCallback;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.utils.CityCodeUtils;
import com.brivetor.lib_common.utils.DeviceUtils;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.dr.iptv.msg.req.user.init.LoginInitRequest;
import com.brivetor.lib_member.datasource.MemberDataSource;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

public class UnifyPayHelper extends BasePayHelper {

    private LoginInitCallback loginCallback;


    public UnifyPayHelper() {
        new MemberDataSource();
    }

    @Override
    protected boolean isCheckLogin() {
        return false;
    }

    @Override
    public void getAuth(LoginInitCallback callback) {
        // Only the latest callback is kept, so if getAuth is called again before the first reply
        // arrives, both replies go to the newer callback.
        this.loginCallback = callback;
        requestLoginInit();
    }

    @Override
    public void initPayAndGetUserInfo(UserInfoCallback callback) {
        // Writes the statics shared with every BasePayHelper. The province is always the fixed
        // value 100, and the callback, if one is given, runs before this method returns.
        userId = UserIdUtils.initUserId();
        provinceId = "100";
        if (callback != null) {
            callback.onUserAndProvince(userId, provinceId);
        }

    }

    private void requestLoginInit() {
        Log.e("UnifyPayHelper", "loginInitProcess");
        String[] projectIds = new String[]{ConstantValue.project};
        LoginInitRequest req = new LoginInitRequest();
        String userIdFromConfig = UserIdUtils.getUserIdFromConfig();
        req.setUserId(userIdFromConfig);
        req.setPlatform(ConstantValue.platform);
        req.setResolution(ConstantValue.resolution);
        req.setStbType(ConstantValue.stbType);
        req.setProvince(ConstantValue.provinceId);
        req.setProductCode(ConstantValue.productCode);
        req.setRegion(ConstantValue.region);
        req.setProject(projectIds);
        req.setIp(ConstantValue.cip);
        req.setMacAddr(ConstantValue.mac);
        req.memberId = UserManager.getMemberId();
        req.setCityCode(CityCodeUtils.getCityCodeSuffix());
        req.setUserToken(UserManager.getUserToken());
        // The item comes from CommonConfig.payChannel, falling back to the stored projectItem
        // value when that is empty; proVersion likewise prefers channelName over the app version
        // name.
        req.item = TextUtils.isEmpty(CommonConfig.payChannel) ? SpHelper.getString("projectItem", "") : CommonConfig.payChannel;
        req.stbNo = UserIdUtils.getDeviceSerial();
        req.stbName = Build.MODEL;
        req.proVersion = TextUtils.isEmpty(CommonConfig.channelName) ? DeviceUtils.getAppVersionName(AppCommon.getInstance().getApplicationContext()) : CommonConfig.channelName;
        req.chanel = CommonConfig.cachedText;

        // the user token is kept out of the log
        JsonObject reqLog = new Gson().toJsonTree(req).getAsJsonObject();
        reqLog.remove("userToken");
        Log.e("userLoginInit", "req: " + reqLog);
        HttpUtil.post(ConstantArg.getInstant().userLoginInit(""), req, new BeanResponseCallback<LoginInitResponse>(LoginInitResponse.class) {
            // The raw body is stored in onResponse before the parent handler runs, so it can be
            // passed along with the result.
            private String responseBody;

            @Override
            public void onSuccess(LoginInitResponse loginInitResponse) {
                onLoginInitResult(loginInitResponse, responseBody);
                Log.e("userLoginInit", "onSuccess: " + new Gson().toJson(loginInitResponse));
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                // Errors still run setPayConfig with null, which changes nothing, and then hand
                // null to the login callback, so callers must handle a null response.
                onLoginInitResult(null, responseBody);
                Log.e("userLoginInit", "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                responseBody = response;
                super.onResponse(response, id);
            }
        });
    }

    private void onLoginInitResult(LoginInitResponse loginInitResponse, String body) {
        // setPayConfig runs first, so the saved user info and the posted event exist before the
        // caller is told.
        setPayConfig(loginInitResponse);
        if (loginCallback != null) {
            loginCallback.onLoginInit(loginInitResponse);
        }
    }

    public void subsPay(PayCallback callback) {

    }

    public void cancelPay(CancelPayCallback callback) {

    }
}
