/*
 * Supplies DataPresenter with an Observable that POSTs the given parameters to the splendid album
 * recommendation endpoint and emits the parsed RecommendAlbumListResponse.
 */
package com.brivetor.lib_common.model;

import com.prisazo.config.UrlConfig;
import com.brivetor.lib_common.bean.RecommendAlbumListResponse;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.request.DataPresenter;

public class RecommendAlbumLoader extends DataPresenter<DataCallback<RecommendAlbumListResponse>, RecommendAlbumListResponse> {

    //请求路径
    private final String baseUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl();
    /**
     * Built once per instance from the base URL, with the path appended directly.
     */
    private final String recommendSplendidAlbumUrl = baseUrl + "recommand/splendid/album";


    @Override
    protected Observable<RecommendAlbumListResponse> getDataObservable(BaseRequest params) {
        // Each subscription sends its own POST; nothing here picks a thread, so the callbacks
        // below run wherever HttpUtil invokes them.
        return Observable.create(new ObservableOnSubscribe<RecommendAlbumListResponse>() {
            @Override
            public void subscribe(final ObservableEmitter<RecommendAlbumListResponse> emitter) {
                HttpUtil.post(recommendSplendidAlbumUrl, params, new BeanResponseCallback<RecommendAlbumListResponse>(RecommendAlbumListResponse.class) {
                    @Override
                    public void onSuccess(RecommendAlbumListResponse response) {
                        emitter.onNext(response);
                    }

                    // Completion is driven by onAfter; if a failure already reached onError,
                    // RxJava ignores this onComplete.
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Exception e) {
                        // The exception is passed through unchanged, so subscribers see the
                        // HttpUtil error itself.
                        emitter.onError(e);
                    }
                });
            }
        });

    }

}
