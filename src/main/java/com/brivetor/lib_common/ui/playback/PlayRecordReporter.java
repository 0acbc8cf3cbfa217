/*
 * Reports playback history to the server and keeps a local resume point for the player fragment it
 * wraps. addPlayLog or addPlayLogSimple posts a play-log entry for the fragment's current
 * resource. On a success reply that still matches the held resource, the returned ids are kept in
 * playLogResponse. reportStop and clearPlayRecord reuse those ids to post a progress update, so
 * they send nothing until a play log has been accepted. savePlayParams and clearLocalHistory write
 * the list type, list value, item position and progress into the shared SmallPlayParams store: the
 * first writes real values, the second writes zeros.
 */
package com.brivetor.lib_common.ui.playback;

import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.google.gson.Gson;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.req.PlayLogAddRequestV2;
import com.brivetor.lib_common.bean.req.PlayProcessUpdateRequestV2;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.smallplay.SmallPlayParams;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.library_player.utils.PlayerLog;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantCode;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.player.base.BasePlayerFragment;
import app.res.constant.ResTypes;
import app.res.loader.PlayerManager;
import app.util.LogUtils;

/**
 *  播放记录状态更新
 */
public class PlayRecordReporter {
    private final String tag = PlayRecordReporter.class.getSimpleName();
    //播放记录 相关 start
    private final BasePlayerFragment player;
    /**
     * Ids from the last accepted play-log reply. It is null until that reply arrives and is
     * cleared at the start of each add call, so progress updates are skipped in between.
     */
    private PlayLogAddResponse playLogResponse;
    /**
     * The resource the current play log belongs to. Its code is compared with the code in
     * reportStop, clearPlayRecord and the add callbacks to ignore other resources.
     */
    private PlayResVo playRes;//上报的对象
    /**
     * Static, so one value is shared by every reporter and is sent unchanged in both log and
     * progress requests.
     */
    public static String source;
    /**
     * sourceType and sourceValue are only refreshed when the list type is the menu or album type;
     * for other types the previous values stay and are sent again.
     */
    private int sourceType;//来源列表
    private String sourceValue;//来源列表值

    public PlayRecordReporter(BasePlayerFragment player) {
        this.player = player;
    }
    //播放记录 相关 end

    private int getPlayTypeCode() {
        // Maps the play list type to the fixed codes 100 to 106. It returns 0 with no player, no
        // list manager or an unmatched type. Its only callers are inside the menu/album branch, so
        // in practice 100 or 105 is sent.
        if (player == null) return 0;
        if (player.playListManager == null) return 0;
        String type = player.playListManager.getType();
        if (ResTypes.resMenuType.equals(type)) {
            return 100;//栏目
        }
        if (ResTypes.collectType.equals(type)) {
            return 101;//收藏
        }
        if (ResTypes.historyType.equals(type)) {
            return 102;//历史
        }
        if (ResTypes.artType.equals(type)) {
            return 103;//作品
        }
        if (ResTypes.recommendType.equals(type)) {
            return 104;//推荐
        }
        if (ResTypes.albumType.equals(type)) {
            return 105;//专辑
        }
        if (ResTypes.tagType.equals(type)) {
            return 106;//标签
        }
        return 0;
    }

    //播放记录操作 start
    //=================

