/*
 * Loads popup definitions and submits user feedback through the API, reporting each parsed
 * Response to a DataCallback on the main thread. getPopupList and addFeedback fill a request bean
 * from global config and user state, then pass it to request, which wraps one HttpUtil.post in an
 * Observable. Each subscribes with getConsumer for results and getError for stream errors.
 * Subscriptions go to the inherited addSubscription, and cancelRequests stops them through
 * cancelAllRequest.
 */
package com.brivetor.lib_common.datasource;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.res.base.Response;
import com.google.gson.Gson;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.req.FeedBackAddRequest;
import com.brivetor.lib_common.bean.req.PopupListRequest;
import com.brivetor.lib_common.bean.response.PopupListResponse;
import com.brivetor.lib_common.utils.DeviceUtils;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import app.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import tv.prisazo.cn.libfocuslayout.data.BaseDataSource;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.data.BaseRequest;

public class PopupFeedbackDataSource extends BaseDataSource<DataCallback<Object>, Object> {

    /**
     * A null bean, or a code other than code_success, is logged as a warning and sent to onFailed
     * with the bean's text or a fixed message. callback is used here without a null check.
     */
    private <X extends Response> Consumer<X> getConsumer(final DataCallback<X> callback) {
        return new Consumer<X>() {
            @Override
            public void accept(X bean) throws Exception {
                if (bean == null || bean.getCode() != ConstantCode.code_success) {
                    LogUtils.warn("", bean != null ? bean.getText() : "数据错误");
                    callback.onFailed(bean != null ? bean.getText() : "数据错误");
                    return;
                }
                callback.onGetDataSuccess(bean);
            }
        };
    }

    /**
     * The throwable and context are ignored: every stream error becomes one fixed failure message,
     * and a null callback is skipped. Because context is unused, getPopupList can pass null for
     * it.
     */
    private Consumer<Throwable> getError(final Context context, final DataCallback callback) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onFailed("服务错误");
                }
            }
        };
    }

    private <T, Y> Observable<T> request(String path, Y obj, final Class<T> cls) {
        // The request body is logged only when one is given; the post itself waits until
        // subscription.
        if (obj != null) {
            LogUtils.debug("==>",path + "?" + new Gson().toJson(obj));
        }
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                HttpUtil.post(UrlConfig.getInstance().getApiUrls().getBaseUrl() + path, obj, new BeanResponseCallback<T>(cls) {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtils.printThrowable("error==>", e);
                        emitter.onError(e);
                    }

                    @Override
                    public void onSuccess(T t) {
                        emitter.onNext(t);
                    }
                });
            }
        });
    }

    public void getPopupList(@NonNull PopupListRequest requestParams, DataCallback<PopupListResponse> callback) {
        // These four fields are written onto the caller's own request object, overwriting whatever
        // it held, so the caller only needs to set the remaining fields.
        requestParams.item = CommonConfig.payChannel;
        requestParams.nodeCode = ConstantValue.nodeCode;
        requestParams.project = ConstantValue.project;
        requestParams.userType = UserManager.getVipLevel();
        addSubscription(request("page/popup/get", requestParams, PopupListResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getError(null, callback))
        );
    }

    /**
     * 意见反馈
     *
     * @param context  context
     * @param problem  反馈问题 反馈选项 对应参数id传入
     * @param callback 回调
     */
    public void addFeedback(Context context, int problem, final DataCallback<Response> callback) {
        FeedBackAddRequest request = new FeedBackAddRequest();
        String memberId = UserManager.getMemberId();
        // A null or empty member id marks a guest: userType 0, with the user id from config. A
        // member sends userType 1 with the member id, so memberId "m1" gives userType 1 and userId
        // "m1".
        if (memberId == null || TextUtils.isEmpty(memberId)) {
            request.userType = 0;
            request.userId = UserIdUtils.getUserIdFromConfig();
        } else {
            request.userType = 1;
            request.userId = memberId;
        }
        // The channel name is sent as the version when it is non-empty; otherwise the version name
        // from DeviceUtils.getVersionName is sent, read through the application context.
        request.proVersion = !TextUtils.isEmpty(CommonConfig.channelName) ? CommonConfig.channelName : DeviceUtils.getVersionName(AppCommon.getInstance().getApplicationContext());
        request.project = ConstantValue.project;
        request.problemId = problem;
        request.nodeCode = ConstantValue.nodeCode;
        request.item = PayConfig.getProjectItem();
        addSubscription(request("user/feedback/add", request, Response.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), getError(context, callback)));
    }

    /**
     * Public wrapper that stops this source's pending requests through the inherited
     * cancelAllRequest.
     */
    public void cancelRequests() {
        cancelAllRequest();
    }



    @Override
    protected Observable<Object> getDataObservable(BaseRequest param) {
        return null;
    }
}
