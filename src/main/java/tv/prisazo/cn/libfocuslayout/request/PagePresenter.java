/*
 * Registers itself as the callback of a DataPresenter and sends requests using the
 * NextPageUpdater. On each response it records whether more pages exist, advances the next-page
 * index, and routes the result to the PageView as first-load or load-more data.
 */
package tv.prisazo.cn.libfocuslayout.request;

public abstract class PagePresenter implements DataCallback {


    public NextPageUpdater nextPageUpdater;
    protected PageView pageView;
    //是否有下页数据
    private boolean hasMoreData = false;
    protected final DataPresenter presenter;

    public PagePresenter(DataPresenter presenter) {
        this.presenter = presenter;
        presenter.setCallback(this);
    }

    public void setNextPageUpdater(NextPageUpdater nextPageUpdater) {
        this.nextPageUpdater = nextPageUpdater;
    }

    /**
     * setNextPageUpdater and setPageView must both be called before a response arrives, because
     * the handlers below use both without null checks.
     */
    public void loadData(){
        presenter.getData(nextPageUpdater);
    }

    public boolean hasMore() {
        return hasMoreData;
    }



    @Override
    public void onFailed(String str) {
        pageView.onFailed(str);
    }

    @Override
    public void onGetDataSuccess(Object data) {
        // Raw DataCallback entry point; any result that is not a PageResponse2 throws
        // ClassCastException at this cast.
        onGetDataSuccess((PageResponse2) data);
    }

    public void onGetDataSuccess(PageResponse2 data) {
        if (data == null) {
            pageView.onFailed("返回数据为空!");
            return;
        }
        if (!data.isSuccess()) {
            pageView.onFailed("请求失败");
            return;
        }
        hasMoreData = data.hasMore();
        nextPageUpdater.updateNextPage(data.getNextPage());
        if (data.isLoadMore()) {
            pageView.onLoadMoreSuccess(data);
            return;
        }
        pageView.onGetDataSuccess(data);
    }

    public void setPageView(PageView view){
        pageView=view;
    }

    public void cancel(){
        if(presenter!=null){
            presenter.cancelAllRequest();
        }
    }
}
