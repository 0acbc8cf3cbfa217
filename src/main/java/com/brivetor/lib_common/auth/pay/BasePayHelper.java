/*
 * Turns a login-init response into a stored UserInfo and announces it. setPayConfig is the entry
 * point: on a success code it builds a fresh UserInfo, copies profile fields from the user record
 * through setUserVo, and maps the project's order value to an auth level and an end date. It then
 * saves the result and posts a LoginPayStatues event. Subclasses supply isCheckLogin, which
 * decides whether a member timer is started, and the LoginPayService methods. The static userId
 * and provinceId are shared by every helper instance and are written by subclasses.
 */
package com.brivetor.lib_common.auth.pay;

import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.ProStatus;
import com.dr.iptv.msg.vo.UserVo;
import com.google.gson.Gson;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.auth.LoginPayService;
import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.util.DateUtils;

public abstract class BasePayHelper implements LoginPayService {

    public static final String TAG = "a";
    /**
     * Static, so one value is shared by all helpers; UnifyPayHelper assigns both in
     * initPayAndGetUserInfo.
     */
    static String provinceId;
    static String userId;
    public static float minSalesPrice;
    public static float min4Sale;
    public static final int playFreeTime = 3 * 60 * 1000;

    public BasePayHelper() {

    }

    /**
     * Maps an order value to an auth level: 3 gives 2, 1 gives 1, 2 gives 5, 0 gives 0, and
     * anything else gives -10. For an order of 0 or less it first starts an order sync.
     */
    private int getAuth(int order) {
        if (order <= 0) {
            synchronizedPayState();
        }

        int auth;
        if (order == 3) {
            auth = 2;
        } else if (order == 1) {
            auth = 1;
        } else if (order == 2) {
            auth = 5;
        } else if (order == 0) {
            auth = 0;
        } else {
            auth = -10;
        }

        return auth;
    }


    /**
     * True when the saved user info is VIP or the global auth level is above zero, so either
     * source alone is enough.
     */
    public static boolean isUserVip() {
        return UserManager.getUserInfo().isVIP() || ConstantValue.auth > 0;
    }

    public void onDestroy() {

    }

    /**
     * The date string must match yyyy-MM-dd. The reformatted end date always goes into
     * vipValidDate, but vipDays is set only while the end date is still ahead. An end date equal
     * to today parses to midnight, which has already passed, so vipDays keeps whatever it held.
     */
    private void setUserAuthDate(UserInfo user, String date) {
        Date curData = new Date();
        Date endDate = DateUtils.parseWithPattern(date, "yyyy-MM-dd");
        Log.d(TAG, curData + "===>" + endDate);
        user.vipValidDate = DateUtils.formatDate(endDate);
        if (curData.before(endDate)) {
            user.vipDays = DateUtils.daysBetween(DateUtils.now(), DateUtils.formatWithPattern(endDate, "yyyy-MM-dd"));
        }
    }

    /**
     * Saves before posting, so subscribers that read UserManager when the event arrives see the
     * new info; the event carries the current login flag.
     */
    private void setUserInfo(UserInfo userInfo) {
        Log.d(TAG, "userInfo " + new Gson().toJson(userInfo));
        UserManager.saveUserInfo(userInfo);
        EventBus.getDefault().post(new LoginPayStatues("loginInit", UserManager.isLogin()));
    }

    /**
     * A null record leaves userInfo and the globals untouched; otherwise this also writes the IP
     * and the city and province codes into global config.
     */
    private void setUserVo(UserVo userVo, UserInfo userInfo) {
        if (userVo != null) {
            userInfo.userProvinceId = userVo.getProvince();
            userInfo.userCityId = userVo.getCityCode();
            userInfo.userImage = userVo.headImg;
            // A null, empty or whitespace-only nickname falls back to the member id as the display
            // name.
            if (userVo.nickName != null && !TextUtils.isEmpty(userVo.nickName.trim())) {
                userInfo.userName = userVo.nickName;
            } else {
                userInfo.userName = userVo.memberId;
            }
            userInfo.memberId = userVo.memberId;
            ConstantValue.cip = userVo.getIp();
            CommonConfig.tempPath = userVo.getCityCode();
            CommonConfig.tempValue = userVo.getProvince();
            // Only subclasses that return true here start the member timer, which is keyed by the
            // member id.
            if (isCheckLogin()) {
                MemberDelegate.getInstance().startTimer(userInfo.memberId);
            }
        }
    }

    /**
     * Only a VIP login with a non-empty stored order id asks UbpDataSource to sync that order; in
     * every other case nothing happens.
     */
    private void synchronizedPayState() {
        Log.d(TAG, "synchronizedPayState");
        if (UserManager.isVipLogin()) {
            String orderId = SpHelper.getString("PrisazoOrderId", "");
            Log.d(TAG, "synchronizedPayState==>" + orderId);
            if (!TextUtils.isEmpty(orderId)) {
                UbpDataSource ubpDatasource = new UbpDataSource();
                ubpDatasource.syncOrder(orderId);
            }
        }
    }

    protected abstract boolean isCheckLogin();


    void setPayConfig(LoginInitResponse loginInitResponse) {
        Log.d(TAG, "setPayConfig");
        // A null response or any non-success code leaves the stored user info unchanged and posts
        // no event.
        if (loginInitResponse != null && loginInitResponse.getCode() == ConstantCode.code_success) {

            // A new object each time, so nothing from an earlier UserInfo instance is reused.
            UserInfo userInfo = new UserInfo();
            UserVo userVo = loginInitResponse.getUserVo();
            setUserVo(userVo, userInfo);
            Map<String, ProStatus> statusMap = loginInitResponse.statusMap;
            if (statusMap != null && statusMap.containsKey(ConstantValue.project)) {
                ProStatus status = statusMap.get(ConstantValue.project);
                if (status != null) {
                    userInfo.continueType = status.continueType;
                }
                // Auth, end date and the VIP flag are set only for a positive order; for example,
                // order 3 stores auth 2. Without a project entry the info is still saved, just
                // without these fields.
                if (status != null && status.order > 0) {
                    userInfo.setAuth(getAuth(status.order));
                    setUserAuthDate(userInfo, status.validDate);
                    userInfo.isLyhVip = true;
                }
            }
            setUserInfo(userInfo);
        }
    }


}
