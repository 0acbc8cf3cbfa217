/*
 * Issues the member-related HTTP calls (member info, feedback list and submission, order record,
 * logout, login refresh, and a plain GET) and turns each reply into a DataCallback result. Each
 * public method builds a request bean and wraps HttpUtil in an Observable, using request() for
 * POST or get() for GET. It then subscribes on the io scheduler, observes on the Android main
 * thread and passes the subscription to addSubscription. Replies go through getConsumer, which
 * splits them by the Response code, while transport errors go to getError. Several methods read
 * the stored member from MemberDelegate to decide whether to send at all and which id to send.
 */
package com.brivetor.lib_member.datasource;

import android.content.Context;
import android.text.TextUtils;

import com.dr.iptv.msg.res.base.Response;
import com.google.gson.Gson;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.lib_member.bean.FeedBackListGetRequest;
import com.brivetor.lib_member.bean.FeedBackListGetResponse;
import com.brivetor.lib_member.bean.MemberInfo;
import com.brivetor.lib_member.bean.MemberLoginInfoRequest;
import com.brivetor.lib_member.bean.MemberLoginInfoResponse;
import com.brivetor.lib_member.bean.MemberOrderGetResponse;
import com.brivetor.lib_member.bean.UserFeedBackAddRequest;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.LogUtils;
import app.util.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import tv.prisazo.cn.libfocuslayout.data.BaseDataSource;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.data.BaseRequest;

public class MemberDataSource extends BaseDataSource<DataCallback<Object>, Object> {
    private static final String TAG = "MemberDataSource";

    @Override
    protected Observable<Object> getDataObservable(BaseRequest param) {
        return null;
    }

