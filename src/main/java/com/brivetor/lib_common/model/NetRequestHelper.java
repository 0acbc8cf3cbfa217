/*
 * Builds request objects and runs them as Flowables. requestObservable wraps one HTTP POST through
 * doRequest, rejects a null result with a NetError, starts the work on an io thread and delivers
 * on the main thread. The builders fill fixed values, the project constant and the current user
 * id.
 */
package com.brivetor.lib_common.model;

import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.google.gson.Gson;
import com.brivetor.lib_common.bean.NetError;
import com.brivetor.lib_common.bean.RecommendAlbumRequest;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.LogUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import okhttp3.Call;

public class NetRequestHelper {

    /**
     * Created lazily on the first debug log and reused for later request logging.
     */
    private Gson gson;

    /**
     * 空校验
     */
    private <T> FlowableTransformer<T, T> nullCheckTransformer() {
        return upstream ->
                upstream
                .flatMap((Function) ((Function<Object, Publisher>) it -> {

                    if (it == null) {
                        return Flowable.error(new NetError("返回数据为空", 3));
                    } else
                        return Flowable.just(it);
                }));
    }

    /**
     * 异步化
     */
    private <T> FlowableTransformer<T, T> asyncTransformer() {
        // subscribeOn reaches back to Flowable.create, so the POST is started on an io thread even
        // though this is applied last.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Asks for 8 albums for the current user.
     */
    public RecommendAlbumRequest buildRecommendAlbumRequest() {
        RecommendAlbumRequest request = new RecommendAlbumRequest();
        request.setCount(8);
        request.setProject(ConstantValue.project);
        request.setUserId(UserIdUtils.getUserId());
        return request;
    }

    /**
     * cur and pageSize come from the caller; klokFlag 0 and resType 1 are fixed.
     */
    public PlayHisResListRequest buildPlayHisRequest(int cur, int pageSize) {
        PlayHisResListRequest param = new PlayHisResListRequest();
        param.setProject(ConstantValue.project);
        param.setKlokFlag(0);
        param.setNodeCode(ConstantValue.nodeCode);
        param.setPageSize(pageSize);
        param.setCur(cur);
        param.setResType(1);
        param.setUserId(UserIdUtils.getUserId());
        return param;
    }

    public <X, Y> Flowable<X> requestObservable(Y request, String url, Class<X> clazz) {

        // BackpressureStrategy.ERROR signals MissingBackpressureException if an item arrives
        // before the subscriber has requested one.
        return Flowable.<X>create((it) -> doRequest(request, url, it, clazz), BackpressureStrategy.ERROR) //设置背压策略
                .compose(nullCheckTransformer()) // 空校验
                .compose(asyncTransformer()); //异步化
    }


    /**
     * Every callback checks isCancelled first, so nothing is signalled to a subscriber that has
     * already cancelled.
     */
    private <T, D> void doRequest(T request, String url, FlowableEmitter<D> emitter, Class<D> clazz) {
        HttpUtil.post(url, request, new BeanResponseCallback<D>(clazz) {

            @Override
            public void onAfter(int i) {
                super.onAfter(i);
                if (!emitter.isCancelled()) {
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (!emitter.isCancelled()) {
                    emitter.onError(e);
                }
            }

            @Override
            public void onSuccess(D data) {
                if (!emitter.isCancelled()) {
                    // Logging runs only with debug enabled and non-null data; it prints the URL,
                    // the request JSON and the result JSON.
                    if (LogUtils.debugEnabled && data != null) {
                        gson = gson == null ? new Gson() : gson;
                        LogUtils.debug("==>", "from network:" + url + ":" + gson.toJson(request) + "\n result==>" + new Gson().toJson(data));
                    }
                    emitter.onNext(data);
                }
            }
        });
    }

}
