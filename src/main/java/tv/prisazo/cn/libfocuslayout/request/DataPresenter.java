/*
 * Runs a request observable supplied by a subclass on the IO scheduler and delivers its result or
 * error to the registered callback on the Android main thread. Every subscription is tracked in a
 * composite, so callers can cancel the latest request, cancel all requests, or shut the presenter
 * down. Subclasses supply getDataObservable and may hook clear and destroy, which run before the
 * composite is cleared or disposed.
 */
package tv.prisazo.cn.libfocuslayout.request;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;

/**
 *获取数据基类
 *
 */

public abstract class DataPresenter<T extends DataCallback<E>, E> {
    private T mCallback;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Disposable mDisposable;


    public void getData(final BaseRequest nextPage) {
        // mDisposable is assigned here and again inside addSubscription, so it refers to the most
        // recent request.
        addSubscription(mDisposable = getDataObservable(nextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<E>() {
                    @Override
                    public void accept(E data) {
                        // If no callback is set, results and errors are dropped.
                        if (mCallback != null) {
                            mCallback.onGetDataSuccess(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mCallback != null) {
                            mCallback.onFailed(throwable.getLocalizedMessage());
                        }
                    }
                }));
    }

    public void addSubscription(Disposable disposable) {
        mDisposable = disposable;
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    public void cancelAllRequest() {
        clear();
        // clear() disposes the held subscriptions but keeps the composite usable for later getData
        // calls.
        mCompositeDisposable.clear();
    }

    public void cancelCurrentRequest() {
        if (mDisposable != null)
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
    }

    public void destroyAllRequest() {
        destroy();
        // Once disposed, the composite disposes any disposable added later straight away, so new
        // requests stop at once.
        mCompositeDisposable.dispose();
    }

    public T getCallback() {
        return mCallback;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    protected abstract Observable<E> getDataObservable(BaseRequest request);

    public Disposable getDisposable() {
        return mDisposable;
    }

    /**
     * PagePresenter and mvp.BasePresenter set themselves here in their constructors.
     */
    public void setCallback(T callback) {
        this.mCallback = callback;
    }


    protected void clear() {
    }


    protected void destroy() {
    }


}
