/*
 * Loads paged lists of ResVo items for the player and tracks where playback sits in them. A caller
 * names a list by type and value through playByType or loadByType. reqDataByType resets the page
 * cache when that pair changes and serves a cached page directly; otherwise dispatchByType picks
 * one load method, which cancels earlier requests of its kind and calls a service process. Each
 * response handler caches the page and reports through the abstract onDataLoaded, or reports
 * failure and empty data through onPageLoaded. Position, page cache, totals and minStart are state
 * shared by these steps, and requestCount travels with each request to its callback.
 */
package app.res.loader;

import android.content.Context;
import android.text.TextUtils;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.res.constant.ResTypes;
import app.util.DateUtils;

import com.dr.iptv.msg.res.album.AlbumResListResponse;
import com.dr.iptv.msg.res.list.ListResponse;
import com.dr.iptv.msg.res.res.ResInfoResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.library_player.utils.PlayerLog;
import com.brivetor.library_player.utils.PlayerLogRecordHolder;
import com.brivetor.lib_common.ui.playback.PlayConfig;
import com.brivetor.process.AlbumProcess;
import com.brivetor.process.ListProcess;
import com.brivetor.process.MediaPlayerProcess;
import com.brivetor.process.ResProcess;
import com.brivetor.process.SearchProcess;
import com.brivetor.process.UserStoreProcess;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 资源对象数据加载相关
 */
public abstract class BaseResLoader {

    /**
     * getClass() runs on the instance, so the tag is the concrete subclass name, for example
     * PlayListLoader.
     */
    protected String logTag = getClass().getSimpleName();

    /**
     * Page size is fixed at construction and drives getPageNo, locate and wrapSinglePage.
     */
    private int perPage;

    // 上下文
    protected Context context;

    protected String userId;

    protected String project;

    // 当前播放页码
    protected int currentPage = 1;

    // 当前播放页在当前页中的位置
    protected int positionInPage;

    //当前播放页在整个列表中的位置
    protected int position;

    /**
     * Totals are copied from the most recent non-null page passed to cachePage and set back to 0
     * by reset.
     */
    protected int totalPage = 0;

    protected int totalCount = 0;

    // 当前页面收费标记
    protected int freeFlag = 0;

    // 缓存各个分页对象
    protected Map<Integer, PageBean<ResVo>> pageCache = new HashMap<>();

    // 播放模式：1 顺序播放，2 随机播放，3 单曲循环
    protected int playMode = 1;

    //资源来源类型
    protected int sourceType = 1;

    // 查询类型
    protected String type;

    // 查询类型对应的参数
    protected String value;

    // 是否自动播放
    private boolean goPlay;

    /**
     * Passed as the tags argument of getTagResList whenever dispatchByType serves the tag type.
     */
    private String[] tagCodes = new String[]{"01", "02", "03", "06", "07"};

    public BaseResLoader(Context context, String userId, int perPage) {
        this.context = context;
        this.userId = userId;
        // The project string is copied from ConstantValue.project once, so later assignments to
        // that static don't reach an existing loader.
        this.project = ConstantValue.project;
        this.perPage = perPage;
        pageCache.clear();
    }

    public boolean isFirst() {
        // Uses the relative position from getPosition, so once minStart is set the first cached
        // item counts as first.
        return getPosition() == 0;
    }

    public boolean isLast() {
        // With totalCount 0 the target is -1, which a relative position of 0 doesn't match.
        return getPosition() == getTotalCount() - 1;
    }

