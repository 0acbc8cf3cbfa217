/*
 * Screen where a logged-in member claims the coupons of a promotional activity. Each resume either
 * sends the user to login, when there is no member id, or starts a request chain.
 * loadCouponActivity stores the activity's coupon ids in onlineCouponIds. unbindCoupons runs next,
 * and whatever its result, loadUserCoupons fetches the member's coupons and compares ids to show
 * either the claim label or the succeed label. A click with the claim label sends one receive
 * request per online id and shows success once the success callbacks reach the list size; any
 * other label opens the order screen. loadPageStyle runs on its own and sets the background image
 * and button colours from page config.
 */
package com.brivetor.lib_common.ui.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.base.Response;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.bean.req.GetCouponReq;
import com.brivetor.lib_common.bean.req.MemberId;
import com.brivetor.lib_common.bean.response.Coupon;
import com.brivetor.lib_common.bean.response.CouponActivityDetailResp;
import com.brivetor.lib_common.bean.response.CouponListResponse;
import com.brivetor.lib_common.bean.response.PageResponse;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_member.delegate.MemberDelegate;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.AppUtils;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取会员优惠券活动
 */

public class GetCouponActivity extends BaseActivity {

    /**
     * Root layout that receives the background image loaded in applyElements.
     */
    private RelativeLayout mainLayout;
    /**
     * The only action button. Its current text decides what a click does, so the setText calls in
     * showGetButton and showSucceedState also switch its behaviour.
     */
    private TextView couponButton;
    /**
     * Counts receive requests that succeeded in the current claim round. It is compared against
     * onlineCouponIds.size() and reset to 0 when the two match.
     */
    private int claimedCount;
    /**
     * Coupon ids the member already holds, cleared and refilled by each successful loadUserCoupons
     * with a non-empty list.
     */
    private List<String> userCouponIds = new ArrayList<>();
    /**
     * Coupon ids of the first activity in the detail response. They are refilled on each load and
     * used both for the held-coupon comparison and as the list claimCoupons sends.
     */
    private List<String> onlineCouponIds = new ArrayList<>();
    /**
     * Pulse animators, replaced on every startButtonPulse call and cancelled in onDestroy.
     */
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupoon);
        initViews();
        // The style request is independent of the coupon chain, which starts from onResume
        // instead.
        loadPageStyle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAnimations();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen after login repeats the check
        // and, once a member id exists, loads the activity.
        if (TextUtils.isEmpty(UserManager.getMemberId())) {
            MemberDelegate.open2LoginWeb(this, false);
        } else {
            loadCouponActivity();
        }
    }

    private void initViews() {
        mainLayout = findViewById(R.id.rl_main);
        couponButton = findViewById(R.id.tv_get_coupon);
        AppUtils.requestViewFocus(couponButton);
        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label equal to the claim string means nothing is claimed yet. Any other label,
                // such as the succeed text, opens the order page with argument 2.
                if (getString(R.string.get_coupon).equals(couponButton.getText())) {
                    // 领取优惠卷
                    claimCoupons();
                } else {
                    navigator.openOrder(2, null);
                }
            }
        });
        startButtonPulse();
    }

    /**
     * Also restarts the pulse, since startButtonPulse creates and starts fresh animators.
     */
    private void showGetButton() {
        couponButton.setVisibility(View.VISIBLE);
        couponButton.setText(R.string.get_coupon);
        AppUtils.requestViewFocus(couponButton);
        startButtonPulse();
    }

    /**
     * Only the label and focus change here; the pulse animators are left as they are.
     */
    private void showSucceedState() {
        couponButton.setVisibility(View.VISIBLE);
        couponButton.setText(R.string.get_coupon_succeed);
        AppUtils.requestViewFocus(couponButton);
    }

    private void stopAnimations() {
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
        }
        if (scaleXAnimator != null) {
            scaleYAnimator.cancel();
        }
    }

    /**
     * 先从服务器获取可用数据，再获取已领取数据，在比较显示。
     */
    private void loadCouponActivity() {
        // First step of the chain, loading coupons from the server before the held-coupon
        // comparison. Only the first activity in the response (index 0) is ever read.
        HttpUtil.post(ApiUrls.couponActiDetailUrl, new MemberId(), new BeanResponseCallback<CouponActivityDetailResp>(CouponActivityDetailResp.class) {
            @Override
            public void onSuccess(CouponActivityDetailResp getActivityDetail) {
                Log.e(tag, "getActivityDetail onSuccess");
                // A missing or empty activity list, or a first activity whose active flag equals
                // ACTI_OFFLINE, counts as offline: a toast is shown and the screen closes.
                if (getActivityDetail.getActis() == null || getActivityDetail.getActis().size() <= 0 || CouponActivityDetailResp.ACTI_OFFLINE == getActivityDetail.getActis().get(0).getActive()) {
                    // 该活动已下线
                    ToastUtils2.showCentered(GetCouponActivity.this, "该活动已下线", Toast.LENGTH_SHORT);
                    finish();
                } else {
                    // 获取当前活动的优惠券
                    onlineCouponIds.clear();
                    // Ids are collected in list order and duplicates are kept.
                    for (Coupon coupon : getActivityDetail.getActis().get(0).getList()) {
                        onlineCouponIds.add(coupon.getCouponId());
                    }
                    // The joined string is only logged. For example, ids A and B give "A,B,".
                    if (onlineCouponIds != null && onlineCouponIds.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String id : onlineCouponIds) {
                            sb.append(id + ",");
                        }
                        Log.e(tag, "onlineCouponIdList " + sb);
                    }
                    // 获得用户已经绑定的会员优惠卷
                    unbindCoupons();
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the chain stops here. No unbind or user-coupon request follows, so
                // this chain never updates the button.
                super.onError(e);
                Log.e(tag, "getActivityDetail onError" + e.getMessage());
            }
        });
    }

    private void unbindCoupons() {
        // The unbind result is not inspected. Both callbacks continue to loadUserCoupons, so the
        // comparison runs even when unbinding fails.
        HttpUtil.post(ApiUrls.couponUnbindUrl, new MemberId(), new BeanResponseCallback<Response>(Response.class) {
            @Override
            public void onSuccess(Response t) {
                Log.e(tag, "unbindUserCoupon onSuccess");
                loadUserCoupons();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                Log.e(tag, "unbindUserCoupon onError" + e.getMessage());
                loadUserCoupons();
            }
        });
    }

    /**
     * 获取我的绑定的优惠券
     */
    private void loadUserCoupons() {
        HttpUtil.post(ApiUrls.couponUserUrl, new MemberId(), new BeanResponseCallback<CouponListResponse>(CouponListResponse.class) {
            @Override
            public void onSuccess(CouponListResponse userCouponResp) {
                // A missing or empty list means the member holds no coupons, so the claim label is
                // shown.
                if (userCouponResp.getList() == null || userCouponResp.getList().size() <= 0) {
                    Log.e(tag, "onError getUserCoupon == null");
                    showGetButton();
                    return;
                }
                Log.e(tag, "userCouponData" + new Gson().toJson(userCouponResp));
                userCouponIds.clear();
                for (Coupon coupon : userCouponResp.getList()) {
                    userCouponIds.add(coupon.getCouponId());
                }
                if (userCouponIds != null && userCouponIds.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (String id : userCouponIds) {
                        sb.append(id + ",");
                    }
                    Log.e(tag, "userCouponIdList " + sb);
                }
                couponButton.setVisibility(View.VISIBLE);
                // The succeed state is chosen as soon as any online id appears among the user's
                // ids. With online [A, B] and user [B], A misses and shows the claim label, then B
                // matches and switches to succeed. An empty online list changes no label here.
                for (String onlineCouponId : onlineCouponIds) {
                    if (userCouponIds.contains(onlineCouponId)) {
                        // 优惠卷已经领取
                        showSucceedState();
                        return;
                    }
                    showGetButton();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                Log.e(tag, "onError" + e.getMessage());
                // A failed lookup is treated like holding no coupons.
                showGetButton();
            }
        });
    }

    private void loadPageStyle() {
        // The page is requested by CommonConfig.djqTag. A null response or page leaves the
        // layout's default look. There is no onError override, so failures get only the base
        // callback's handling.
        HttpUtil.post(ApiUrls.pageGetUrl, new PageRequest(CommonConfig.djqTag), new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse pageResponse) {
                if (pageResponse != null && pageResponse.getPage() != null) {
                    Log.e(tag, "getPageData " + new Gson().toJson(pageResponse));
                    applyElements(pageResponse.getPage().getLayrecs());
                }
            }
        });
    }

    /**
     * 领取优惠券
     */
    private void claimCoupons() {
        if (onlineCouponIds != null && onlineCouponIds.size() > 0) {
            Log.e(tag, "getCoupon");
            // All receive requests are sent at once, without waiting for each other. The count
            // rises only in onSuccess, so with three ids and one failure it stops at 2 and the
            // succeed state is not shown.
            for (int i = 0; i < onlineCouponIds.size(); i++) {
                HttpUtil.post(ApiUrls.couponReceiveUrl, new GetCouponReq(UserManager.getMemberId(), onlineCouponIds.get(i)), new BeanResponseCallback<Response>(Response.class) {
                    @Override
                    public void onSuccess(Response t) {
                        Log.e(tag, "toGetCoupon onSuccess" + new Gson().toJson(t));
                        claimedCount++;
                        // Example: with three ids, the third success makes claimedCount 3, which
                        // equals the size, so it resets to 0 and the succeed label appears.
                        if (claimedCount == onlineCouponIds.size()) {
                            claimedCount = 0;
                            showSucceedState();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        Log.e(tag, "toGetCoupon onError" + e.getMessage());
                    }
                });
            }
        }
    }

    private void applyElements(List<ElementVo> layrecs) {
        if (layrecs != null && layrecs.size() > 0) {
            // Only the first element is used. imageVA supplies the background image and imgDesA
            // supplies the button colours.
            String imageVA = layrecs.get(0).getImageVA();
            if (!TextUtils.isEmpty(imageVA)) {
                //背景配置
                Glide.with(this).load(ImageLoader.resolveUrl(imageVA)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<?
                            super Drawable> glideAnimation) {
                        mainLayout.setBackground(resource);
                    }
                });
            }
            //按钮样式配置
            String color = layrecs.get(0).getImgDesA();
            Log.e(tag, "color " + color);
            if (TextUtils.isEmpty(color)) return;
            // The expected format is "fill&text". For example, "#FF0000&#FFFFFF" gives a red fill
            // and white text. A value without '&' leaves the button styling unchanged.
            if (color.contains("&")) {
                applyButtonStyle(couponButton, color.split("&")[0]);
                couponButton.setTextColor(Color.parseColor(color.split("&")[1]));
            }
        }
    }

    private void startButtonPulse() {
        // Each axis goes 1 → 1.04 → 1 over 1000 ms and repeats forever in reverse mode, so the
        // button swells by 4% and back.
        scaleXAnimator = ObjectAnimator.ofFloat(couponButton, "scaleX", 1f, 1.04f, 1f);
        scaleXAnimator.setDuration(1000);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.start();
        scaleYAnimator = ObjectAnimator.ofFloat(couponButton, "scaleY", 1f, 1.04f, 1f);
        scaleYAnimator.setDuration(1000);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.start();
    }

    /**
     * Builds a filled rounded rectangle with a white stroke, sized from dimension resources. The
     * state list has an entry only for the not-focused state; the focused state has none.
     */
    private void applyButtonStyle(TextView btn, String color) {
        GradientDrawable defaultDrawable = new GradientDrawable();
        defaultDrawable.setShape(GradientDrawable.RECTANGLE);
        defaultDrawable.setColor(Color.parseColor(color));
        defaultDrawable.setCornerRadius(getResources().getDimension(R.dimen.width_54));
        defaultDrawable.setStroke((int) getResources().getDimension(R.dimen.width_8), Color.WHITE);

        StateListDrawable states = new StateListDrawable();
        //not focused
        states.addState(new int[]{-android.R.attr.state_focused}, defaultDrawable);
        btn.setBackground(states);
    }

}
