/*
 * Wraps a single ASRClient for voice control. The constructor registers an internal
 * OnASRCommandListener, which first tries to act on each NLU result itself and otherwise forwards
 * the callback to the external listener stored by showVoiceUi. Handled intents open screens, put
 * some of them behind a login check, speak a reply through GenieApi or inject a back key press.
 * When the voice service asks for context data, the album list is refreshed from the optional
 * AlbumProvider and each cleaned album title is published as a select entry, so spoken titles can
 * be matched.
 */
package com.brivetor.lib_common.voice;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.RequiresApi;

import com.alibaba.ailabs.genie.assistant.sdk.asr.ASRClient;
import com.alibaba.ailabs.genie.assistant.sdk.asr.ASRCommandReturn;
import com.alibaba.ailabs.genie.assistant.sdk.asr.AppContextData;
import com.alibaba.ailabs.genie.assistant.sdk.asr.GenieApi;
import com.alibaba.ailabs.genie.assistant.sdk.asr.OnASRCommandListener;
import com.alibaba.ailabs.genie.assistant.sdk.asr.SelectListData;
import com.google.gson.Gson;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.bean.response.CommandParams;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.ui.activity.FamousActivity;
import com.brivetor.lib_common.ui.activity.HistoryActivity;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.activity.OperaListActivity;
import com.brivetor.lib_common.ui.collect.CollectActivity;
import com.brivetor.lib_common.ui.value.ValueHolder;
import com.brivetor.lib_common.utils.DeviceUtils;
import com.brivetor.lib_member.delegate.MemberDelegate;
import com.brivetor.libsearch.act.SearchActivity;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceManager {

    private static VoiceManager instance;
    private ASRClient asrClient;
    private Context context;
    /**
     * Filled lazily from ActivityStack by the first NLU result that finds it null, then kept.
     */
    private MainActivity mainActivity;
    /**
     * External listener from showVoiceUi; it receives the callbacks the internal listener does not
     * settle itself, and while it is null those callbacks are dropped or answered with null.
     */
    private OnASRCommandListener listener;


    /**
     * Instance field initializers run before this body, so onASRCommandListener is already
     * non-null when it is handed to the client ahead of init.
     */
    private VoiceManager(Context context) {
        this.asrClient = new ASRClient(context);
        this.context = context;
        asrClient.setOnASRCommandListener(onASRCommandListener);
        asrClient.init(context, true);
    }

    /**
     * Both static getters read SpHelper directly and return an empty string when the key was never
     * stored.
     */
    public static String getUserOpenId() {
        return SpHelper.getString(CommonConfig.userOpenIdKey, "");
    }

    public static String getDeviceId() {
        return SpHelper.getString(CommonConfig.deviceIdKey, "");
    }

    /**
     * Returns the current external listener or null; every callback re-reads it, so a later
     * showVoiceUi takes effect on the next callback.
     */
    private OnASRCommandListener getListener(){
        if (null != listener) {
            return listener;
        } else {
            return null;
        }
    }

    /**
     * Builds one select item per cached album, with the cleaned title as both its key and its only
     * value, grouped under "Select" and attached to data.
     */
    private void fillSelectData(AppContextData data) {
        final SelectListData selectListData = new SelectListData();
        selectListData.setPageId("com.brivetor.liyuanhang_ott");

        StringBuilder stringBuilder = new StringBuilder();

        //把专辑名填入select中
        List<SelectListData.SelectListItem> list = new ArrayList<>();
        for (int i = 0; i < albums.size(); i++) {
            SelectListData.SelectListItem item = new SelectListData.SelectListItem();
            String albumName = albums.get(i).getName();
            // Keeps only the text between the first 《 and the following 》, e.g. "粤剧《帝女花》选段" splits
            // to "帝女花》选段" and then to "帝女花"; names without these marks pass through unchanged.
            if (albumName.contains("《")) {
                String[] split = albumName.split("《");
                albumName = split[1];
            }
            if (albumName.contains("》")) {
                String[] split = albumName.split("》");
                albumName = split[0];
            }
            // Only used for the log line below, which prints every title followed by a comma.
            stringBuilder.append(albumName + ",");
            item.setSelectKey(albumName);
            item.addSelectValue(albumName);
            list.add(item);
        }
        selectListData.addSelectData("Select", list);
        Log.e("TmallVoiceManager", stringBuilder.toString());

        // With null data the list is still built and logged but attached nowhere.
        if (data != null) {
            data.setSelectListData(selectListData);
        }
    }

    /**
     * Lazy singleton: the context from the first call is kept for the instance's lifetime, and
     * contexts passed later are ignored.
     */
    public static synchronized VoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceManager(context);
        }
        return instance;
    }

    /**
     * Replaces any earlier listener, so only the most recent caller gets forwarded callbacks, and
     * then shows or hides the voice UI.
     */
    public void showVoiceUi(OnASRCommandListener listener, boolean isShow) {
        this.listener = listener;
        asrClient.showASRUI(isShow);
    }

    //输出语音
    public void playSpeech(Context context, String value) {

        // Fire-and-forget: the TTS callback is empty, so callers learn nothing about when playback
        // ends or whether it fails.
        GenieApi.playTTS(context, 0, value, true, 1,
                "YOUR_SECRET_KEY", new GenieApi.onTtsListener() {
                    @Override
                    public void onTtsCallback(int i, int i1) {

                    }
                });
    }

    //主页数据提供者，用于更新select，以便让精灵识别出新的调用名称
    private AlbumProvider albumProvider;
    /**
     * Cache of the last album list taken from albumProvider; fillSelectData reads only this list.
     */
    private List<AlbumVo> albums = new ArrayList<>();
    /**
     * Queried on every getAppContextData call; a null result keeps the previous cache, while an
     * empty list clears it.
     */
    public interface AlbumProvider {
        List<AlbumVo> getAlbums();
    }

    /**
     * Internal listener handed to ASRClient; each callback either acts itself or delegates to
     * getListener().
     */
    private OnASRCommandListener onASRCommandListener = new OnASRCommandListener() {
        private List<AlbumVo> resultAlbums = new ArrayList<>();
        @Override
        @RequiresApi
        public ASRCommandReturn onNLUResult(String commanderDomain, String command, final String commandParams, Bundle bundle) {
            // Local handling is always tried first; its result decides below whether the external
            // listener is consulted at all.
            ASRCommandReturn asrCommandReturn = handleCommand(commanderDomain, command, commandParams, bundle);
            LogUtils.info("TmallVoiceManager", "commandDomain==:" + commanderDomain +
                    " command:" + command + " commandParams:" + commandParams + " mIsHandled:" + asrCommandReturn.mIsHandled + " SystemUtils:" + DeviceUtils.getSystemInfo(context));

            // Done after handling, so the very first command runs before mainActivity is looked
            // up.
            if (null == mainActivity) {
                 mainActivity = (MainActivity) ActivityStack.getInstance().findActivity(MainActivity.class);
            }

            // A handled command returns the local result; otherwise the external listener answers,
            // and with no listener the client receives null.
            if (asrCommandReturn.mIsHandled) {
                return asrCommandReturn;
            } else {
                OnASRCommandListener onASRCommandListener = getListener();
                LogUtils.info("TmallVoiceManager", "listener"+ onASRCommandListener);
                if (null != onASRCommandListener) {
                    LogUtils.info("TmallVoiceManager", "listener"+ onASRCommandListener);
                    return onASRCommandListener.onNLUResult(commanderDomain, command, commandParams, bundle);
                }
            }
            return null;
        }

        // Always returns a new ASRCommandReturn; mIsHandled is set only by the branches that
        // assign it, and the rest keep the object's initial value.
        private ASRCommandReturn handleCommand(String commanderDomain, String command, String commandParams, Bundle bundle) {
            ASRCommandReturn asrCommandReturn = new ASRCommandReturn();
            // Strips every slash before matching, so "/BuyMember/" and "BuyMember" reach the same
            // case.
            command = command.replaceAll("/", "");//去掉无用的字符
            switch (commanderDomain) {
                case "AliGenie.System.Control":
                    switch (command) {
                        //开通会员
                        case "BuyMember":
                            // Only marks the command handled; nothing is opened from here.
                            asrCommandReturn.mIsHandled = true;
                            break;
                        default:
                            asrCommandReturn.mIsHandled = false;
                            break;
                    }
                    break;
                case "AliGenie.AppStore":
                    switch (command) {
                        case "DirectNlu":
                            try {
                                // A missing or non-string intentName makes getString throw
                                // JSONException, which the catch below logs, leaving the command
                                // unhandled.
                                JSONObject jsonObject = new JSONObject(commandParams);
                                String intentName = jsonObject.getString("intentName");

                                Gson gson = new Gson();
                                CommandParams params = gson.fromJson(commandParams, CommandParams.class);

                                SkipRouter router = new SkipRouter(context);

                                // An empty intentName, or one that matches no case, leaves
                                // mIsHandled untouched.
                                if (!intentName.isEmpty()) {
                                    switch (intentName) {
                                        case "MyCollection":
                                            // mIsHandled is not set in this case, so the result
                                            // keeps its initial value.
                                            if (!UserManager.isLogin()) {
                                                MemberDelegate.open2LoginWeb(context, false, CollectActivity.class.getSimpleName());
                                            } else {
                                                router.openActivity(CollectActivity.class);
                                            }
                                            break;
                                        case "Celebrities":
                                            //成就名家
                                            context.startActivity(new Intent(context, FamousActivity.class));
                                            asrCommandReturn.mIsHandled = true;
                                            break;
                                        case "Dramas":
                                            //经典粤剧
                                            context.startActivity(new Intent(context, OperaListActivity.class));
                                            asrCommandReturn.mIsHandled = true;
                                            break;
                                        case "goBack":
                                            String localClassName = ActivityStack.getInstance().getCurrentActivity().getLocalClassName();
                                            // While a VideoActivity is in front, goBack is
                                            // reported unhandled so it falls through to the
                                            // external listener; on any other screen a BACK key is
                                            // injected.
                                            if (localClassName.equals("act.VideoActivity")) {
                                                asrCommandReturn.mIsHandled = false;
                                            } else {
                                                sendKeyPress(KeyEvent.KEYCODE_BACK);
                                                asrCommandReturn.mIsHandled = true;
                                            }
                                            break;
                                        case "Login":
                                            //判断登陆状态，如果未登陆就弹出登陆
                                            if (!MemberDelegate.checkLogin()) {
                                                MemberDelegate.open2LoginWeb(context, false);
                                            } else {
                                                playSpeech(context, "您已经登录啦");
                                            }

                                            asrCommandReturn.mIsHandled = true;
                                            break;
                                        case "Search":
                                            //表示识别了搜素领域
                                            Intent intent = new Intent(context, SearchActivity.class);
                                            context.startActivity(intent);
                                            asrCommandReturn.mIsHandled = true;
                                            break;
                                        case "userCenter":
                                            asrCommandReturn.mIsHandled = true;
                                            // Home is restored before ValueHolder(1) is posted on
                                            // the default EventBus.
                                            router.backToHome();
                                            EventBus.getDefault().post(new ValueHolder(1));
                                            break;
                                        case "VIP":
                                            // The login page is opened with true here, unlike the
                                            // false used by the other login-gated intents; with a
                                            // login the order page is opened through the router.
                                            if (!UserManager.isLogin()) {
                                                MemberDelegate.open2LoginWeb(context, true);
                                            } else {
                                                router.openOrderIfLoggedIn(2, null);
                                            }

                                            asrCommandReturn.mIsHandled = true;
                                            break;
                                        case "playHistory":
                                            // When logged out, the simple name of HistoryActivity
                                            // is passed to the login page instead of the history
                                            // screen being started.
                                            if (!UserManager.isLogin()) {
                                                MemberDelegate.open2LoginWeb(context, false, HistoryActivity.class.getSimpleName());
                                            } else {
                                                context.startActivity(new Intent(context, HistoryActivity.class));
                                            }

                                            asrCommandReturn.mIsHandled = true;
                                            break;
                                    }
                                }
                            } catch (JSONException e) {
                                LogUtils.info("TmallVoiceManager", "e::" + e.toString());
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
                // Every domain other than the two above is reported unhandled and so goes to the
                // external listener.
                default:
                    asrCommandReturn.mIsHandled = false;
                    break;
            }

            return asrCommandReturn;
        }

        @Override
        public void getAppContextData(AppContextData appContextData) {
            appContextData.setSecretKey("YOUR_SECRET_KEY");
            // Allows the user to leave the skill by voice while this app's context is active.
            appContextData.setCanExitSkill(true);

            // The album cache is refreshed before select data is built, so each request publishes
            // the titles current at that moment.
            if (null != albumProvider) {
                List<AlbumVo> albumsTemp = albumProvider.getAlbums();
                if (null != albumsTemp) {
                    albums.clear();
                    albums.addAll(albumsTemp);
                }
            }

            fillSelectData(appContextData);

            boolean isMainActivity = ActivityStack.getInstance().getCurrentActivity() instanceof MainActivity;
        }

        @Override
        public Bundle getSceneInfo(Bundle bundle) {
            // Scene info and asrToClient (below) come only from the external listener; with none
            // set, both return null.
            OnASRCommandListener onASRCommandListener = getListener();
            if (null != onASRCommandListener) {
                return onASRCommandListener.getSceneInfo(bundle);
            }
            return null;
        }

        @Override
        public void onASRServiceStatusUpdated(ASRServiceStatus asrServiceStatus) {
            // Any status other than CONNECTED is logged as a registration failure; DISCONNECTED
            // additionally logs a disconnect line.
            if(asrServiceStatus == ASRServiceStatus.ASR_SERVICE_STATUS_CONNECTED){
                LogUtils.info("TmallVoiceManager", "语音服务注册成功...（"+ Thread.currentThread().getId() +"）");
            }else {
                LogUtils.info("TmallVoiceManager", "语音服务注册失败...（"+ Thread.currentThread().getId() +"）");
            }
            if (asrServiceStatus == ASRServiceStatus.ASR_SERVICE_STATUS_DISCONNECTED) {
                LogUtils.info("TmallVoiceManager", "语音断开连接...（"+ Thread.currentThread().getId() +"）");
            }
            // The status is forwarded after logging, whatever its value.
            OnASRCommandListener onASRCommandListener = getListener();
            if (null != onASRCommandListener) {
                onASRCommandListener.onASRServiceStatusUpdated(asrServiceStatus);
            }
        }

        @Override
        public Bundle asrToClient(Bundle bundle) {
            OnASRCommandListener onASRCommandListener = getListener();
            if (null != onASRCommandListener) {
                return onASRCommandListener.asrToClient(bundle);
            }
            return null;
        }

        @Override
        public void onASRStatusUpdated(ASRStatus asrStatus, Bundle extData) {
            // Every ASR status change is logged and then passed on unchanged.
            OnASRCommandListener onASRCommandListener = getListener();
            LogUtils.info("TmallVoiceManager", "onASRStatusUpdated.." + asrStatus);
            if (null != onASRCommandListener) {
                onASRCommandListener.onASRStatusUpdated(asrStatus, extData);
            }
        }
    };

    /**
     * Runs on a new thread because Instrumentation's synchronous send methods refuse to run on the
     * main thread; the call returns before the key is delivered.
     */
    public static void sendKeyPress(final int keyCode) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    // Sends a down and an up event for keyCode; any failure is printed and never
                    // reaches the caller.
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