    /**
     * 更新播放进度
     */
    public void reportStop(String code) {
        //保存播放参数
        savePlayParams();
        //如果未调用播放日志接口 不做更新进度操作
        if (playLogResponse == null) {
            // Without ids from an accepted play log there is nothing to update on the server; the
            // local save above has already run either way.
            return;
        }
        //资源为空或 非本资源 不做更新进度操作
        if (playRes == null || TextUtils.isEmpty(code) || !playRes.getCode().equals(code)
                || player == null
                || player.playerService == null) return;
        //进度相关时间
        int stopTime = (int) player.playerService.getPosition() / 1000;
        // Both values are whole seconds after dividing by 1000, e.g. a position of 95 500 gives
        // stopTime 95. The total uses the player duration, or the resource's allTime if the player
        // has none yet.
        int allTime = getTotalDuration(player.playerService, playRes) / 1000;
        //进度更新
        PlayProcessUpdateRequestV2 playProcessUpdateRequest = new PlayProcessUpdateRequestV2();
        playProcessUpdateRequest.setUserId(UserIdUtils.getUserId());
        playProcessUpdateRequest.setPlayTime(stopTime);
        playProcessUpdateRequest.setAllTime(allTime);
        playProcessUpdateRequest.setPlayhisId(playLogResponse.getPlayhisId());
        playProcessUpdateRequest.setPlaylogId(playLogResponse.getPlaylogId());
        // useTime is sent equal to the stop position, not a separately measured watch time.
        playProcessUpdateRequest.setUseTime(stopTime);
        playProcessUpdateRequest.setSource(source);
        playProcessUpdateRequest.sourceType = sourceType;
        playProcessUpdateRequest.sourceValue = sourceValue;
        // Only onSuccess is overridden here; the reply body is not inspected, and the log just
        // echoes the sent times.
        HttpUtil.post(ConstantArg.getInstant().processUpdate(""), playProcessUpdateRequest, new BeanResponseCallback<PlayProcessUpdateResponse>(PlayProcessUpdateResponse.class) {
            @Override
            public void onSuccess(PlayProcessUpdateResponse playProcessUpdateResponse) {
                Log.i(tag, "onSuccess: \u66f4\u65b0\u8fdb\u5ea6\u6210\u529f stopTime = " + stopTime + ",  allTime = " + allTime);
            }
        });
    }


    /**
     * 清空本地历史
     */
    public void clearLocalHistory() {
        // Keeps the current list type and value but zeroes the item position and progress, so a
        // later resume starts at the first item from 0. Only the list manager is needed, not the
        // player service.
        if (player == null) return;
        if (player.playListManager == null) return;
        SmallPlayParams prams = SmallPlayParams.getInstance(AppCommon.getInstance());
        // reset runs first so that fields not set below are cleared rather than kept from an
        // earlier save.
        prams.reset();
        prams.setOldUser(true);
        prams.setPlayType(player.playListManager.getType());
        prams.setPlayValue(player.playListManager.getValue());
        prams.setPosition(0);
        prams.setProcess(0L);
        prams.save();
        PlayerLog.logInfo("\u6e05\u9664\u672c\u5730\u5386\u53f2\u8bb0\u5f55 " + prams.getProcess());
    }

    /**
     * 在本地存储播放进度和播放位置
     */
    public void savePlayParams() {
        // Runs at the start of reportStop and addPlayLog, so the resume point is refreshed both
        // when a resource starts and when it stops.
        if (player == null) return;
        if (player.playerService == null) return;
        if (player.playListManager == null) return;
        //仅在播放中或播放器状态为4、2时保存
        if (player.playListManager.getCurrentRes() == null
                || (!player.playerService.isPlaying()
                && player.playerService.getPlayerState() != 4
                && player.playerService.getPlayerState() != 2)) {
            return;
        }
        // Reaching here needs a current resource and a service that is playing or in state 4 or 2;
        // in any other state the stored values are left as they were.
        SmallPlayParams prams = SmallPlayParams.getInstance(AppCommon.getInstance());
        prams.reset();
        prams.setOldUser(true);
        prams.setPlayType(player.playListManager.getType());
        prams.setPlayValue(player.playListManager.getValue());
        prams.setPosition(player.playListManager.getPosition());
        // Progress is stored as the raw player position, unlike the seconds sent to the server.
        prams.setProcess(player.playerService.getPosition());
        prams.save();
        Log.i(tag, "savePlayPrams: save.getProcess() = " + prams.getProcess());
    }

