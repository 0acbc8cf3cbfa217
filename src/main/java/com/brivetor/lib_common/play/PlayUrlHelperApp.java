/*
 * Resolves a resource's playable URL by posting a play-URL request and choosing a definition from
 * the reply. getPlayResVo picks the user id (member id, else the configured id) and calls
 * getPlayUrl. On success it fills the shared hashMap with whichever sd, hd and sk links are
 * present. It then chooses one link by login state, hands the result to the PlayResCallback with
 * the caller's token, and posts the map with the chosen definition on EventBus. The static defini
 * keeps that choice, and handlePlayUrl defers to the default resolver.
 */
package com.brivetor.lib_common.play;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.google.gson.Gson;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.bean.response.PlayResListResponse;
import com.brivetor.lib_common.bean.vo.HashMapResPlayUrl;
import com.brivetor.lib_common.bean.vo.PlayUrlsBase;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.PlayUrlHelper;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.library_player.utils.PlayerLogRecordHolder;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.player.base.PlayResCallback;
import app.util.DateUtils;
import app.util.ToastUtils2;

import java.util.Calendar;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PlayUrlHelperApp extends PlayUrlHelperDefalt {
    public static final String TAG = "PlayUrlHelperApp";
    /**
     * Set to "hd" or "sd" on every successful reply. Being static, it holds the last choice across
     * all instances and hides the int defini of the parent class.
     */
    public static String defini = "";//默认清晰度

    /**
     * One map per helper, reused for every reply; onSuccess clears it before adding the links of
     * the new reply.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    public void getPlayResVo(ResVo resVo, int itemId, final PlayResCallback playUrlCallback, final int token) {
        PlayerLogRecordHolder.getInstance().getRecord().getPlayResVoTime = DateUtils.formatWithFormat(Calendar.getInstance().getTime(), DateUtils.FORMAT_TIME.get());
        // A null resVo stops here with a toast; the callback is not called, so the caller gets no
        // reply at all.
        if (resVo == null) {
            PlayerLogRecordHolder.getInstance().getRecord().getPlayResVoError = "resVo is null";
            ToastUtils.showShort("播放资源编码为空");
            return;
        }
        String code = resVo.getCode();
        // When the member id is null or empty, the id from config is used instead.
        String userId = UserManager.getMemberId();
        if (TextUtils.isEmpty(userId)) {
            userId = UserIdUtils.getUserIdFromConfig();
        }
        getPlayUrl(code, userId, ConstantValue.nodeCode, new BeanResponseCallback<PlayResListResponse>(PlayResListResponse.class) {
            @Override
            public void onError(Call call, Exception e, int errorCode) {
                // Failures are only recorded, logged and toasted; playUrlCallback is not called on
                // this path.
                PlayerLogRecordHolder.getInstance().getRecord().getPlayResVoError = "i = " + errorCode + " " + e.getCause() + " " + e.getMessage();
                Log.e(TAG, "获取播放链接错误" + e.getMessage());
                // The toast needs a live activity; when the stack has none, it is skipped.
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                if (activity != null) {
                    ToastUtils2.showCentered(activity, "获取播放链接错误" + e.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onSuccess(PlayResListResponse playResListResponse) {
                hashMap.clear();//重置内容，类型为HashMap<String,String>
                // getPlayUrls may return null; the map then stays empty and the single-link branch
                // below is taken.
                PlayUrlsBase playUrls = playResListResponse.getPlayUrls();
                if (playUrls != null) {
                    if (playUrls.getSd() != null) {
                        hashMap.put("sd", playUrls.getSd());
                    }
                    if (playUrls.getHd() != null) {
                        hashMap.put("hd", playUrls.getHd());
                    }
                    if (playUrls.getSk() != null) {
                        hashMap.put("sk", playUrls.getSk());
                    }
                }
                PlayResResponse playResResponse = new PlayResResponse();
                PlayResVo playres = playResListResponse.getPlayres();
                //只回调一次，清晰度使用默认选项。
                if (hashMap.size() <= 1) {
                    // Zero or one link, e.g. only sd: the list response is passed back unchanged
                    // and defini is "hd" whichever key the lone link has.
                    PlayUrlHelperApp.defini = "hd";
                    playUrlCallback.onPlayResResponse(playResListResponse, token);
                } else {
                    //登录会员播放高清
                    if (UserManager.isLogin()) {
                        //默认清晰度高清,高清链接为空时回调原对象
                        if (playUrls != null && playUrls.getHd() != null) {
                            // Puts the hd link into the reply's own PlayResVo and sends it wrapped
                            // in a new PlayResResponse, so the player starts in high definition.
                            playres.setPlayurl(playUrls.getHd());
                            playResResponse.setPlayres(playres);
                            PlayUrlHelperApp.defini = "hd";
                            playUrlCallback.onPlayResResponse(playResResponse, token);
                        } else {
                            // Logged in with two or more links but no hd, so the map holds sd and
                            // sk: the unchanged list response is sent.
                            PlayUrlHelperApp.defini = "hd";
                            playUrlCallback.onPlayResResponse(playResListResponse, token);
                        }
                    } else {
                        // Users who are not logged in get the sd link when the reply has one.
                        if (playUrls != null && playUrls.getSd() != null) {
                            playres.setPlayurl(playUrls.getSd());
                            playResResponse.setPlayres(playres);
                            PlayUrlHelperApp.defini = "sd";
                            playUrlCallback.onPlayResResponse(playResResponse, token);
                        } else {
                            // Not logged in and no sd link, so the map holds hd and sk: the
                            // unchanged list response is sent with defini "hd".
                            PlayUrlHelperApp.defini = "hd";
                            playUrlCallback.onPlayResResponse(playResListResponse, token);
                        }
                    }
                }
                // Runs after every branch of onSuccess, so listeners receive the available links
                // and the chosen definition for each reply.
                EventBus.getDefault().post(new HashMapResPlayUrl(hashMap, defini));
            }
        });
    }

    /**
     * Builds and posts the request; the callback is raw-typed, and getPlayResVo passes one that
     * parses a PlayResListResponse.
     */
    public void getPlayUrl(String resCode, String userId, String nodeCode, BeanResponseCallback callback) {
        GetPlayUrlRequest request = new GetPlayUrlRequest();
        request.setResCode(resCode);
        request.setUserId(userId);
        request.setNodeCode(nodeCode);
        request.setPx(2);

        request.setProject(ConstantValue.project);
        // The item field carries the pay channel from CommonConfig.
        request.setItem(CommonConfig.payChannel);
        Log.i("url", "getPlayUrl: " + new Gson().toJson(request));
        HttpUtil.post(PlayUrlHelper.getInstant().buildPlayUrl(null), request, callback);
    }

    @Override
    public void handlePlayUrl(String playUrl, long timesrc, PlayResCallback playUrlCallback, int token) {
        // Adds nothing: the rtsp rewrite and the mp3 prefix come from the parent.
        super.handlePlayUrl(playUrl, timesrc, playUrlCallback, token);
    }
}
