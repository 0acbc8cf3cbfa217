/*
 * Loads two kinds of artist data from one presenter. getDataObservable feeds DataPresenter's
 * standard flow with a POST to the artist album list endpoint, while loadArtistInfo subscribes on
 * its own to a POST for artist details, runs the request off the main thread and reports back on
 * the main thread. Both results go to the same registered callback, so that callback must
 * implement ArtistInfoCallback for the details path.
 */
package com.brivetor.lib_common.model;

import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.req.res.ArtistInfoRequest;
import com.dr.iptv.msg.res.res.ArtistInfoResponse;
import com.brivetor.lib_common.bean.ArtistAlbumListResponse;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.request.DataPresenter;

public class ArtistDetailLoader extends DataPresenter<DataCallback<ArtistAlbumListResponse>, ArtistAlbumListResponse> {

    //请求路径
    private final String baseUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl();
    /**
     * Paths are appended to the base URL with no separator added here, and both strings are fixed
     * when the loader is constructed.
     */
    private final String artistInfoUrl = baseUrl + "res/artist/info";
    private final String artistAlbumListUrl = baseUrl + "res/artist/albumlist";


    @Override
    protected Observable<ArtistAlbumListResponse> getDataObservable(BaseRequest params) {
        return Observable.create(new ObservableOnSubscribe<ArtistAlbumListResponse>() {
            @Override
            public void subscribe(final ObservableEmitter<ArtistAlbumListResponse> emitter) {
                HttpUtil.post(artistAlbumListUrl, params, new BeanResponseCallback<ArtistAlbumListResponse>(ArtistAlbumListResponse.class) {
                    @Override
                    public void onSuccess(ArtistAlbumListResponse response) {
                        if (emitter != null) {
                            emitter.onNext(response);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (emitter != null) {
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (emitter != null) {
                            emitter.onError(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * Not driven by DataPresenter's flow: builds the Observable, subscribes immediately and hands
     * the resulting Disposable to addSubscription. Each call sends a new request.
     */
    public void loadArtistInfo(final ArtistInfoRequest request) {
        addSubscription(Observable.create(new ObservableOnSubscribe<ArtistInfoResponse>() {
                    @Override
                    public void subscribe(final ObservableEmitter<ArtistInfoResponse> emitter) {
                        HttpUtil.post(artistInfoUrl, request, new BeanResponseCallback<ArtistInfoResponse>(ArtistInfoResponse.class) {
                            @Override
                            public void onSuccess(ArtistInfoResponse response) {
                                if (emitter != null) {
                                    emitter.onNext(response);
                                }
                            }

                            @Override
                            public void onAfter(int id) {
                                super.onAfter(id);
                                if (emitter != null) {
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                if (emitter != null) {
                                    emitter.onError(e);
                                }
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // getCallback() is typed as a DataCallback of the album list; the cast
                            // throws ClassCastException if the registered callback does not
                            // implement ArtistInfoCallback, and a null callback is skipped.
                            ArtistInfoCallback callback = (ArtistInfoCallback) getCallback();
                            if (callback != null) {
                                callback.onArtistInfo(response);
                            }
                        },
                        error -> {
                            // Failures go to the generic onFailed; getLocalizedMessage() can be
                            // null when the exception carries no message.
                            if (getCallback() != null) {
                                getCallback().onFailed(error.getLocalizedMessage());
                            }
                        }
                ));
    }

}
