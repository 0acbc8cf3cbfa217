/*
 * Offers two login routes, WeChat authorization and phone SMS code, and both are gated on the
 * agreement checkbox. Tapping the WeChat panel starts the SDK login. The SDK's result comes back
 * as an EventBus event, and its payload is sent through LoginQrPresenter; the response fills and
 * saves the stored user info. The phone route switches the view, requests a code through
 * CouponFetcher, then submits phone and code through LoginCodePresenter, which stores the member
 * id and phone number. Each route ends in onLoginSuccess. The presenters are created lazily on
 * first use and then reused.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dr.iptv.msg.res.user.info.VerifyLoginCodeResponse;
import com.prisazo.config.UrlConfig;
import com.prisazo.share.ShareSdk;
import com.prisazo.wx.WxActionMessage;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.UserInfo;
import com.brivetor.lib_common.bean.response.LoginQrResponse;
import com.brivetor.lib_common.binding.ActLoginBinding;
import com.brivetor.lib_common.callback.ResultCallback;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.datasource.UbpDataSource;
import com.brivetor.lib_common.presenter.CouponFetcher;
import com.brivetor.lib_common.presenter.LoginCodePresenter;
import com.brivetor.lib_common.presenter.LoginQrPresenter;
import com.brivetor.lib_common.ui.epg.EpgWebActivity;
import com.brivetor.lib_common.utils.BroadcastUtils;
import com.brivetor.lib_member.delegate.MemberDelegate;

import app.util.AppUtils;
import app.util.TouchExpander;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {


    private ActLoginBinding binding;

    /**
     * Created on the first "get code" tap and reused for later taps.
     */
    private CouponFetcher smsCodeSender;
    /**
     * Built on the first WeChat event; cancelled and cleared in onDestroy.
     */
    private LoginQrPresenter qrLoginTask;
    /**
     * Reassigned on every submit, but verifyCodeTask keeps only the instance that existed when it
     * was first built.
     */
    private UbpDataSource loginService;

    private LoginCodePresenter verifyCodeTask;

    /**
     * Saving the agreement flag makes initAgreement pre-check the box on the next visit; the
     * broadcast tells listeners about the login before the screen closes.
     */
    private void onLoginSuccess() {
        SpHelper.setBoolean("isCheckAgree", true);
        BroadcastUtils.sendLoginBroadcast(activity, true);
        finish();
    }

    private void showPhoneLoginView() {
        // When a member is already logged in, the title reads as binding a phone rather than
        // logging in.
        binding.textViewPhoneTitle.setText(MemberDelegate.checkLogin() ? "绑定手机号" : "手机短信登录");
        binding.llCheckbox.setVisibility(View.GONE);
        binding.tvReadTip.setVisibility(View.GONE);
        binding.textViewPhoneLogin.setVisibility(View.GONE);
        binding.clWxLogin.setVisibility(View.GONE);
        binding.clPhone.setVisibility(View.VISIBLE);
    }


    /**
     * The callback is bound once at construction, so later WeChat events reuse the same presenter
     * and response handler.
     */
    private void requestQrLogin(String getWxAuthInfo) {
        if (qrLoginTask == null)
            qrLoginTask = new LoginQrPresenter(new UbpDataSource(), new ResultCallback<LoginQrResponse>() {
                @Override
                public void onSuccess(LoginQrResponse object) {
                    handleQrLoginResponse(object);
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        qrLoginTask.loadLoginQr(getWxAuthInfo);
    }

    private void updateCheckedView(boolean checked) {
        Log.i(tag, "updateCheckedView: " + checked);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so nothing shifts when
        // the box is toggled.
        binding.tvReadTip.setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
    }

    private void submitLoginCode() {

        // An already logged-in member gets a toast and no verification request is sent.
        if (MemberDelegate.checkLogin()) {
            ToastUtils.showShort("已经登录成功");
            return;
        }
        String smsCode = binding.editTextAuth.getText().toString();
        String phoneNumber = binding.editTextPhone.getText().toString();
        loginService = new UbpDataSource();
        if (verifyCodeTask == null) {
            verifyCodeTask = new LoginCodePresenter(loginService, new ResultCallback<VerifyLoginCodeResponse>() {
                @Override
                public void onSuccess(VerifyLoginCodeResponse response) {
                    if (response != null && response.isSuccess()) {
                        String memberId = response.getMemberId();
                        // An empty or null member id falls back to the phone number. For example,
                        // a response with id "" and phone "13800000000" stores "13800000000" as
                        // the member id.
                        if (TextUtils.isEmpty(memberId)) {
                            memberId = response.getPhoneNumber();
                            UserManager.setMemberId(memberId);
                        } else {
                            UserManager.setMemberId(memberId);
                        }
                        UserManager.setPhoneNumber(response.getPhoneNumber());
                        ToastUtils.showShort("登录成功");
                        onLoginSuccess();
                    } else {
                        ToastUtils.showShort("登录失败");
                    }


                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
        verifyCodeTask.verifyLoginCode(phoneNumber, smsCode);
    }

    private void initListeners() {

        bindClickListeners();
        initAgreement();
    }

    private void bindClickListeners() {

        binding.cbAgreeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> updateCheckedView(isChecked));
        // Enlarges the close icon's tap area by 50 through TouchExpander.
        TouchExpander.expandTouchArea(binding.ivCloseWx, 50);
        binding.ivCloseWx.setOnClickListener(v -> {
            finish();
        });

        binding.clWxLogin.setOnClickListener(
                v -> {
                    if (binding.cbAgreeCheck.isChecked()) {
                        ShareSdk.getInstance().wxLogin();
                    } else {
                        ToastUtils.showShort("请先同意用户协议");
                    }
                }
        );

        //手机登录切换
        binding.textViewPhoneLogin.setOnClickListener((v) -> {
            if (binding.cbAgreeCheck.isChecked()) {
                showPhoneLoginView();
            } else {
                ToastUtils.showShort("请先同意用户协议");
            }
        });


        // The typed phone number is sent as-is; no format check happens here.
        binding.textViewGetAuthCode.setOnClickListener((v) -> {
            if (smsCodeSender == null)
                smsCodeSender = new CouponFetcher(new UbpDataSource(), new SendResultCallback(this));
            smsCodeSender.fetchCoupon(binding.editTextPhone.getText().toString());
        });
        binding.textViewPhoneBing.setOnClickListener((v) -> {
            submitLoginCode();
        });
    }


    private void initAgreement() {
        TouchExpander.expandTouchArea(binding.cbAgreeCheck, 30);
        // Part 1 of the protocol text opens the bundled user agreement asset; any other part opens
        // the privacy URL from UrlConfig.
        AppUtils.setProtocolText(binding.tvHint, (part, span) -> {
            EpgWebActivity.startEpgWeb(this, part == 1 ? "file:///android_asset/user_protocol.html" : UrlConfig.getInstance().getPrivacyUrl(), false);
        });

        // This runs after bindClickListeners, so if the saved value differs from the current
        // state, the checked-change listener fires and updateCheckedView sets the tip's
        // visibility.
        binding.cbAgreeCheck.setChecked(SpHelper.getBoolean("isCheckAgree", false));
        // Applies the current orientation once at startup, not only on later changes.
        onOrientationChanged(isLandscape());
    }


    @Override
    protected void onOrientationChanged(boolean isLandscape) {
        super.onOrientationChanged(isLandscape);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration must happen before the WeChat flow starts, or onWeChatEvent never receives
        // the SDK's result.
        registerEventBus();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any pending QR login request is cancelled and the presenter dropped when the screen is
        // destroyed.
        if (qrLoginTask != null) {
            qrLoginTask.cancelRequest();
            qrLoginTask = null;
        }

    }

    /**
     * 微信认证信息到达后，通过认证码换取用户信息，以SDK事件通知到达
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatEvent(WxActionMessage eventMessage) {

        // Only successful login events with a non-empty payload go on; every other event is
        // ignored without feedback.
        if (eventMessage.isLogin() && eventMessage.isSuccess() && !TextUtils.isEmpty(eventMessage.payload)) {
            requestQrLogin(eventMessage.payload);
        }

    }

    private void handleQrLoginResponse(LoginQrResponse object) {
        UserInfo userInfo = UserManager.getUserInfo();
        // User info is overwritten only on a successful response, and the same object from
        // UserManager is updated and saved back.
        if (object != null && object.isSuccess()) {
            userInfo.memberId = object.getMemberId();
            userInfo.userName = object.getNickName();
            userInfo.userImage = object.getHeadImg();
            userInfo.phoneNumber = object.getPhoneNumber();
            userInfo.openId = object.getOpenId();
            userInfo.unionId = object.getUnionId();
            UserManager.saveUserInfo(userInfo);
        }
        // The outcome is decided by UserManager.isLogin rather than by the response, so a failed
        // response still closes the screen if a member was already logged in.
        if (UserManager.isLogin()) {
            onLoginSuccess();
        } else {
            ToastUtils.showShort("微信登录失败,请尝试手机登录");
        }

    }


}