    /**
     * 加载播放历史列表
     * @param goPlay 是否播放
     * @param pageNo 页码
     * @param perPage 每页条数
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadPlayHistoryList(final boolean goPlay, final int pageNo, int perPage, final int requestCount) {
        // Requests under the reslist key are cancelled first; the user store process is created on
        // first use and reused by the store list as well.
        HttpUtil.cancel(ConstantArg.getInstant().reslist(""));
        if (null == userStoreProcess) {
            userStoreProcess = new UserStoreProcess(context);
        }

        // On success the response goes to handleResListResponse; on error onPageLoaded gets
        // whatever page is already cached for pageNo, which may be null. The trailing false is
        // forwarded to the process as given.
        userStoreProcess.getUserPlayHisResList(sourceType, userId, pageNo, perPage,
                new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
                    @Override
                    public void onSuccess(ResListResponse o) {
                        handleResListResponse(goPlay, o, requestCount);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        onPageLoaded(goPlay, getPageBean(pageNo), requestCount);
                    }
                }, false);
    }

    /**
     * 加载收藏列表
     * @param goPlay 是否播放
     * @param pageNo 页码
     * @param perPage 每页条数
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadStoreList(final boolean goPlay, final int pageNo, int perPage, final int requestCount) {
        // Same flow as the history list, but with the store list cancel key and request.
        HttpUtil.cancel(ConstantArg.getInstant().store_get_reslist(""));
        if (null == userStoreProcess) {
            userStoreProcess = new UserStoreProcess(context);
        }
        userStoreProcess.getUserStoreResList(sourceType, userId, pageNo, perPage, new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
            @Override
            public void onSuccess(ResListResponse resListResponse) {
                handleResListResponse(goPlay, resListResponse, requestCount);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                onPageLoaded(goPlay, getPageBean(pageNo), requestCount);
            }
        }, false);
    }

    /**
     * 加载资源列表
     * @param goPlay 是否播放
     * @param pageNo 页码
     * @param perPage 每页条数
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadList(final boolean goPlay, String value, final int pageNo, int perPage, final int requestCount) {
        // The result goes to handleListResponse, which takes no requestCount argument; only the
        // error path passes this call's requestCount.
        HttpUtil.cancel(ConstantArg.getInstant().menu_detail(""));
        if (null == listProcess) {
            listProcess = new ListProcess(context);
        }
        listProcess.getResList(value, userId, pageNo, perPage,
                new BeanResponseCallback<ListResponse>(ListResponse.class) {
                    @Override
                    public void onSuccess(ListResponse listResponse) {
                        handleListResponse(goPlay, listResponse);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        onPageLoaded(goPlay, getPageBean(pageNo), requestCount);
                    }
                }, false);
    }

    /**
     * 加载搜索资源列表
     * @param goPlay 是否播放
     * @param pageNo 页码
     * @param perPage 每页条数
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadSearchList(final boolean goPlay, String keyword, final int pageNo, int perPage, final int requestCount) {
        // The keyword and sourceType are forwarded unchanged; results and errors follow the same
        // handling as the other ResListResponse loaders.
        HttpUtil.cancel(ConstantArg.getInstant().search_reslist(""));
        if (null == searchProcess) {
            searchProcess = new SearchProcess(context);
        }
        searchProcess.getResList(keyword, sourceType, userId, pageNo, perPage,
                new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
                    @Override
                    public void onSuccess(ResListResponse resListResponse) {
                        handleResListResponse(goPlay, resListResponse, requestCount);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        onPageLoaded(goPlay, getPageBean(pageNo), requestCount);
                    }
                }, false);
    }

    /**
     * 加载歌手资源列表
     * @param goPlay 是否播放
     * @param pageNo 页码
     * @param perPage 每页条数
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadArtistList(final boolean goPlay, String name, final int pageNo, int perPage, final int requestCount) {
        // Shares resProcess with loadResInfo, and unlike most list loaders passes no trailing flag
        // to the process.
        HttpUtil.cancel(ConstantArg.getInstant().artist_reslist(""));
        if (null == resProcess) {
            resProcess = new ResProcess(context);
        }
        resProcess.getArtistResList(name, sourceType, userId, pageNo, perPage,
                new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
                    @Override
                    public void onSuccess(ResListResponse resListResponse) {
                        handleResListResponse(goPlay, resListResponse, requestCount);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        onPageLoaded(goPlay, getPageBean(pageNo), requestCount);
                    }
                });
    }

    /**
     * 加载媒资列表
     * @param goPlay 是否播放
     * @param pageNo 页码
     * @param perPage 每页条数
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadMediaList(final boolean goPlay, int id, final int pageNo, int perPage, final int requestCount) {
        // id comes from Integer.parseInt in dispatchByType, so a non-numeric value fails there
        // before this method runs.
        HttpUtil.cancel(ConstantArg.getInstant().get_reslist(""));
        if (null == mediaPlayerProcess) {
            mediaPlayerProcess = new MediaPlayerProcess(context);
        }
        mediaPlayerProcess.getMediaResList(id, userId, pageNo, perPage,
                new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
                    @Override
                    public void onSuccess(ResListResponse resListResponse) {
                        handleResListResponse(goPlay, resListResponse, requestCount);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        onPageLoaded(goPlay, getPageBean(pageNo), requestCount);
                    }
                }, false);
    }

    /**
     * 加载专辑资源列表
     * @param goPlay 是否播放
     * @param resCode 专辑code
     * @param pageNo 播放页码
     * @param perPage 每页条数
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadAlbumList(final boolean goPlay, String resCode, final int pageNo, final int perPage, final int requestCount) {
        HttpUtil.cancel(ConstantArg.getInstant().album_res_list(""));
        if (null == albumProcess) {
            // AlbumProcess is built without a context; it is created once and reused for later
            // album requests.
            albumProcess = new AlbumProcess();
        }

        albumProcess.getAlbumResList(resCode, userId, project, pageNo, perPage,
                new BeanResponseCallback<AlbumResListResponse>(AlbumResListResponse.class) {
                    @Override
                    public void onSuccess(AlbumResListResponse resListResponse) {
                        handleAlbumResponse(goPlay, resListResponse, requestCount);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // Reads the cache map directly, which gives the same result as
                        // getPageBean(pageNo).
                        PageBean<ResVo> pb = pageCache.get(pageNo);
                        onPageLoaded(goPlay, pb, requestCount);
                    }
                });
    }

    /**
     * 处理专辑资源列表请求响应
     * @param isGoPlay
     * @param albumResListResponse
     * @param requestCount
     */
    protected void handleAlbumResponse(final boolean isGoPlay, AlbumResListResponse albumResListResponse,
                                       int requestCount) {

        // convertAlbumResponse returns null for a missing or empty page list;
        // handleResListResponse then reports onPageLoaded with null.
        ResListResponse resListResponse = ResponseConverter.convertAlbumResponse(albumResListResponse);
        // freeFlag is taken from the album object of the raw response, before the converted
        // response is checked for data.
        freeFlag = albumResListResponse.getAlbum().getFreeFlag();
        handleResListResponse(isGoPlay, resListResponse, requestCount);
    }