    /**
     * 添加播放记录
     */
    public void addPlayLog() {
        // Clearing both fields first makes a reportStop that arrives before this reply send
        // nothing. Any early return below leaves the reporter with no resource.
        playLogResponse = null;
        playRes = null;
        if (player == null) return;
        if (player.playResVo == null) return;
        if (player.playerService == null) return;
        //保存播放参数
        savePlayParams();
        // Duration is taken from the fragment's playResVo before that object is stored in playRes.
        int allTime = getTotalDuration(player.playerService, player.playResVo) / 1000;
        playRes = player.playResVo;
        // Captured so the reply can be matched against whatever resource is held when it arrives;
        // if another add has replaced playRes, the old reply is dropped.
        final String requestedCode = playRes.getCode();
        if (player.playListManager != null) {
            if (ResTypes.resMenuType.equals(player.playListManager.getType())
                    || ResTypes.albumType.equals(player.playListManager.getType())) {
                sourceValue = player.playListManager.getValue();
                sourceType = getPlayTypeCode();
            }
        }
        String userId = UserIdUtils.getUserId();
        PlayLogAddRequestV2 playLogAddRequest = new PlayLogAddRequestV2();
        playLogAddRequest.setNodeCode(ConstantValue.nodeCode);
        playLogAddRequest.setProject(ConstantValue.project);
        // The entry starts with resource type 1 and stop time 0; real progress only reaches the
        // server later through processUpdate.
        playLogAddRequest.setResType(1);
        playLogAddRequest.setEntryId(ConstantValue.entryId);
        playLogAddRequest.setUserId(userId);
        playLogAddRequest.setResCode(playRes.getCode());
        playLogAddRequest.setAllTime(allTime);
        playLogAddRequest.setStopTime(0);
        playLogAddRequest.setSource(source);
        playLogAddRequest.sourceValue = sourceValue;
        playLogAddRequest.sourceType = sourceType;
        playLogAddRequest.setItem(CommonConfig.payChannel);
        playLogAddRequest.area = UserManager.getUserInfo().userCityId;
        playLogAddRequest.proVersion = String.valueOf(CommonConfig.channelVersion);
        playLogAddRequest.province = UserManager.getUserInfo().userProvinceId;
        LogUtils.debug("==>", ConstantArg.getInstant().play_add_res("") + new Gson().toJson(playLogAddRequest));
        HttpUtil.post(ConstantArg.getInstant().play_add_res(""), playLogAddRequest, new BeanResponseCallback<PlayLogAddResponse>(PlayLogAddResponse.class) {
            @Override
            public void onSuccess(PlayLogAddResponse playLogAddResponse) {
                // Ignores replies for a resource that is no longer current, and replies that
                // arrive after the fields were cleared.
                if (playRes == null || !TextUtils.equals(playRes.getCode(), requestedCode)) return;
                // On success the ids are kept and the whole reply is cached as JSON under
                // play_log_add, for use by the 20000001 branch below.
                if (playLogAddResponse.getCode() == ConstantCode.code_success) {
                    LogUtils.debug(tag, "\u6dfb\u52a0\u64ad\u653e\u8bb0\u5f55\u6210\u529f\uff1aplayLogAddResponse.getPlayhisId() = " + playLogAddResponse.getPlayhisId());
                    playLogResponse = playLogAddResponse;
                    SpHelper.setString("play_log_add", new Gson().toJson(playLogAddResponse));
                } else if (playLogAddResponse.getCode() == ConstantCode.code_error_20000001) {
                    String json = SpHelper.getString("play_log_add", "");
                    if (!TextUtils.isEmpty(json)) {
                        Gson gson = new Gson();
                        PlayLogAddResponse response = gson.fromJson(json, PlayLogAddResponse.class);
                        if (response != null) {
                            playLogResponse = response;
                            LogUtils.debug(tag, "\u91cd\u590d\u6dfb\u52a0 \u83b7\u53d6\u7f13\u51b2\u64ad\u653e\u65e5\u5fd7\u5b9e\u4f53 ");
                        }
                    }
                }
            }
        });
    }

