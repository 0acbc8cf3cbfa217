/*
 * Front for three list presenters (album resources, recommended albums, last played) that also
 * turns album resource pages into jump labels. Callers attach a view with a load method, start
 * work with the matching request method, and can stop it with a cancel method; release tears
 * everything down. For album lists the view is wrapped: each response's items are copied into
 * albumResVos, sorted with zero-sort items last, and grouped into labels. A label covers a run of
 * up to four consecutive sort numbers, a single number, or one unsorted item. Labels are delivered
 * before the response, whose data list is then the sorted list.
 */
package com.brivetor.lib_common.presenter;

import com.brivetor.lib_common.bean.AlbumPageInfo;
import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.brivetor.lib_common.bean.RecommendAlbumListResponse;
import com.brivetor.lib_common.bean.ResLastPlayProcessResponse;
import com.brivetor.lib_common.bean.req.AlbumResListRequest;
import com.brivetor.lib_common.bean.req.LastPlayResRequest;
import com.brivetor.lib_common.bean.req.SplendidAlbumRequest;
import com.brivetor.lib_common.bean.vo.AlbumResVo;
import com.brivetor.lib_common.callback.AlbumListCallback;
import com.brivetor.lib_common.model.AlbumResListLoader;
import com.brivetor.lib_common.model.ArtistSearchLoader;
import com.brivetor.lib_common.model.LastPlayLoader;
import com.brivetor.lib_common.model.RecommendAlbumLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import tv.prisazo.cn.libfocuslayout.mvp.PageCallback;

public class AlbumPresenter{
    private AlbumResListPresenter albumListService;
    private RecommendAlbumPresenter splendidService;
    private LastPlayPresenter lastPlayService;
    /**
     * Holds the label-conversion subscriptions so that release can dispose them.
     */
    private CompositeDisposable disposables;
    /**
     * Buffer for the latest response's items. It is cleared and refilled on each non-empty
     * conversion and handed to callers as the response's data list.
     */
    private List<AlbumResVo> albumResVos;

    public AlbumPresenter() {
        albumListService = new AlbumResListPresenter(new AlbumResListLoader());
        splendidService = new RecommendAlbumPresenter(new RecommendAlbumLoader());
        lastPlayService = new LastPlayPresenter(new LastPlayLoader());
        new ArtistSearchPresenter(new ArtistSearchLoader());
        disposables = new CompositeDisposable();
        albumResVos = new ArrayList<>();
    }

