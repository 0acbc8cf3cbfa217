package tv.prisazo.cn.libfocuslayout.request;

/**
 *获取数据基类
 *
 */

public abstract class DataPresenter<T extends DataCallback<E>, E> {
    private T mCallback;

    private e.a.o.a mCompositeDisposable = new e.a.o.a();
    private e.a.o.b mDisposable;


    /**
     * Each call replaces mDisposable but stays in the composite, so cancelCurrentRequest reaches
     * only the latest request.
     */
    public void getData(final NextPageUpdater nextPage) {
        addSubscription(mDisposable = getDataObservable(nextPage)
                .b(e.a.t.a.a())
                .a(e.a.n.b.a.a())
                .a(new e.a.q.c_2<E>() {
                    @Override
                    public void accept(E data) {
                        // Results that arrive while no callback is set are dropped.
                        if (mCallback != null) {
                            mCallback.onGetDataSuccess(data);
                        }
                    }
                }, new e.a.q.c_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mCallback != null) {
                            mCallback.onFailed(throwable.getLocalizedMessage());
                        }
                    }
                }));
    }

    /**
     * A null is recorded as current, which makes cancelCurrentRequest do nothing, but it is not
     * added to the composite.
     */
    public void addSubscription(e.a.o.b disposable) {
        mDisposable = disposable;
        if (disposable != null) {
            mCompositeDisposable.c(disposable);
        }
    }

    /**
     * The subclass hook runs before the composite's requests are ended.
     */
    public void cancelAllRequest() {
        clear();
        mCompositeDisposable.a();
    }

    public void cancelCurrentRequest() {
        if (mDisposable != null)
            if (!mDisposable.b()) {
                mDisposable.c();
            }
    }

    public void destroyAllRequest() {
        destroy();
        mCompositeDisposable.c();
    }

    public T getCallback() {
        return mCallback;
    }

    public e.a.o.a getCompositeDisposable() {
        return mCompositeDisposable;
    }

    protected abstract e.a.h<E> getDataObservable(NextPageUpdater nextPageUpdater);

    public e.a.o.b getDisposable() {
        return mDisposable;
    }

    /**
     * Package-private; PagePresenter sets itself here in its constructor.
     */
    void setCallback(T callback) {
        this.mCallback = callback;
    }


    protected void clear() {
    }


    protected void destroy() {
    }


}
