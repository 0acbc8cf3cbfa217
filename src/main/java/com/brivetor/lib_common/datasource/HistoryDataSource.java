/*
 * Posts history requests to the configured API base URL and reports each parsed Response to a
 * DataCallback on the Android main thread. mergeHistory and deleteHistory each fill a request bean
 * and pass it to request. request wraps one HttpUtil.post call in an Observable. Each method then
 * subscribes with getConsumer for the result and errorConsumer for stream errors, and hands the
 * subscription to the inherited addSubscription.
 */
package com.brivetor.lib_common.datasource;

import android.content.Context;

import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.res.base.Response;
import com.google.gson.Gson;
import com.brivetor.lib_common.bean.req.HistoryMergeRequest;
import com.brivetor.lib_common.bean.req.HistoryPlayDelRequest;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.utils.UserIdUtils;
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

public class HistoryDataSource extends BaseDataSource<DataCallback<Object>, Object> {
    /**
     * Shared by both consumers and request, only to turn beans into JSON for debug logs.
     */
    private final Gson gson = new Gson();

    /**
     * Builds the result handler. A null bean, or a code other than ConstantCode.code_success, goes
     * to onFailed with the bean's text, or a fixed message when the bean is null. Any other bean
     * goes to onGetDataSuccess. A null callback is allowed; the response is then only logged.
     */
    private <X extends Response> Consumer<X> getConsumer(final DataCallback<X> callback) {
        return new Consumer<X>() {
            @Override
            public void accept(X bean) throws Exception {
                LogUtils.debug("==>",gson.toJson(bean));
                if (bean == null || bean.getCode() != ConstantCode.code_success) {
                    if (callback != null) {
                        callback.onFailed(bean != null ? bean.getText() : "数据错误");
                    }
                    return;
                }
                if (callback != null) {
                    callback.onGetDataSuccess(bean);
                }
            }
        };
    }
    /**
     * @param obj request
     * @param cls class respose
     * @param <T> response
     * @param <Y> request
     */
    private <T, Y> Observable<T> request(String path, Y obj, final Class<T> cls) {
        LogUtils.debug("==>",path + "==>" + gson.toJson(obj));
        // Nothing is sent until subscription. The base URL is read and the post starts inside
        // subscribe, on whatever scheduler subscribeOn picked. onSuccess emits the parsed bean,
        // onError ends the stream with the exception, and onAfter completes it.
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

    public void mergeHistory(Context context, final DataCallback<Response> callback) {
        HistoryMergeRequest request = new HistoryMergeRequest();
        request.project = ConstantValue.project;
        request.userId = UserIdUtils.getUserIdFromConfig();
        request.memberId = UserManager.getMemberId();
        // subscribeOn(io) moves the network call off the caller's thread, and
        // observeOn(mainThread) delivers both consumers on the UI thread. Stream errors go to
        // errorConsumer, which does not call callback. The callback therefore hears only about
        // beans that came back.
        addSubscription(request("user/store/res/merge", request, Response.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), errorConsumer(context)));
    }

    public void deleteHistory(Context context, String userId,final DataCallback<Response> callback){
        HistoryPlayDelRequest request = new HistoryPlayDelRequest();
        request.setProject(ConstantValue.project);
        // The resource type and range are fixed at 1 for every delete; only the user id varies
        // between calls.
        request.setResType(1);
        request.setUserId(userId);
        request.setRange(1);
        addSubscription(request("user/play/del/res", request, Response.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback), errorConsumer(context)));
    }

    private Consumer<Throwable> errorConsumer(Context context) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        };
    }

    @Override
    protected Observable<Object> getDataObservable(BaseRequest param) {
        return null;
    }
}
