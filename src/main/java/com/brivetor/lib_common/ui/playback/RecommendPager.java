/*
 * Pages a recommendation list for PlayFragment on top of BaseResLoader. onExtraType fetches a page
 * through RecommendLoader, and results reach the fragment's uiHandler as message 18, 34 or 39.
 * cachePage keeps the smallest start offset of the cached pages in startPosition. getPosition and
 * getNeighborPosition use that offset to convert between absolute and cache-relative indices. When
 * useDefault is set, both defer to the base class.
 */
package com.brivetor.lib_common.ui.playback;

import android.content.Context;

import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.ui.album.RecommendLoader;
import com.brivetor.lib_common.utils.HandlerUtils;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.library_player.utils.PlayerLogRecordHolder;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.res.loader.BaseResLoader;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.LogUtils;
import app.util.ToastUtils2;

import okhttp3.Call;

import java.util.Calendar;
import java.util.Set;

/**
 * 推荐类型的分页
 */
class RecommendPager extends BaseResLoader {
    private final PlayFragment player;
    private boolean useDefault;
    /**
     * -1 until a page is cached; after that it holds the smallest pageBean start seen.
     */
    private int startPosition = -1;//小于0 代表没有


    public RecommendPager(Context mContext, PlayFragment player, String typeService, int size) {
        super(mContext, typeService, size);
        this.player = player;
    }

    @Override
    public void playByType(String type, String value, int position) {
        // The user id is refreshed before the base load so requests use the current user.
        userId = UserIdUtils.getUserId();
        player.showDebugInfo(type, value, "" + position, "");
        super.playByType(type, value, position);
    }


    @Override
    public int getNeighborPosition(int step) {
        // List loop (mode 1) wraps within the cached items and returns an absolute index. For
        // example, with 20 cached items, startPosition 40 and relative position 0, step 1 gives 19
        // + 40 = 59, and step 2 from relative 19 gives 0 + 40 = 40.
        if (useDefault) {
            return super.getNeighborPosition(step);
        }
        int position = this.position;

        int sum = getCachedCount();
        // With no cached items, 0 is returned whatever the mode.
        if (sum <= 0) return 0;
        switch (playMode) {
            case 1://列表循环
                if (step == 1) {
                    position = getPosition() - 1;
                    if (position < 0) {
                        position = sum - 1;
                    }
                    position += Math.max(startPosition, 0);
                } else if (step == 2) {
                    position = getPosition() + 1;
                    if (position > sum - 1) {
                        position = 0;
                    }
                    position += Math.max(startPosition, 0);
                }
                break;
            case 2://随机播放
                if (sum > 1) {
                    // Random mode only picks when more than one item is cached. Other modes, or
                    // other steps in mode 1, return this.position unchanged.
                    position = AppUtils.randomInt(getPosition(), sum) + Math.max(startPosition, 0);
                }
                break;
        }
        return position;
    }

    @Override
    public int getPosition() {
        // Returns the cache-relative index: position minus startPosition, e.g. 45 - 40 = 5. It
        // returns the raw position under useDefault or before any page is cached.
        if (getGoPlay()) {
            return position;
        }
        if (startPosition == -1) {
            return position;
        }
        return position - startPosition;
    }

    @Override
    public int getMinStart() {
        return startPosition;
    }


    @Override
    public boolean getGoPlay() {
        return useDefault;
    }

    @Override
    public boolean isPageOneMissing() {
        // True when page 1 has no entry in the cache or its entry is null.
        if (pageCache.get(1) == null) {
            return true;
        }
        return false;
    }

    /**
     * 计算缓存 的资源总数
     */
    public int getCachedCount() {
        // Sums list sizes over all cached pages, counting null pages as 0; getNeighborPosition
        // uses this sum as the list length for wrapping.
        int sum = 0;
        Set<Integer> keys = pageCache.keySet();
        for (final int key : keys) {
            PageBean<ResVo> pagebean = pageCache.get(key);
            sum += (pagebean == null ? 0 : pagebean.getDataList().size());
        }
        return sum;
    }

    @Override
    protected void onExtraType(final boolean append, String type, String value, int cur, int pageSize, final int pp) {
        LogUtils.info(logTag, " reqRecommendData , type = " + type + " value = " + value + " cur = " + cur + "  reqPageSize = " + pageSize);
        RecommendLoader loader = new RecommendLoader();
        // The request uses the cur page and getPerPage(); the pageSize argument is only logged.
        // Success goes through handleResListResponse, and an error is reported as a null page to
        // onPageLoaded.
        loader.loadRecommend(ConstantValue.project, UserIdUtils.getUserId(), cur, getPerPage(), new BeanResponseCallback<ResListResponse>(ResListResponse.class) {
            @Override
            public void onSuccess(ResListResponse response) {
                handleResListResponse(append, response, pp);
            }

            @Override
            public void onError(Call call, Exception e, int space) {
                onPageLoaded(append, (PageBean<ResVo>) null, pp);
            }

        });
    }

    @Override
    public void onPageLoaded(boolean append, PageBean<ResVo> pagebean, int pp) {
        // Whatever page is passed in, this records a failure time and message, shows the no-data
        // toast and posts message 18 after hintDelay.
        PlayerLogRecordHolder.getInstance().getRecord().getDataFailAfterTime
                = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        PlayerLogRecordHolder.getInstance().getRecord().getDataFailMessage = "no related resource";

        ToastUtils2.showResId(AppCommon.getInstance(), R.string.finish_after_no_data);
        HandlerUtils.sendDelayedMessage(player.uiHandler, 18, player.hintDelay);
    }

    /**
     * 数据加载完成后按结果通知界面
     */
    @Override
    public void onDataLoaded(boolean append, PageBean<ResVo> pagebean, int pp) {
        PlayerLogRecordHolder.getInstance().getRecord().getDataSuccessAfterTime
                = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        // For appends, a null or empty page is handled like a failure. A non-empty page posts 34
        // with pp and the page number when the player service exists; otherwise only a failure
        // message is recorded. Non-append loads post 39.
        if (append) {
            if (pagebean == null || pagebean.getDataList().size() <= 0) {//返回数据为空进后续逻辑
                ToastUtils2.showResId(AppCommon.getInstance(), R.string.finish_after_no_data);
                PlayerLogRecordHolder.getInstance().getRecord().getDataFailMessage = "no related resource";
                HandlerUtils.sendDelayedMessage(player.uiHandler, 18, player.hintDelay);
            } else {
                if (player.playerService != null) {
                    HandlerUtils.sendMessage(player.uiHandler, 34, pp, pagebean.getCur());
                } else {
                    PlayerLogRecordHolder.getInstance().getRecord().getDataFailMessage = "playerService is null";
                }
            }
        } else {
            HandlerUtils.sendMessage(player.uiHandler, 39, pp, pagebean.getCur());
        }
    }

    @Override
    protected void cachePage(int cur, PageBean<ResVo> pageBean) {
        // startPosition keeps the minimum start; e.g. pages starting at 40 then 20 leave 20. A
        // null page leaves it unchanged but is still passed on to the base cache.
        if (pageBean != null) {
            int currentStart = pageBean.getStart();
            if (startPosition == -1) {
                startPosition = currentStart;
            } else {
                if (currentStart < startPosition) {
                    startPosition = currentStart;
                }
            }
        }
        LogUtils.info(logTag, "setCurPageBean:mStartPosition =  " + startPosition);
        super.cachePage(cur, pageBean);
    }
}