    /** GET 请求，结果按 clazz 解析 */
    private <T> Observable<T> get(final String uri, final Class<T> clazz) {
        // The HTTP call starts only when the Observable is subscribed, and because callers apply
        // subscribeOn(Schedulers.io()) the execute call is made from an io thread.
        // BeanResponseCallback parses the body into clazz, and the three overrides map success,
        // failure and the final onAfter step to onNext, onError and onComplete. When onError has
        // already ended the stream, RxJava discards the later onComplete.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) {
                LogUtils.debug(TAG, uri + "\n");
                HttpUtil.execute(null, uri, new BeanResponseCallback<T>(clazz) {
                    @Override
                    public void onSuccess(T t) {
                        emitter.onNext(t);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }

                    @Override
                    public void onAfter(int i) {
                        super.onAfter(i);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Builds the success handler shared by every public call. A reply counts as success only when
     * it is non-null and its code equals ConstantCode.code_success. Anything else, including a
     * null reply, is logged and reported through onFailed with the server text if that text is
     * non-empty, or a fixed fallback message otherwise. With a null callback the result is only
     * logged.
     */
    private <X extends Response> Consumer<X> getConsumer(final DataCallback<X> callback) {
        return new Consumer<X>() {
            @Override
            public void accept(X response) throws Exception {
                if (response != null && response.getCode() == ConstantCode.code_success) {
                    if (callback != null) {
                        callback.onGetDataSuccess(response);
                    }
                } else {
                    LogUtils.warn("", response != null && !TextUtils.isEmpty(response.getText()) ? response.getText() : "数据错误");
                    if (callback != null) {
                        callback.onFailed(response != null && !TextUtils.isEmpty(response.getText()) ? response.getText() : "数据错误");
                    }
                }
            }
        };
    }

    /**
     * Handles transport or parsing failures that reach onError. A toast is shown only when a
     * context is given, so callers passing null, such as getMemberInfo used by the background
     * login check, fail without a toast and report only through the log and onFailed.
     */
    private Consumer<Throwable> getError(Context context, DataCallback callback) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (context != null) {
                    ToastUtils2.showAboveCenter(context, "服务错误", 3000);
                }
                throwable.printStackTrace();
                if (callback != null) {
                    callback.onFailed("服务错误");
                }
            }
        };
    }

    /** POST 请求，请求体为 request，结果按 clazz 解析 */
    private <T, Y> Observable<T> request(final String uri, final Y request, final Class<T> clazz) {
        // Follows the same emission contract as get(), but HttpUtil.post sends the request bean as
        // the body; Gson serializes it here only for the debug log.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) {
                LogUtils.debug(TAG, uri + "\n" + new Gson().toJson(request));
                HttpUtil.post(uri, request, new BeanResponseCallback<T>(clazz) {
                    @Override
                    public void onSuccess(T t) {
                        emitter.onNext(t);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }

                    @Override
                    public void onAfter(int i) {
                        super.onAfter(i);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**  获取用户信息(获取用户信息) */
    public void getMemberInfo(String memberId, final DataCallback<MemberLoginInfoResponse> callback) {
        // Asks the UBP host for the state of memberId, sending the project and the device user id
        // from config; MemberDelegate's periodic check reads logoutFlag from this reply. No
        // context is passed to getError, so failures show no toast.
        MemberLoginInfoRequest request = new MemberLoginInfoRequest();
        request.memberId = memberId;
        request.project = ConstantValue.project;
        request.userId = UserIdUtils.getUserIdFromConfig();
        addSubscription(request(PayConfig.Host_ubp + "product/member/login/info", request, MemberLoginInfoResponse.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getConsumer(callback), getError(null, callback)));
    }

    /**  获取反馈列表() */
    public void getFeedbackList(Context context, FeedBackListGetRequest getRequest, final DataCallback<FeedBackListGetResponse> callback) {
        // The caller's request bean is posted unchanged to the ROP feedback list endpoint.
        addSubscription(request(PayConfig.Host_rop + "user/feedback/getlist", getRequest, FeedBackListGetResponse.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getConsumer(callback), getError(context, callback)));
    }

    /**  获取信息(获取信息) */
    public void getInfo(Context context, String url, final DataCallback<Response> callback) {
        LogUtils.info(TAG, "getInfo: " + url);
        // url must be a full address; the reply is parsed only as the base Response, so only its
        // code and text reach the callback.
        addSubscription(get(url, Response.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getConsumer(callback), getError(context, callback)));
    }

    /**  提交问题反馈() */
    public void addFeedback(Context context, int problemId, final DataCallback<Response> callback) {

        UserFeedBackAddRequest request = new UserFeedBackAddRequest();
        // Anonymous users are sent as userType 0 with the device user id, members as userType 1
        // with their memberId; a stored member whose memberId is empty counts as anonymous.
        MemberInfo memberInfo = MemberDelegate.getMemberInfo();
        if (memberInfo == null || TextUtils.isEmpty(memberInfo.memberId)) {
            request.userType = 0;
            request.userId = UserIdUtils.getUserIdFromConfig();
        } else {
            request.userType = 1;
            request.userId = memberInfo.memberId;
        }
        request.project = ConstantValue.project;
        request.problemId = problemId;
        request.nodeCode = ConstantValue.nodeCode;
        request.item = PayConfig.getProjectItem();
        addSubscription(request(PayConfig.Host_rop + "user/feedback/add", request, Response.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getConsumer(callback), getError(context, callback)));
    }

    /**  获取订单记录() */
    public void getMemberOrderRecord(Context context, final DataCallback<MemberOrderGetResponse> callback) {
        // Without a stored memberId the method returns after logging and the callback is never
        // invoked, so callers must not wait on it in that case.
        MemberInfo memberInfo = MemberDelegate.getMemberInfo();
        if (memberInfo == null || TextUtils.isEmpty(memberInfo.memberId)) {
            LogUtils.info(TAG, "非会员不能获取订购记录");
            return;
        }
        MemberLoginInfoRequest request = new MemberLoginInfoRequest();
        request.memberId = memberInfo.memberId;
        request.project = ConstantValue.project;
        addSubscription(request(PayConfig.Host_ubp + "product/member/order/get", request, MemberOrderGetResponse.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getConsumer(callback), getError(context, callback)));
    }

    /**  登出(登出) */
    public void logout(Context context, String from, final DataCallback<Response> callback) {
        MemberInfo memberInfo = MemberDelegate.getMemberInfo();
        // checkLogin reads the same stored member again and is false when memberId is empty; as
        // with order records, the callback is not called when that check fails.
        if (!MemberDelegate.checkLogin()) {
            LogUtils.info(TAG, "非会员不能logout");
            return;
        }
        MemberLoginInfoRequest request = new MemberLoginInfoRequest();
        request.memberId = memberInfo.memberId;
        request.project = ConstantValue.project;
        // The request's userId field carries the caller's from value here rather than the device
        // user id.
        request.userId = from;
        addSubscription(request(PayConfig.Host_ubp + "product/member/logout", request, Response.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getConsumer(callback), getError(context, callback)));
    }

    /**  刷新登录信息() */
    public void refreshInitInfo(Context context, final DataCallback<Response> callback) {
        MemberLoginInfoRequest request = new MemberLoginInfoRequest();
        // Only the device user id is set; memberId and project keep whatever defaults
        // MemberLoginInfoRequest has.
        request.userId = UserIdUtils.getUserIdFromConfig();
        addSubscription(request(PayConfig.Host_ubp + "user/login/refresh", request, Response.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getConsumer(callback), getError(context, callback)));
    }
}
