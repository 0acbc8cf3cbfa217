package tv.prisazo.cn.libfocuslayout.mvp;

import tv.prisazo.cn.libfocuslayout.data.BaseRequest;
import tv.prisazo.cn.libfocuslayout.request.DataCallback;
import tv.prisazo.cn.libfocuslayout.request.DataPresenter;

/**
 * Joins a loader to a view: request goes to the loader, whose results come back here and are
 * passed on to the view.
 */
public class BasePresenter<L extends DataPresenter, V extends DataView<Resp>, Req extends BaseRequest, Resp> implements DataCallback<Resp> {
    protected final L loader;
    protected V view;

    @SuppressWarnings("unchecked")
    public BasePresenter(L loader) {
        this.loader = loader;
        // The loader reports to this presenter from now on.
        loader.setCallback(this);
    }

    public void setView(V view) {
        this.view = view;
    }

    public void request(Req request) {
        loader.getData(request);
    }

    public void cancel() {
        loader.cancelAllRequest();
    }

    public void destroy() {
        loader.destroyAllRequest();
    }

    /**
     * Results that arrive while no view is set are dropped.
     */
    @Override
    public void onGetDataSuccess(Resp data) {
        if (view != null) {
            view.onGetDataSuccess(data);
        }
    }

    @Override
    public void onFailed(String str) {
        if (view != null) {
            view.onFailed(str);
        }
    }
}