    /**
     * 简单添加播放记录
     */
    public void addPlayLogSimple() {
        // Same request as addPlayLog, but it does not save local params first, and it only honours
        // the success code: nothing is cached and there is no fallback to the cached reply.
        playLogResponse = null;
        playRes = null;
        if (player == null) return;
        if (player.playResVo == null) return;
        if (player.playerService == null) return;
        int allTime = getTotalDuration(player.playerService, player.playResVo) / 1000;
        playRes = player.playResVo;
        final String requestedCode = playRes.getCode();
        if (player.playListManager != null) {
            if (ResTypes.resMenuType.equals(player.playListManager.getType())
                    || ResTypes.albumType.equals(player.playListManager.getType())) {
                sourceValue = player.playListManager.getValue();
                sourceType = getPlayTypeCode();
            }
        }
        String userId = UserIdUtils.getUserId();
        PlayLogAddRequestV2 playLogAddRequest = new PlayLogAddRequestV2();
        playLogAddRequest.setNodeCode(ConstantValue.nodeCode);
        playLogAddRequest.setProject(ConstantValue.project);
        playLogAddRequest.setResType(1);
        playLogAddRequest.setEntryId(ConstantValue.entryId);
        playLogAddRequest.setUserId(userId);
        playLogAddRequest.setResCode(playRes.getCode());
        playLogAddRequest.setAllTime(allTime);
        playLogAddRequest.setStopTime(0);
        playLogAddRequest.setSource(source);
        playLogAddRequest.sourceValue = sourceValue;
        playLogAddRequest.sourceType = sourceType;
        playLogAddRequest.setItem(CommonConfig.payChannel);
        playLogAddRequest.area = UserManager.getUserInfo().userCityId;
        playLogAddRequest.proVersion = String.valueOf(CommonConfig.channelVersion);
        playLogAddRequest.province = UserManager.getUserInfo().userProvinceId;
        LogUtils.debug("==>", ConstantArg.getInstant().play_add_res("") + new Gson().toJson(playLogAddRequest));
        HttpUtil.post(ConstantArg.getInstant().play_add_res(""), playLogAddRequest, new BeanResponseCallback<PlayLogAddResponse>(PlayLogAddResponse.class) {
            @Override
            public void onSuccess(PlayLogAddResponse playLogAddResponse) {
                if (playRes == null || !TextUtils.equals(playRes.getCode(), requestedCode)) return;
                if (playLogAddResponse.getCode() == ConstantCode.code_success) {
                    LogUtils.debug(tag, "\u6dfb\u52a0\u64ad\u653e\u8bb0\u5f55\u6210\u529f\uff1aplayLogAddResponse.getPlayhisId() = " + playLogAddResponse.getPlayhisId());
                    playLogResponse = playLogAddResponse;
                }
            }
        });
    }

    /**
     * 获取当前资源总时长，播放器未取到时用资源自带的时长
     */
    private int getTotalDuration(PlayerManager player, PlayResVo playRes) {
        // Returns 0 when either argument is null. Otherwise it returns the player's duration when
        // positive, else the resource's allTime; e.g. a duration of -1 before the player is
        // prepared returns playRes.getAllTime(). Callers divide the result by 1000.
        if (playRes == null) return 0;
        if (player == null) return 0;
        int duration = (int) player.getDuration();
        if (duration <= 0) {
            return playRes.getAllTime();
        } else {
            return duration;
        }
    }

    //清除播放记录
    public void clearPlayRecord(String code) {
        // The local resume point is reset first, whether or not a server log exists; the server
        // update then follows the same guards as reportStop.
        clearLocalHistory();//清除历史记录
        //如果未调用播放日志接口 不做更新进度操作
        if (playLogResponse == null) {
            return;
        }
        //资源为空或 非本资源 不做更新进度操作
        if (playRes == null || TextUtils.isEmpty(code) || !playRes.getCode().equals(code)
                || player == null
                || player.playerService == null) return;
        int allTime = getTotalDuration(player.playerService, playRes) / 1000;
        //进度更新
        PlayProcessUpdateRequestV2 playProcessUpdateRequest = new PlayProcessUpdateRequestV2();
        playProcessUpdateRequest.setUserId(UserIdUtils.getUserId());
        // playTime and useTime are both sent as 1 instead of the real position.
        playProcessUpdateRequest.setPlayTime(1);
        playProcessUpdateRequest.setAllTime(allTime);
        playProcessUpdateRequest.setPlayhisId(playLogResponse.getPlayhisId());
        playProcessUpdateRequest.setPlaylogId(playLogResponse.getPlaylogId());
        playProcessUpdateRequest.setUseTime(1);
        playProcessUpdateRequest.setSource(source);
        playProcessUpdateRequest.sourceType = sourceType;
        playProcessUpdateRequest.sourceValue = sourceValue;
        HttpUtil.post(ConstantArg.getInstant().processUpdate(""), playProcessUpdateRequest, new BeanResponseCallback<PlayProcessUpdateResponse>(PlayProcessUpdateResponse.class) {
            @Override
            public void onSuccess(PlayProcessUpdateResponse playProcessUpdateResponse) {
                PlayerLog.logInfo("onSuccess: \u6e05\u9664\u8bb0\u5f55\u6210\u529f stopTime = " + 1 + ",  allTime = " + allTime);
            }
        });
    }

    //播放记录操作 end
}
