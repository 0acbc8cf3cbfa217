/*
 * Wraps the endpoints of the UBP service, covering product sales, ordering and payment, login
 * codes, membership and CDK queries, behind callback-style methods. Each public method fills a
 * request bean, mostly from UserManager, CommonConfig and ConstantValue, and passes it to
 * request(). request() posts it to apiPrefix plus an endpoint path and wraps the reply in an
 * Observable. That Observable runs the post on the io scheduler and delivers on the Android main
 * thread. getConsumer and getErrorConsumer then route the result to onGetDataSuccess or onFailed
 * on the caller's DataCallback, and each subscription is registered with addSubscription so that
 * release() can pass them to cancelAllRequest.
 */
package com.brivetor.lib_common.datasource;

import android.text.TextUtils;

import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.req.CDKRecordRequest;
import com.dr.iptv.msg.req.order.DFPlaceRequest;
import com.dr.iptv.msg.req.order.OrderRequest;
import com.dr.iptv.msg.req.tp.UserOrderGerRequest;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.order.OrderResponse;
import com.dr.iptv.msg.res.product.CDKRecordResponse;
import com.dr.iptv.msg.res.product.ProductListResponse;
import com.dr.iptv.msg.res.product.ProductSalesInfoGetResponse;
import com.dr.iptv.msg.res.tp.UserOrderGetResponse;
import com.dr.iptv.msg.res.user.info.VerifyLoginCodeResponse;
import com.dr.iptv.msg.vo.ProductListVo;
import com.google.gson.Gson;
import com.brivetor.lib_common.bean.req.CancelContinueRequest;
import com.brivetor.lib_common.bean.req.LoginWXUserInfoRequest;
import com.brivetor.lib_common.bean.req.OrderSynRequest;
import com.brivetor.lib_common.bean.req.ProductListRequest;
import com.brivetor.lib_common.bean.req.ProductSalesRequest;
import com.brivetor.lib_common.bean.req.SendLoginCodeRequest;
import com.brivetor.lib_common.bean.req.VerifyLoginCodeRequest;
import com.brivetor.lib_common.bean.response.CancelContinueResponse;
import com.brivetor.lib_common.bean.response.LoginQrResponse;
import com.brivetor.lib_common.bean.response.MemberOrderResponse;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.model.MemberOrderApi;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.bean.MemberLoginInfoRequest;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.LogUtils;
import app.util.Md5Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import tv.prisazo.cn.libfocuslayout.data.BaseDataSource;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.data.BaseRequest;

/**
 * Implements MemberOrderApi through cancelContinue, queryMemberOrder and queryOrderStatus. Results
 * go straight to per-call callbacks, so the generic base types are simply bound to Object.
 */
public class UbpDataSource extends BaseDataSource<DataCallback<Object>, Object> implements MemberOrderApi {

    /**
     * Evaluated once when the class loads, so every endpoint path is appended to the base URL
     * configured at that moment; a later change in UrlConfig is not picked up.
     */
    private final static String apiPrefix = UrlConfig.getInstance().getApiUrls().getUbpBaseUrl();

    /**
     * Created lazily by getGson() and used for logging request bodies and replies.
     */
    private Gson gson;

    @Override
    protected Observable<Object> getDataObservable(BaseRequest params) {
        return null;
    }

    /**
     * 获取结果
     */
    private <X extends Response> Consumer<X> getConsumer(DataCallback<X> callback) {
        // Treats a reply as successful only when it is non-null and its code equals
        // ConstantCode.code_success. A non-null reply with any other code goes to onFailed with
        // the server's own text, and a null reply goes to onFailed with the fixed fallback
        // message.
        return result -> {
            if (result != null) {
                // The full reply is logged before the success check, so replies that fail are also
                // visible in the log.
                LogUtils.info("UBPDataSource", "==>" + getGson().toJson(result));
            }
            if (result != null && result.getCode() == ConstantCode.code_success) {
                callback.onGetDataSuccess(result);
            } else {
                LogUtils.warn("", result != null ? result.getText() : "数据错误");
                callback.onFailed(result != null ? result.getText() : "数据错误");
            }
        };
    }