    /**
     * 加载资源详情
     * @param isGoPlay
     * @param code
     * @param requestCount
     */
    public void loadResInfo(final boolean isGoPlay, String code, final int pageNo, final int requestCount) {
        // pageNo is used only on error, to hand back a cached page; the success path always
        // rebuilds page 1.
        HttpUtil.cancel(ConstantArg.getInstant().get_info(""));
        if (null == resProcess) {
            resProcess = new ResProcess(context);
        }
        resProcess.getResInfo(code, sourceType, userId, new BeanResponseCallback<ResInfoResponse>(ResInfoResponse.class) {
            @Override
            public void onSuccess(ResInfoResponse resInfoResponse) {
                handleResInfoResponse(isGoPlay, resInfoResponse, requestCount);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                PageBean<ResVo> pb = pageCache.get(pageNo);
                onPageLoaded(isGoPlay, pb, requestCount);
            }
        });
    }

    /**
     * 处理资源详情响应
     * @param isGoPlay
     * @param resInfoResponse
     * @param requestCount
     */
    protected void handleResInfoResponse(final boolean isGoPlay,
                                         ResInfoResponse resInfoResponse,
                                         int requestCount) {
        PageBean<ResVo> pb;
        // Success with a ResVo builds a one-item page, caches it as page 1 and reports
        // onDataLoaded; a non-success code reports the cached page 1, possibly null, through
        // onPageLoaded.
        if (resInfoResponse.getCode() == ConstantCode.code_success) {
            // 刷新数据
            ResVo resVo = resInfoResponse.getRes();
            if (null == resVo) {
                onPageLoaded(isGoPlay, null, requestCount);
                return;
            }
            pb = new PageBean<>();
            List<ResVo> resVos = new ArrayList<>();
            resVos.add(resVo);
            pb.setDataList(resVos);
            // wrapSinglePage sets start 0, so cachePage will make minStart 0.
            pb = wrapSinglePage(pb);
            cachePage(1, pb);
            onDataLoaded(isGoPlay, pb, requestCount);
            return;
        }
        pb = getPageBean(1);
        onPageLoaded(isGoPlay, pb, requestCount);
    }

