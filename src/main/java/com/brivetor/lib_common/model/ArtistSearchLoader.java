/*
 * Gives DataPresenter an Observable that POSTs the search parameters to the artist search endpoint
 * and emits the parsed ArtistSearchResponse. Every subscription issues a fresh request.
 */
package com.brivetor.lib_common.model;

import com.prisazo.config.UrlConfig;
import com.brivetor.lib_common.bean.ArtistSearchResponse;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.request.DataPresenter;

public class ArtistSearchLoader extends DataPresenter<DataCallback<ArtistSearchResponse>, ArtistSearchResponse> {

    //请求路径
    private final String baseUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl();
    /**
     * The path is appended directly to the base URL and fixed at construction.
     */
    private final String searchArtistUrl = baseUrl + "search/artist/list";


    @Override
    protected Observable<ArtistSearchResponse> getDataObservable(BaseRequest params) {
        return Observable.create(new ObservableOnSubscribe<ArtistSearchResponse>() {
            @Override
            public void subscribe(final ObservableEmitter<ArtistSearchResponse> emitter) {
                HttpUtil.post(searchArtistUrl, params, new BeanResponseCallback<ArtistSearchResponse>(ArtistSearchResponse.class) {
                    @Override
                    public void onSuccess(ArtistSearchResponse response) {
                        emitter.onNext(response);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // If onError has already fired, RxJava ignores this completion.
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

}
