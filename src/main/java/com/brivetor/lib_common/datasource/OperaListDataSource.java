/*
 * Fetches opera categories, album search pages, similar artists and tag albums from the API, and
 * reports each parsed Response to a DataCallback on the main thread. Each public fetch builds a
 * request bean, logs it as JSON and passes it to request, which wraps one HttpUtil.post in an
 * Observable. It then subscribes with getConsumer for results and the two-argument errorConsumer
 * for stream errors. Subscriptions go to the inherited addSubscription, and cancelRequests lets
 * callers stop them.
 */
package com.brivetor.lib_common.datasource;

import android.content.Context;

import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.google.gson.Gson;
import com.brivetor.lib_common.bean.OperaCategoryResponse;
import com.brivetor.lib_common.bean.SearchAlbumPageResponse;
import com.brivetor.lib_common.bean.req.OperaCategoryRequest;
import com.brivetor.lib_common.bean.req.SearchAlbumRequest;
import com.brivetor.lib_common.bean.req.SimilarRequest;
import com.brivetor.lib_common.bean.req.TagAlbumListRequest;
import com.brivetor.lib_common.bean.response.AlbumListPBResponse;
import com.brivetor.lib_common.common.CommonConfig;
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

public class OperaListDataSource extends BaseDataSource<DataCallback<Object>, Object> {

    /**
     * Static and final, so the base URL is read once, when the class is first initialised. A later
     * change in UrlConfig is not seen by this class.
     */
    private static final String baseUrl = UrlConfig.getInstance().getApiUrls().getBaseUrl();

    /**
     * callback is used without a null check, so every caller must pass one. A null bean, or a code
     * other than code_success, is logged and sent to onFailed with the bean's text or a fixed
     * message.
     */
    private <X extends Response> Consumer<X> getConsumer(final DataCallback<X> callback) {
        return new Consumer<X>() {
            @Override
            public void accept(X t) throws Exception {
                if (t == null || t.getCode() != ConstantCode.code_success) {
                    LogUtils.error("error ==>",t != null ? t.getText() : "数据错误");
                    callback.onFailed(t != null ? t.getText() : "数据错误");
                    return;
                }
                callback.onGetDataSuccess(t);
            }
        };
    }

    private <T, Y> Observable<T> request(String url, Y params, final Class<T> cls) {
        // The post is deferred until subscription. onSuccess emits the parsed bean, onError ends
        // the stream with the exception, and onAfter completes it.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                HttpUtil.post(baseUrl + url, params, new BeanResponseCallback<T>(cls) {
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

    //按省份或IP获取本地分类
    public void getOperaCategories(Context context, String type, DataCallback<OperaCategoryResponse> callback) {
        OperaCategoryRequest request = new OperaCategoryRequest();
        // The province is sent only when the app id lacks "ott" and provinceId is not "100" (case
        // ignored); otherwise the client IP is sent. For example, an app id without "ott" and
        // provinceId "31" sends province 31. Any app id containing "ott" sends the IP, whatever
        // the province is.
        if (!CommonConfig.appId.contains("ott") && !"100".equalsIgnoreCase(ConstantValue.provinceId)) {
            request.setProvince(ConstantValue.provinceId);
        } else {
            request.setIp(ConstantValue.cip);
        }

        request.setType(type);
        request.setProject(ConstantValue.project);
        LogUtils.info("OperaListDataSource", "recommand/local/sect: " + new Gson().toJson(request));
        // Results and errors both arrive on the main thread. A stream error becomes onFailed with
        // the exception message, or the fixed message when there is none.
        addSubscription(request("recommand/local/sect", request, OperaCategoryResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback),errorConsumer(context, callback)));
    }

    public void searchAlbums(final Context context, final DataCallback<SearchAlbumPageResponse> callback, String sect, int cur,int pageSize){
        SearchAlbumRequest request = new SearchAlbumRequest();
        request.cur = cur;
        request.pageSize = pageSize;
        // The single sect is wrapped in a one-element array, so "a" is sent as ["a"].
        request.sect = new String[]{sect};
        LogUtils.info("OperaListDataSource", "search/album/list: " + new Gson().toJson(request));
        addSubscription(request("search/album/list", request, SearchAlbumPageResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback),errorConsumer(context, callback)));

    }

    //推荐相似的歌手
    public void getSimilarArtists(Context context, String[] sect, int cur, int pageSize, DataCallback<ArtistListResponse> callback){
        SimilarRequest request = new SimilarRequest();
        request.cur = cur;
        request.pageSize = pageSize;
        // Only the first entry of sect is sent, so sect must be non-null and hold at least one
        // element. For {"a","b"}, only "a" goes out. displayType and project are the same on every
        // call.
        request.sect = sect[0];
        request.displayType = 5;
        request.project = ConstantValue.project;
        LogUtils.info("OperaListDataSource", "recommand/artist/list: " + new Gson().toJson(request));
        addSubscription(request("recommand/artist/list", request, ArtistListResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback),errorConsumer(context, callback)));
    }
    // 根据条件获取歌单（标签）
    public void getTagAlbums(Context context, String tagId, int cur, int pageSize, DataCallback<AlbumListPBResponse> callback){
        TagAlbumListRequest request = buildTagAlbumRequest(tagId, cur, pageSize);
        LogUtils.info("OperaListDataSource", "tag/album/list: " + new Gson().toJson(request));
        addSubscription(request("tag/album/list", request, AlbumListPBResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getConsumer(callback),errorConsumer(context, callback)));
    }

    /**
     * Public, so callers can build the same request that getTagAlbums sends. px is always 1;
     * tagId, cur and pageSize come straight from the arguments.
     */
    public TagAlbumListRequest buildTagAlbumRequest(String tagId, int cur, int pageSize){
        TagAlbumListRequest request = new TagAlbumListRequest();
        request.setTagId(tagId);
        request.setPx(1);
        request.setCur(cur);
        request.setPageSize(pageSize);
        return request;
    }

    /**
     * Errors passed here are dropped without telling any callback. The overload below reports
     * them to the DataCallback.
     */
    private Consumer<Throwable> errorConsumer(Context context){
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        };
    }

    private Consumer<Throwable> errorConsumer(Context context, final DataCallback<?> callback){
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A null throwable, or one without a message, is reported with the fixed fallback
                // text. Like getConsumer, this needs a non-null callback.
                String msg = throwable != null ? throwable.getMessage() : null;
                callback.onFailed(msg != null ? msg : "数据错误");
            }
        };
    }

    /**
     * Public wrapper, so owners of this data source can stop its pending requests through the
     * inherited cancelAllRequest.
     */
    public void cancelRequests() {
        cancelAllRequest();
    }


    @Override
    protected Observable<Object> getDataObservable(BaseRequest param) {
        return null;
    }
}