    protected void updateHasMore(PageBean<ResVo> pb) {
        // True whenever the page isn't the last: cur 2 of totalPage 5 gives true, cur 5 of 5 gives
        // false.
        hasMore = pb.getCur() != pb.getTotalPage();
    }

    /**
     * 缓存分页数据，并更新最小开始记录、总数和总页数
     */
    protected void cachePage(int page, PageBean<ResVo> pb) {
        // minStart keeps the smallest start seen across cached pages, with -1 meaning none yet;
        // getPosition subtracts it. Caching pages with starts 40 then 20 leaves minStart at 20.
        if (null != pb) {
            int start = pb.getStart();
            if (minStart == -1) {
                minStart = start;
            } else if (start < minStart) {
                minStart = start;
            }
        }
        // A null pb is still stored under page; getPageBean then returns null, and totals and
        // hasMore stay as they were.
        pageCache.put(page, pb);
        // The lookup returns the pb just stored, so totals and hasMore follow the most recently
        // cached non-null page, not the highest page number.
        if (getPageBean(page) != null) {
            totalCount = pb.getTotalCount();
            totalPage = pb.getTotalPage();
            updateHasMore(pb);
        }
    }

    /**
     * 根据标签加载资源列表
     * @param goPlay 是否播放
     * @param pageNo 页码
     * @param perPage 每页条数
     * @param tags 标签
     * @param requestCount 请求次数计数，用于检测每次请求响应，自增
     */
    public void loadTagList(final boolean goPlay, String tag, final int pageNo, int perPage,
                            String[] tags, final int requestCount) {
        // The same key string is cancelled here and also passed into getTagResList.
        String key = ConstantArg.getInstant().get_tag_list("");
        HttpUtil.cancel(key);
        if (null == listProcess) {
            listProcess = new ListProcess(context);
        }
        listProcess.getTagResList(tag, pageNo, perPage, key, tags,
                new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
                    @Override
                    public void onSuccess(ResListResponse listResponse) {
                        handleResListResponse(goPlay, listResponse, requestCount);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        onPageLoaded(goPlay, getPageBean(pageNo), requestCount);
                    }
                }, false);
    }

    /**
     * 处理ResListResponse响应
     * @param isGoPlay
     * @param resListResponse
     * @param requestCount
     */
    protected void handleResListResponse(final boolean isGoPlay, ResListResponse resListResponse, int requestCount) {
        // A null response, a non-success code, a missing pb and an empty list all end in
        // onPageLoaded with null rather than a cached page.
        if (null != resListResponse && resListResponse.getCode() == ConstantCode.code_success) {
            if (null == resListResponse.getPb() || null == resListResponse.getPb().getDataList()
                    || resListResponse.getPb().getDataList().size() == 0) {
                onPageLoaded(isGoPlay, null, requestCount);
                return;
            }
            // Cached under the page's own cur, so the response decides its slot, not the pageNo
            // that was requested.
            cachePage(resListResponse.getPb().getCur(), resListResponse.getPb());
            onDataLoaded(isGoPlay, resListResponse.getPb(), requestCount);
        } else {
            onPageLoaded(isGoPlay, null, requestCount);
        }
    }

    /**
     * 处理ListResponse响应，转换为ResListResponse后缓存
     * @param isGoPlay
     * @param listResponse
     */
    protected void handleListResponse(final boolean isGoPlay, ListResponse listResponse) {
        // With no requestCount parameter, both callbacks here pass the loader's requestCount field
        // as it stands when the response arrives.
        if (listResponse.getCode() == ConstantCode.code_success) {
            if (null == listResponse.getPb() || null == listResponse.getPb().getDataList()
                    || listResponse.getPb().getDataList().size() == 0) {
                onPageLoaded(isGoPlay, null, requestCount);
                return;
            }
            // Conversion runs only after the empty check; the converted pb is cached under the
            // original response's cur, and the callback receives that cached page.
            ResListResponse resListResponse = ResponseConverter.convertListResponse(listResponse);
            // freeFlag comes from the list object of the unconverted response.
            freeFlag = listResponse.getList().getFreeFlag();
            int cur = listResponse.getPb().getCur();
            cachePage(cur, resListResponse.getPb());
            onDataLoaded(isGoPlay, getPageBean(cur), requestCount);
        } else {
            onPageLoaded(isGoPlay, null, requestCount);
        }
    }

    public void setPlayMode(int playMode) {
        // Values other than 1, 2 and 3 fall back to 1, sequential play.
        switch (playMode) {
        case 1:
        case 2:
        case 3:
            this.playMode = playMode;
            break;
        default:
            this.playMode = 1;
            break;
        }
    }

    public boolean getGoPlay() {
        return goPlay;
    }

    public int getPosition() {
        // When getGoPlay is true the absolute position is returned; otherwise it is made relative
        // to minStart once one is known. Example: position 25 with minStart 20 gives 5.
        if(getGoPlay()){
            return position;
        }
        return minStart == -1 ? position : position - minStart;
    }

    /**
     * @param control 1 上一个，2 下一个
     */
    public int getNeighborPosition(int control) {
        // 第一个：0 最后一个：totalCount-1
        int localPosition = position;
        // Works on the absolute position field, not on getPosition, and returns 0 for an empty
        // list.
        if (getTotalCount() <= 0) {
            return 0;
        }
        // Sequential mode wraps around: with 5 items, previous from 0 gives 4 and next from 4
        // gives 0. Mode 3, and control values other than 1 and 2, return the position unchanged.
        if (playMode == 1) {
            // 顺序播放
            if (control == 1) {
                localPosition -= 1;
                if (localPosition < 0) {
                    localPosition = getTotalCount() - 1;
                }
            } else if (control == 2) {
                localPosition += 1;
                if (localPosition > getTotalCount() - 1) {
                    localPosition = 0;
                }
            }
        } else if (playMode == 2) {
            // 随机播放
            if (getTotalCount() <= 1) {
                // With one item the only draw is index 0, which equals the current index, so
                // randomOther would keep recursing; the position is kept instead.
                return localPosition;
            }
            localPosition = randomOther(localPosition, getTotalCount());
        }
        return localPosition;
    }

    /**
     * Draws from 0 to max-1 and redraws by recursion until the result differs from regex. It can
     * only return when some index other than regex exists, so max must be at least 2 when regex is
     * in range.
     */
    public static int randomOther(int regex, int max) {
        Random rand = new Random();
        int rt = rand.nextInt(max);
        return regex == rt ? randomOther(regex, max) : rt;
    }

    // 最小的开始记录
    private int minStart = -1;

    // 请求次数计数
    protected int requestCount = 0;

    public int getMinStart() {
        return minStart;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns {position, page number, index in page}; with perPage 10, position 25 gives {25, 3,
     * 5}.
     */
    public int[] locate(int position) {
        int[] pos = new int[3];
        pos[0] = position;
        pos[1] = getPageNo(position);
        pos[2] = position % perPage;
        return pos;
    }

    /**
     * Pages are 1-based: with perPage 10, positions 0 to 9 map to page 1 and position 10 to page
     * 2.
     */
    public int getPageNo(int position) {
        //+1是为了第一页能拿到除尽的结果
        return position / perPage + 1;
    }

    /**
     * Sets all three position fields from one locate call so currentPage and positionInPage stay
     * consistent with position.
     */
    protected void applyPosition(int position) {
        int[] pos = locate(position);
        this.position = pos[0];
        this.currentPage = pos[1];
        this.positionInPage = pos[2];
    }

    /**
     * 将单个ResVo进一步包装成PageBean
     */
    public PageBean<ResVo> wrapSinglePage(PageBean<ResVo> pb) {
        // A null argument gets a fresh PageBean. The paging fields are overwritten to describe a
        // single page, with totalCount equal to the list size, or 0 when the list is null.
        if (null == pb) {
            pb = new PageBean<>();
        }
        List<ResVo> resVoes = pb.getDataList();
        int totalCount = resVoes != null ? resVoes.size() : 0;
        pb.setStart(0);// 开始页数
        pb.setPre(1);// 上一页
        pb.setNext(1);// 下一页
        pb.setLast(1);// 最后一页
        pb.setTotalCount(totalCount);// 总共数据量
        pb.setPageSize(getPerPage());// 每页数据量
        pb.setTotalPage(1);// 总页数
        pb.setCur(1);// 当前页
        pb.setFirst(1);// 第一页
        return pb;
    }

    /**
     * Returns null both for a page never loaded and for one cached as null.
     */
    protected PageBean<ResVo> getPageBean(int page) {
        return pageCache.get(page);
    }

    public PageBean<ResVo> getCurrentPageBean() {
        return getPageBean(currentPage);
    }

    /**
     * Returns the live map, so changes made by a caller alter this loader's cache.
     */
    public Map<Integer, PageBean<ResVo>> getPageCache() {
        return pageCache;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public ResVo getCurrentRes() {
        PageBean<ResVo> pb = getCurrentPageBean();
        // Returns null when the current page is missing or positionInPage lies outside its list,
        // for example positionInPage 5 on a 3-item page.
        if (null != pb && pb.getDataList().size() > positionInPage
                && positionInPage >= 0) {
            return getCurrentPageBean().getDataList().get(positionInPage);
        } else {
            return null;
        }
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public int getSourceType() {
        return sourceType;
    }

    // 下一页是否存在
    private boolean hasMore;

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isPageOneMissing() {
        // True when page 1 was never cached or was cached as null.
        PageBean<ResVo> pb = pageCache.get(1);
        return null == pb;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Clears paging, position and cache state but keeps type, value, playMode, sourceType and
     * requestCount.
     */
    public void reset() {
        currentPage = 1;
        positionInPage = 0;
        position = 0;
        totalPage = 0;
        totalCount = 0;
        freeFlag = 0;
        minStart = -1;
        hasMore = false;
        pageCache.clear();
    }

    public void playByType(String type, String value, int position) {
        // Plays from an absolute list position; cur is passed as 0 because reqDataByType derives
        // it from position when isGoPlay is true.
        reqDataByType(true, type, value, 0, position);
    }

    public void loadByType(String type, String value, int position) {
        // Loads without playing: the third argument becomes the page number cur, and no position
        // is applied.
        reqDataByType(false, type, value, position, 0);
    }

    /**
     * 根据 播放类型 和 不同的显示类型
     * @param isGoPlay
     * @param type
     * @param value
     * @param cur
     * @param position 播放列表中所在位置
     */
    public void reqDataByType(final boolean isGoPlay, String type, String value, int cur, int position) {
        PlayerLog.logInfo(logTag, "reqDataByType: isGoPlay = " + isGoPlay + ", type = " + type + ", value = " + value
                + ", cur = " + cur + ", position = " + position);
        // Records the latest request's type, value and formatted time in the shared player log
        // record.
        PlayerLogRecordHolder.getInstance().getRecord().reqDataByType = "type = " + type + " value = " + value;
        PlayerLogRecordHolder.getInstance().getRecord().reqDataByTypeTime =
                DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        if (isGoPlay) {
            // Only play requests raise requestCount, so loads without playing carry the current
            // count.
            requestCount++;
            // Position is applied before the type check. A type change then calls reset, after
            // which the position is applied again.
            applyPosition(position);
            // With perPage 10, position 25 gives cur 3, so page 3 is fetched or read from the
            // cache.
            cur = getPageNo(position);
        }

        // Change detection runs only once both stored fields are set, so the first request never
        // resets anything.
        if (!TextUtils.isEmpty(this.type) && !TextUtils.isEmpty(this.value)) {
            // 类型变更时，重置分页缓存
            if (!this.type.equals(type) || !this.value.equals(value)) {
                reset();
                if (isGoPlay) {
                    applyPosition(position);
                }
            }
        }

        // An empty argument keeps the stored type or value, so a call with an empty value reuses
        // the previous list.
        if (!TextUtils.isEmpty(type)) {
            this.type = type;
        }

        if (!TextUtils.isEmpty(value)) {
            this.value = value;
        }

        if (!TextUtils.isEmpty(this.type) && !TextUtils.isEmpty(this.value)) {
            // A negative page ends the request with no callback at all.
            if (cur < 0) {
                return;
            }
            // 每次请求数据前检查是否已经缓存数据，如果已经缓存过就不要再次请求了
            PageBean<ResVo> pb = getPageBean(cur);
            // A cached page is reported straight to onDataLoaded with the current requestCount,
            // and no network call is made.
            pb = pageCache.get(cur);
            if (null != pb) {
                onDataLoaded(isGoPlay, pb, requestCount);
                return;
            }
            dispatchByType(isGoPlay, this.type, this.value, cur);
        }
    }

    /**
     * 根据分页条件 [type , value ,cur ]，分类请求数据
     * @param isGoPlay
     * @param type
     * @param value
     * @param cur
     */
    public void dispatchByType(final boolean isGoPlay, String type, String value, int cur) {
        // An empty type or value returns without any callback.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(value)) {
            return;
        }
        if (ResTypes.resType.equals(type)) {
            // The free preview time is set globally in PlayConfig before dispatch: 60000 for a
            // single resource, otherwise ConstantValue.timeFree multiplied by 1000.
            PlayConfig.freeTimeMillis = 60000;
        } else {
            PlayConfig.freeTimeMillis = ConstantValue.timeFree * 1000;
        }
        // 播放历史列表
        if (ResTypes.historyType.equals(type)) {
            loadPlayHistoryList(isGoPlay, cur, perPage, requestCount);
        }
        // 收藏列表
        else if (ResTypes.collectType.equals(type)) {
            loadStoreList(isGoPlay, cur, perPage, requestCount);
        }
        // 资源列表
        else if (ResTypes.resMenuType.equals(type)) {
            loadList(isGoPlay, value, cur, perPage, requestCount);
        }
        // 资源详情
        else if (ResTypes.resType.equals(type)) {
            loadResInfo(isGoPlay, value, cur, requestCount);
        }
        // 搜索列表
        else if (ResTypes.searchType.equals(type)) {
            loadSearchList(isGoPlay, value, cur, perPage, requestCount);
        }
        // 媒资列表
        else if (ResTypes.mediaType.equals(type)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric value, and nothing
            // here catches it.
            loadMediaList(isGoPlay, Integer.parseInt(value), cur, perPage, requestCount);
        }
        // 歌手列表
        else if (ResTypes.artType.equals(type)) {
            loadArtistList(isGoPlay, value, cur, perPage, requestCount);
        }
        // Album列表
        else if (ResTypes.albumType.equals(type)) {
            loadAlbumList(isGoPlay, value, cur, perPage, requestCount);
        } else if (ResTypes.recommendType.equals(type)) {
            // The recommend type goes to onExtraType, which does nothing in this class, so no
            // callback fires unless a subclass overrides it.
            onExtraType(isGoPlay, type, value, cur, perPage, requestCount);
        } else if (ResTypes.tagType.equals(type)) {
            loadTagList(isGoPlay, value, cur, perPage, tagCodes, requestCount);

        } else {
            // 其他类型直接回调当前页
            onPageLoaded(isGoPlay, getCurrentPageBean(), requestCount);
        }
    }

    /**
     * Each service process is created by the first load method that needs it and reused
     * afterwards; resProcess serves both artist lists and resource details.
     */
    private ListProcess listProcess;

    private ResProcess resProcess;

    private UserStoreProcess userStoreProcess;

    private MediaPlayerProcess mediaPlayerProcess;

    private SearchProcess searchProcess;

    private AlbumProcess albumProcess;

    /**
     * Extra 其他类型, 由子类实现
     */
    protected void onExtraType(final boolean isGoPlay, String type, String value, int cur, int perPage, int requestCount){}

    /**
     * 页面数据加载失败或无数据时回调
     */
    public abstract void onPageLoaded(boolean isGoPlay, PageBean<ResVo> pageBean, int requestCount);

    /**
     * 数据加载成功回调，由子类实现
     */
    public abstract void onDataLoaded(boolean isGoPlay, PageBean<ResVo> pageBean, int requestCount);
}