    /**
     * Disposes the conversions first, so none can call back into a released view, then destroys
     * each presenter and detaches its view. The fields are nulled afterwards, so no other method
     * may be called after this. A second call throws on its first line, and that exception is
     * caught and printed.
     */
    public void release() {
        try {
            disposables.clear();
            lastPlayService.destroy();
            lastPlayService.setView(null);
            lastPlayService = null;
            splendidService.destroy();
            splendidService.setView(null);
            splendidService = null;
            albumListService.destroy();
            albumListService.setView(null);
            albumListService = null;
            disposables.clear();
            disposables = null;
            albumResVos.clear();
            albumResVos = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadLastPlay(PageCallback<ResLastPlayProcessResponse> fc) {
        lastPlayService.setView(fc);
    }

    /**
     * Both first-page and more-data responses go through the same conversion and are reported to
     * callback.onGetDataSuccess. No scheduler is set, so the conversion runs on the thread that
     * delivers the response.
     */
    public void loadAlbumList(final AlbumListCallback callback) {
        albumListService.setView(new PageCallback<AlbumResListResponse>() {
            @Override
            public void onGetDataSuccess(final AlbumResListResponse response) {
                Disposable disposable = buildPageInfos(response)
                        .subscribe(new Consumer<List<AlbumPageInfo>>() {
                                   @Override
                                   public void accept(List<AlbumPageInfo> infos) {
                                       callback.onAlbumPagesLoaded(infos);
                                       // The response now references the presenter's own
                                       // albumResVos, so the next conversion clears and refills
                                       // the list the caller holds.
                                       response.getPb().setDataList(albumResVos);
                                       callback.onGetDataSuccess(response);
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) {
                                       // Any exception during conversion, such as a null page
                                       // body, surfaces as one fixed error message.
                                       callback.onFailed("转换错误！");
                                   }
                               }
                        );
                disposables.add(disposable);
            }

            @Override
            public void onFailed(String msg) {
                callback.onFailed(msg);
            }

            @Override
            public void onGetMoreDataSuccess(final AlbumResListResponse response) {
                Disposable disposable = buildPageInfos(response)
                        .subscribe(new Consumer<List<AlbumPageInfo>>() {
                                   @Override
                                   public void accept(List<AlbumPageInfo> infos) {
                                       callback.onAlbumPagesLoaded(infos);
                                       response.getPb().setDataList(albumResVos);
                                       callback.onGetDataSuccess(response);
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) {
                                       callback.onFailed("转换错误！");
                                   }
                               }
                        );
                disposables.add(disposable);
            }
        });
    }

    /**
     * A response with no items returns an empty label list and leaves albumResVos as it was.
     * Otherwise the loop walks the sorted items with a start cPosition and an end nPosition, using
     * countSegment to find how far a consecutive run extends. For example, sorts 1 to 7 give
     * countSegment(0) = 3, so "1-4" is placed at position 0 and then "5-7" at position 4; sorts 1,
     * 2, 5 give "1-2" and "5".
     */
    private Observable<List<AlbumPageInfo>> buildPageInfos(AlbumResListResponse response) {
        return Observable.just(response).map(new Function<AlbumResListResponse, List<AlbumPageInfo>>() {
            @Override
            public List<AlbumPageInfo> apply(AlbumResListResponse albumResListResponse) {
                List<AlbumResVo> albumResVoList = albumResListResponse.getPb().getDataList();
                List<AlbumPageInfo> infos = new ArrayList<>();
                if (albumResVoList == null || albumResVoList.isEmpty()) {
                    return infos;
                }
                albumResVos.clear();
                albumResVos.addAll(albumResVoList);
                sortBySort(albumResVos);
                int cPosition = 0;
                int nPosition = 0;
                int size = albumResVos.size();
                int span = countSegment(cPosition, albumResVos);
                nPosition = Math.min(cPosition + span, size - 1);
                // Stops at the first zero sort. Because zeros sort last, every item from there on
                // is handled by the loop below.
                while (cPosition < albumResVos.size()) {
                    if (albumResVos.get(cPosition).getSort() == 0) {
                        break;
                    } else if (cPosition == nPosition) {
                        AlbumPageInfo info = new AlbumPageInfo();
                        info.setText("" + albumResVos.get(cPosition).getSort());
                        info.setAdapterPosition(cPosition);
                        cPosition++;
                        infos.add(info);
                        // Stops once every item has been labelled.
                        if (cPosition == size) {
                            break;
                        }
                        nPosition = cPosition + countSegment(cPosition, albumResVos);
                        nPosition = Math.min(nPosition, albumResVos.size() - 1);
                    } else if (albumResVos.get(nPosition).getSort() == 0) {
                        // a range never ends on an unsorted item
                        nPosition--;
                    } else {
                        // Range label from the start sort to the end sort; the next run begins
                        // just past the end.
                        AlbumPageInfo pageInfo = new AlbumPageInfo();
                        pageInfo.setText(albumResVos.get(cPosition).getSort() + "-" + albumResVos.get(nPosition).getSort());
                        pageInfo.setAdapterPosition(cPosition);
                        cPosition = nPosition + 1;
                        infos.add(pageInfo);
                        nPosition = Math.min(cPosition + countSegment(cPosition, albumResVos), albumResVos.size() - 1);
                    }


                }
                // Each remaining item here has sort zero and gets its own fixed label at its own
                // position; for example, sorts 1, 2, 0, 0 give "1-2" followed by two fixed labels
                // at positions 2 and 3.
                if (cPosition < size) {
                    for (int i = cPosition; i < size; i++) {
                        AlbumPageInfo pageInfo = new AlbumPageInfo();
                        pageInfo.setText("片段");
                        pageInfo.setAdapterPosition(i);
                        infos.add(pageInfo);
                    }
                }
                return infos;
            }
        });
    }

    /**
     * Ascending by sort with every zero moved to the end; Collections.sort is stable, so zero-sort
     * items keep their incoming order.
     */
    private void sortBySort(List<AlbumResVo> albumResVoList) {
        Collections.sort(albumResVoList, new Comparator<AlbumResVo>() {
            @Override
            public int compare(AlbumResVo o1, AlbumResVo o2) {
                if (o1.getSort() == 0) {
                    if (o2.getSort() != 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
                if (o2.getSort() == 0) {
                    return -1;
                }
                return o1.getSort() - o2.getSort();
            }
        });
    }

    /**
     * Returns how many steps past start a run of consecutive sorts reaches. A gap ends the run at
     * the current item, while a zero next returns one step more; for sorts 1, 2, 0 it returns 2.
     * The value can reach 4 at the list end or before a zero, but the caller clamps to the last
     * index or steps back off the zero, so a range never exceeds four items. A start past the end
     * returns 0.
     */
    private int countSegment(int start, List<AlbumResVo> vos) {
        int span = 4;
        int cp = start;
        int size = vos.size();
        if (cp >= size) {
            return 0;
        }
        do {
            if (vos.get(cp).getSort() == 0) {
                return cp - start;
            } else {
                if (cp + 1 >= size) {
                    return cp + 1 - start;
                }
                int nextSort = vos.get(cp + 1).getSort();
                if (nextSort != vos.get(cp).getSort() + 1) {
                    return nextSort == 0 ? cp + 1 - start : cp - start;
                } else {
                    span--;

                    if (span == 0) {
                        return cp - start;
                    }
                    cp++;
                }
            }
        } while (cp < size);
        return 0;
    }

    public void loadRecommend(PageCallback<RecommendAlbumListResponse> fc) {
        splendidService.setView(fc);
    }

    public void cancelLastPlay() {
        lastPlayService.cancel();
    }

    public void cancelSplendid() {
        splendidService.cancel();
    }

    public void requestAlbumList(AlbumResListRequest albumResListRequest) {
        albumListService.request(albumResListRequest);
    }

    public void requestSplendid(SplendidAlbumRequest request) {
        splendidService.request(request);
    }

    public void requestLastPlay(LastPlayResRequest request) {
        lastPlayService.request(request);
    }

    public void cancelAlbumList() {
        albumListService.cancel();
    }

}
