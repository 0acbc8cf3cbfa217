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

import e.a.c_2;
import e.a.q.d_2;

import f.a.a;

import okhttp3.Call;

public class NetRequestHelper {

    private Gson gson;

    /**
     * 空校验
     */
    private <T> e.a.g<T, T> nullCheckTransformer() {
        // Replaces a null result with a NetError carrying code 3, so subscribers receive an error
        // instead of a null item.
        return upstream ->
                upstream
                .a((d_2) ((d_2<Object, a>) it -> {

                    if (it == null) {
                        return c_2.a(new NetError("返回数据为空", 3));
                    } else
                        return c_2.a(it);
                }));
    }

    /**
     * 异步化
     */
    private <T> e.a.g<T, T> asyncTransformer() {
        return upstream -> upstream.b(e.a.t.a.a()).a(e.a.n.b.a.a());
    }


    /**
     * Asks for 8 albums, for the current project and user.
     */
    public RecommendAlbumRequest buildRecommendAlbumRequest() {
        RecommendAlbumRequest request = new RecommendAlbumRequest();
        request.setCount(8);
        request.setProject(ConstantValue.project);
        request.setUserId(UserIdUtils.getUserId());
        return request;
    }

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

    /**
     * The pipeline runs the HTTP call, then the null check, then the thread switch. This overload
     * uses the ERROR backpressure mode.
     */
    public <X, Y> c_2<X> requestObservable(Y request, String url, Class<X> clazz) {

        return c_2.a((it) -> doRequest(request, url, it, clazz), e.a.a.ERROR) //设置背压策略
                .a(nullCheckTransformer()) // 空校验
                .a(asyncTransformer()); //异步化
    }


    private <T, D> void doRequest(T request, String url, e.a.d_2<D> emitter, Class<D> clazz) {
        HttpUtil.post(url, request, new BeanResponseCallback<D>(clazz) {

            @Override
            public void onAfter(int i) {
                super.onAfter(i);
                // Each emission first checks for cancellation, so an HTTP callback that arrives
                // after the subscriber has gone emits nothing.
                if (!emitter.isCancelled()) {
                    emitter.a();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (!emitter.isCancelled()) {
                    emitter.a(e);
                }
            }

            @Override
            public void onSuccess(D data) {
                if (!emitter.isCancelled()) {
                    if (LogUtils.debugEnabled && data != null) {
                        // A single Gson is created lazily and reused for logging the request. It
                        // is built only when debug logging is on.
                        gson = gson == null ? new Gson() : gson;
                        LogUtils.debug("==>", "from network:" + url + ":" + gson.toJson(request) + "\n result==>" + new Gson().toJson(data));
                    }
                    emitter.a(data);
                }
            }
        });
    }

}