    /**
     * 统一请求
     */
    @SuppressWarnings("unchecked")
    private <T, Y> Observable<T> request(final String api, final Y body, final Class<T> clz) {
        // Nothing is posted until subscription, and each subscribe triggers a fresh HTTP post.
        // Because callers add subscribeOn(Schedulers.io()), this lambda and the post it starts run
        // on an io thread.
        return Observable.create((ObservableOnSubscribe<T>) emitter -> {
            if (body != null) {
                LogUtils.info("UBPDataSource", api + getGson().toJson(body));
            }
            // The endpoint path is appended directly to apiPrefix, with no separator added between
            // them.
            HttpUtil.post(apiPrefix + api, body, new BeanResponseCallback<T>(clz) {
                @Override
                public void onError(Exception e) {
                    LogUtils.printThrowable("error==>", e);
                    // An error ends the stream and reaches the caller's getErrorConsumer, which
                    // reports a generic service error; the exception detail survives only in this
                    // log line.
                    emitter.onError(e);
                }

                @Override
                public void onSuccess(T t) {
                    emitter.onNext(t);
                }

                @Override
                public void onAfter(int statusCode) {
                    super.onAfter(statusCode);
                    // The reply is emitted in onSuccess, while completion is signalled separately
                    // from onAfter.
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * 产品销售信息获取（按用户所在地区）
     */
    public void getSalesInfo(DataCallback<ProductSalesInfoGetResponse> callback) {
        ProductSalesRequest request = new ProductSalesRequest();
        // The user's city id is sent as areas and the province id as province, so the lookup
        // carries the user's region. getUserInfo() is dereferenced directly, so a null user info
        // throws here.
        request.areas = UserManager.getUserInfo().userCityId;
        request.project = ConstantValue.project;
        request.memberId = UserManager.getUserInfo().memberId;
        request.province = UserManager.getUserInfo().userProvinceId;
        addSubscription(request("product/sales/info/get", request, ProductSalesInfoGetResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback))
        );
    }

    /**
     * 产品销售信息列表（默认地址信息）
     */
    public void getSalesInfoDefault(DataCallback<ProductSalesInfoGetResponse> callback) {
        // Uses the same endpoint as getSalesInfo, but with a freshly constructed
        // ProductListRequest. No area, province or member field is set here.
        ProductListRequest productListRequest = new ProductListRequest();
        addSubscription(request("product/sales/info/get", productListRequest, ProductSalesInfoGetResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback))
        );
    }

    /**
     * 微信支付信息获取
     *
     * @param orderId 订单ID
     */
    public void payOrder(String orderId, DataCallback<OrderResponse> callback) {
        DFPlaceRequest request = new DFPlaceRequest();
        request.setProject(ConstantValue.project);
        // The pad flag is the inverse of CommonConfig.protocolAgreed, true only while the protocol
        // has not been agreed. getWxUserInfo and unifiedOrder apply the same rule.
        request.setPad(!CommonConfig.protocolAgreed);
        request.setOrderId(orderId);
        addSubscription(request("wx/app/order/pay", request, OrderResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 获取微信用户信息
     *
     * @param code 请求的code
     */
    public void getWxUserInfo(String code, DataCallback<LoginQrResponse> callback) {
        LoginWXUserInfoRequest request = new LoginWXUserInfoRequest();
        request.setCode(code);
        request.setPad(!CommonConfig.protocolAgreed);
        addSubscription(request("wx/app/userinfo", request, LoginQrResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 统一下单
     *
     * @param salesType  支付类型
     * @param productVo  产品列表对象,用来获取productCode,couponCode,salesId
     * @param payType    合约类型
     */
    public void unifiedOrder(int salesType, ProductListVo productVo, int payType, DataCallback<OrderResponse> callback) {
        OrderRequest orderRequest = new OrderRequest();
        // salesType fills the pay type field and payType fills the contract field.
        orderRequest.setPayType(salesType);
        orderRequest.setContract(payType);
        // productVo is dereferenced three times in a row, so a null product throws before any
        // request is sent.
        orderRequest.setProductCode(productVo.getProductCode());
        orderRequest.setCouponCode(productVo.getCouponCode());
        orderRequest.setSalesId(productVo.getSalesId());
        orderRequest.setOpenId(UserManager.getUserInfo().openId);
        // The user id comes from UserIdUtils.getUserIdFromConfig(), whereas queryOrderStatus uses
        // UserIdUtils.getUserId().
        orderRequest.setUserId(UserIdUtils.getUserIdFromConfig());
        orderRequest.setProject(ConstantValue.project);
        // The same pay channel value fills both itemCode and item.
        orderRequest.setItemCode(CommonConfig.payChannel);
        orderRequest.setItem(CommonConfig.payChannel);
        orderRequest.setProVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        orderRequest.setNickName(UserManager.getUserName());
        orderRequest.setMemberId(UserManager.getMemberId());
        orderRequest.setPad(!CommonConfig.protocolAgreed);

        addSubscription(request("pay/unifiedorder", orderRequest, OrderResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 产品列表查询
     */
    public void getProductList(DataCallback<ProductListResponse> callback) {
        // Sent with a freshly constructed ProductListRequest; no fields are set on it here.
        ProductListRequest productListRequest = new ProductListRequest();
        addSubscription(request("product/list/get", productListRequest, ProductListResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 发送登录验证码
     *
     * @param moblieNum 手机号码
     */
    public void sendLoginCode(String moblieNum, DataCallback<Response> callback) {
        // The reply is parsed as the base Response type, so success only means that the server
        // returned the success code.
        SendLoginCodeRequest request = new SendLoginCodeRequest();
        request.setPhoneNumber(moblieNum);
        addSubscription(request("send/login/code", request, Response.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 会员自动续费取消
     */
    @Override
    public void cancelContinue(String memberId, DataCallback<CancelContinueResponse> callback) {
        // A null or empty memberId only logs and returns. The callback is never invoked in that
        // case, so the caller hears neither success nor failure.
        if (TextUtils.isEmpty(memberId)) {
            LogUtils.info("sdk/alitv/get/cancelMonthlyOrderParams", "memberId 不能为空");
            return;
        }
        CancelContinueRequest request = new CancelContinueRequest();
        request.memberId = memberId;
        request.projectCode = ConstantValue.project;
        addSubscription(request("sdk/alitv/get/cancelMonthlyOrderParams", request, CancelContinueResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 获取请求错误
     */
    private Consumer<Throwable> getErrorConsumer(final DataCallback callback) {
        // Receives any error that ends the stream. This includes an exception thrown inside the
        // success consumer, which RxJava 2's lambda observer routes here. Unlike getConsumer, it
        // tolerates a null callback, and it always reports the same fixed message whatever the
        // cause.
        return throwable -> {
            LogUtils.info("UBPDataSource", "==>服务错误");
            if (callback != null) {
                callback.onFailed("服务错误");
            }
        };
    }

    /**
     * 订单查询
     */
    public void getUserOrder(String orderId, DataCallback<UserOrderGetResponse> callback) {
        UserOrderGerRequest request = new UserOrderGerRequest();
        request.setOrderId(orderId);
        addSubscription(request("product/ott/tp/getorder", request, UserOrderGetResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    private Gson getGson() {
        // Created on first use; the same instance then serves all later logging.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * CDK 记录
     *
     * @param types    查询的 CDK 类型
     */
    public void getCdkRecords(int[] types, DataCallback<CDKRecordResponse> callback) {
        CDKRecordRequest request = new CDKRecordRequest();
        // The member id comes from UserManager, and the types array is forwarded exactly as the
        // caller passed it.
        request.setMemberId(UserManager.getMemberId());
        request.setProjectCode(ConstantValue.project);
        request.setTypes(types);
        addSubscription(request("coupon/user", request, CDKRecordResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback))
        );
    }

    /**
     * 验证登录验证码
     *
     * @param moblieNum 手机号码
     * @param captcha   验证码
     */
    public void verifyLoginCode(String moblieNum, String captcha, DataCallback<VerifyLoginCodeResponse> callback) {
        VerifyLoginCodeRequest verifyLoginCodeRequest = new VerifyLoginCodeRequest();
        verifyLoginCodeRequest.setPhone(moblieNum);
        verifyLoginCodeRequest.setCode(captcha);
        addSubscription(request("verify/login/code", verifyLoginCodeRequest, VerifyLoginCodeResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 查询会员状态
     *
     * @param memberId 用户的memberId
     */
    @Override
    public void queryMemberOrder(String memberId, DataCallback<MemberOrderResponse> callback) {
        // Uses the same early return as cancelContinue: a null or empty memberId leaves the
        // callback uncalled.
        if (TextUtils.isEmpty(memberId)) {
            LogUtils.info("product/member/order/get", "userId 不能为空");
            return;
        }
        MemberLoginInfoRequest memberLoginInfoRequest = new MemberLoginInfoRequest();
        memberLoginInfoRequest.memberId = memberId;
        memberLoginInfoRequest.project = ConstantValue.project;
        addSubscription(request("product/member/order/get", memberLoginInfoRequest, MemberOrderResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 会员退出登录
     */
    @Override
    public void queryOrderStatus(DataCallback<Response> callback) {
        // Posts to the member logout endpoint with the current member id, the project and the user
        // id. The callback only learns whether that call succeeded.
        MemberLoginInfoRequest memberLoginInfoRequest = new MemberLoginInfoRequest();
        memberLoginInfoRequest.memberId = UserManager.getMemberId();
        memberLoginInfoRequest.project = ConstantValue.project;
        memberLoginInfoRequest.userId = UserIdUtils.getUserId();
        addSubscription(request("product/member/logout", memberLoginInfoRequest, MemberOrderResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    /**
     * 主动同步订单
     */
    public void syncOrder(String orderId) {
        OrderSynRequest orderSynRequest = new OrderSynRequest();
        orderSynRequest.orderId = orderId;
        // The sign is the MD5 of orderId concatenated with a fixed suffix, so it is derived
        // entirely from the order id.
        orderSynRequest.sign = Md5Utils.md5(orderId + "SIGN_SALT_PLACEHOLDER");
        // proVersion carries the channel name here, while unifiedOrder sends the app version name
        // in the same field.
        orderSynRequest.proVersion = CommonConfig.channelName;
        // The caller supplies no callback, so the outcome of the sync is only logged.
        DataCallback<Response> callback = new DataCallback<Response>() {
            @Override
            public void onGetDataSuccess(Response response) {
                LogUtils.debug("==>", "==:" + gson.toJson(response));
            }

            @Override
            public void onFailed(String error) {
                LogUtils.printThrowable("syn order erorr:", new Exception("==>" + error));
            }
        };
        addSubscription(request("pay/apk/notify", orderSynRequest, MemberOrderResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getErrorConsumer(callback)));
    }

    @Override
    public void release() {
        // Hands every subscription registered through addSubscription to the base class's
        // cancelAllRequest.
        cancelAllRequest();
    }

}
