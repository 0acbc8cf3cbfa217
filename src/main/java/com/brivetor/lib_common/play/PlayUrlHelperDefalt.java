/*
 * Default PlayUrlResolver. getPlayResVo posts a PlayResRequest for the resource to the playres
 * endpoint and hands the PlayResResponse to the callback with the caller's token. handlePlayUrl
 * normalises a raw URL before passing it to onPlayUrl. Failures are only written to the player log
 * record and printed, so the callback gets nothing on error.
 */
package com.brivetor.lib_common.play;

import android.text.TextUtils;

import com.prisazo.config.UrlConfig;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.library_player.utils.PlayerLogRecordHolder;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.player.base.PlayResCallback;
import app.player.base.PlayUrlResolver;
import app.util.DateUtils;

import java.util.Calendar;

import okhttp3.Call;

public class PlayUrlHelperDefalt implements PlayUrlResolver {
    public static int defini = 1;//默认清晰度
    private String rtspPrefix;

    @Override
    public void getPlayResVo(ResVo resVo, int itemId, final PlayResCallback playUrlCallback, final int token) {
        PlayerLogRecordHolder.getInstance().getRecord().getPlayResVoTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        PlayResRequest request = new PlayResRequest();
        request.setNodeCode(ConstantValue.nodeCode);
        request.setResType(itemId);
        // Uses the login user id, while the app subclass uses the member id with a fallback to the
        // config id.
        request.setUserId(UserIdUtils.getLoginUserId());
        // There is no null check here, so resVo must be non-null.
        request.setResCode(resVo.getCode());
        HttpUtil.post(ConstantArg.getInstant().playres(null), request, new BeanResponseCallback<PlayResResponse>(PlayResResponse.class) {
            @Override
            public void onError(Call call, Exception e, int errorCode) {
                PlayerLogRecordHolder.getInstance().getRecord().getPlayResVoError = e.getCause() + " " + e.getMessage();
                e.printStackTrace();
            }

            @Override
            public void onSuccess(PlayResResponse playResResponse) {
                playUrlCallback.onPlayResResponse(playResResponse, token);
            }
        });
    }

    @Override
    public void handlePlayUrl(String playUrl, long timesrc, PlayResCallback playUrlCallback, int token) {
        if (!TextUtils.isEmpty(playUrl)) {
            rtspPrefix = "rtsp://";
            if (playUrl.contains("rtsp://")) {
                playUrl = playUrl.replace(rtspPrefix, "http://");
            }
            if (playUrl.endsWith(".mp3")) {
                // A relative .mp3 path, e.g. a/b.mp3, gets the user-protocol base URL from
                // UrlConfig prepended.
                if (!playUrl.startsWith("http://")) {
                    playUrl = UrlConfig.getInstance().getApiUrls().getUserProtocolUrl() + playUrl;
                }
            } else if (playUrl.endsWith(".m3u8")) {
                if (playUrl.startsWith("http://")) {
                }

            }
        }
        PlayerLogRecordHolder.getInstance().getRecord().handlePlayUrlTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        // Also reached for a null or empty URL, which is passed on unchanged, so the callback is
        // called on every path.
        playUrlCallback.onPlayUrl(playUrl, token);
    }
}
