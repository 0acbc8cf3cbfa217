/*
 * Fetches the last played resource and then its playback progress, as two POSTs chained with
 * flatMap. The first request, with the caller's parameters, yields a LastPlayResponse. Its
 * resource code feeds a second request built here with the project constant and the current user
 * id, and the progress response is emitted with the first response's sort value copied in. A
 * failure at either step ends the stream with that error.
 */
package com.brivetor.lib_common.model;

import com.prisazo.config.UrlConfig;
import com.brivetor.lib_common.bean.LastPlayResponse;
import com.brivetor.lib_common.bean.ResLastPlayProcessResponse;
import com.brivetor.lib_common.bean.req.ResLastPlayProcessRequest;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.request.DataPresenter;

public class LastPlayLoader extends DataPresenter<DataCallback<ResLastPlayProcessResponse>, ResLastPlayProcessResponse> {

    //请求路径
    private final String baseUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl();
    private final String lastPlayProcessUrl = baseUrl + "user/play/last/process";
    private final String lastPlayResUrl = baseUrl + "user/play/last/res";


    @Override
    protected Observable<ResLastPlayProcessResponse> getDataObservable(BaseRequest params) {
        // Stage one: the caller's params go to the last-played endpoint, and a response without a
        // resource code is turned into an error so that no progress request is sent for it.
        return Observable.create(new ObservableOnSubscribe<LastPlayResponse>() {
            @Override
            public void subscribe(final ObservableEmitter<LastPlayResponse> emitter) {
                HttpUtil.post(lastPlayResUrl, params, new BeanResponseCallback<LastPlayResponse>(LastPlayResponse.class) {
                    @Override
                    public void onSuccess(LastPlayResponse response) {
                        if (response.getResCode() == null) {
                            emitter.onError(new NullPointerException("ResCode为空"));
                        } else {
                            emitter.onNext(response);
                        }

                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // This completes only the first stage; flatMap still waits for the inner
                        // progress request to finish before completing downstream.
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        emitter.onError(e);
                    }
                });
            }
        })
        .flatMap(new Function<LastPlayResponse, ObservableSource<ResLastPlayProcessResponse>>() {
            @Override
            public ObservableSource<ResLastPlayProcessResponse> apply(LastPlayResponse response) {
                return Observable.create(new ObservableOnSubscribe<ResLastPlayProcessResponse>() {
                    @Override
                    public void subscribe(final ObservableEmitter<ResLastPlayProcessResponse> emitter) {
                        // The progress request is keyed by the resource code from stage one, with
                        // the project constant and the current user id.
                        HttpUtil.post(lastPlayProcessUrl, new ResLastPlayProcessRequest(response.getResCode(), ConstantValue.project, UserIdUtils.getUserId()),
                                new BeanResponseCallback<ResLastPlayProcessResponse>(ResLastPlayProcessResponse.class) {
                                    @Override
                                    public void onSuccess(ResLastPlayProcessResponse processResponse) {
                                        // Example: if stage one returned sort 3, this progress
                                        // response is given sort 3 before it is emitted.
                                        processResponse.setSort(response.getSort());
                                        emitter.onNext(processResponse);
                                    }

                                    @Override
                                    public void onAfter(int id) {
                                        super.onAfter(id);
                                        // Completes the inner stream, letting flatMap finish the
                                        // combined result once stage one has also completed.
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        emitter.onError(e);
                                    }
                                });
                    }
                });
            }
        })
                ;

    }

}
