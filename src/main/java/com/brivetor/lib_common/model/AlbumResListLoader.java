/*
 * Supplies DataPresenter with an Observable that POSTs the request parameters to the album
 * resource list endpoint and emits the parsed AlbumResListResponse. Each subscription sends its
 * own request, and the HTTP callback drives the stream: success emits the response, onAfter
 * completes it and onError fails it.
 */
package com.brivetor.lib_common.model;

import android.util.Log;

import com.prisazo.config.UrlConfig;
import com.google.gson.Gson;
import com.dr.iptv.msg.res.album.AlbumResListResponse;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.request.DataPresenter;

public class AlbumResListLoader extends DataPresenter<DataCallback<AlbumResListResponse>, AlbumResListResponse> {

    //请求路径
    private final String baseUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl();
    /**
     * Both URLs are computed once when the loader is created, so a later change to UrlConfig does
     * not reach an existing instance.
     */
    private final String albumResListUrl = baseUrl + "/album/res/list";


    @Override
    protected Observable<AlbumResListResponse> getDataObservable(BaseRequest params) {
        return Observable.create(new ObservableOnSubscribe<AlbumResListResponse>() {
            @Override
            public void subscribe(ObservableEmitter<AlbumResListResponse> emitter) {
                HttpUtil.post(albumResListUrl, params, new BeanResponseCallback<AlbumResListResponse>(AlbumResListResponse.class) {
                    @Override
                    public void onSuccess(AlbumResListResponse response) {
                        // Gson serialization for the log is skipped when the response is null.
                        if (response != null) {
                            Log.i("dev", "onSuccess: " + new Gson().toJson(response));
                        }
                        emitter.onNext(response);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.i("dev", "onSuccess: " + new Gson().toJson(e));
                        emitter.onError(e);
                    }
                });
            }
        });
    }

}
