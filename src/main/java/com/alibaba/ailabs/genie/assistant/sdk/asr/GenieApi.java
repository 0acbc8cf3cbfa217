/*
 * Sends requests to a content provider under a fixed authority and path, encoding each request as
 * a method code plus fields. Playback requests go as a JSON string in the query selection and get
 * a session id back in the cursor extras. The other requests go as ContentValues through insert;
 * three of these are posted to the Router handler, and the rest run on the caller's thread.
 * Playback status comes back through a ContentObserver on a per-session URI, and a lazily created
 * singleton keeps at most one such observer. Installing a new observer tears down the previous one
 * and reports STATUS_EXCEPTION to its listener.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ailabs.genie.assistant.sdk.agis.AgisManager;
import com.alibaba.ailabs.genie.assistant.sdk.util.ContentProviderUtils;
import com.alibaba.ailabs.ipc.Router;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class GenieApi {
    // 文本类型
    @Deprecated
    public static final int GENIE_TEXT_TYPE_MESSAGE = 10003;//txt消息
    @Deprecated
    public static final int GENIE_TEXT_TYPE_NORMAL = 10001;//顶部常规txt播放
    @Deprecated
    public static final int GENIE_TEXT_TYPE_TIPS = 10002;//tips
    public static final int GENIE_SINGLE_TEXT_TYPE_MESSAGE = 10004;//单条txt
    public static final int GENIE_TEXT_TYPE_MAX = 20000;//最大type

    public static final int ALARM_SATRT_STATUS = 1004;      //闹钟开始状态
    public static final int ALARM_FINISH_STATUS = 1005;     //闹钟消失状态
    public static final int ALARM_FOREGROUND_STATUS = 1006; //当前处于前台状态
    public static final int ALARM_BACKGROUND_STATUS = 1007; //当前处于后台状态

    public static final int SHORTCUT = 4;

    public static final int ACTIVE = 0;

    /**
     * 启动模式，常驻、语音消息
     */
    public static final int CONTIUNITY = 1;
    public static final int VOICEMESSAGE = 5;
    public static final int PRESS = 7;

    //唤醒类型
    public static final int WAKEUP_CONTIUNITY = 1;//常驻唤醒
    public static final int NO_WAKEUP = -1;//没有唤醒词
    public static final int WAKEUP_VOICEPRINT = 3;//声纹唤醒
    public static final int WAKEUP_ORAL_EVALUATION = 15;

    public static final int VOICEPRINT = 3;

    public static final int CLOUD = 2;
    public static final int DOMAINDIRECT = 6;

    /**
     * Listener for playback status of one session. STATUS_STOP and STATUS_EXCEPTION are terminal:
     * after either one, the observer for that session is unregistered. STATUS_EXCEPTION is also
     * delivered when a newer session replaces this one.
     */
    public interface onTtsListener {
        //定义状态位
        public static final int STATUS_NORMAL = 0;
        public static final int STATUS_START = 1;
        public static final int STATUS_STOP = 2;
        public static final int STATUS_EXCEPTION = 3;

        public void onTtsCallback(int sessionId, int status);
    }

    /**
     * Request codes written under the "method" key of every request. They are not numbered in
     * declaration order; for example, getServerSessionId is 8 and playTTSEx is 30.
     */
    private static final int METHOD_showUi = 1;
    private static final int METHOD_isShown = 2;
    private static final int METHOD_setGenieText = 3;
    private static final int METHOD_playTTS = 4;
    private static final int METHOD_stopTTS = 5;
    private static final int METHOD_updatePageWakeupWordType = 6;
    private static final int METHOD_ALARM_STATUS_SYNC = 7;  //闹钟状态同步至Server
    private static final int METHOD_setGenieTextEx = 9;
    private static final int METHOD_updateCorpusData = 10;
    private static final int METHOD_exitSession = 11;
    private static final int METHOD_isONLINE = 12;
    private static final int METHOD_getWakeupType = 13;
    private static final int METHOD_getMediaPolicy = 14;
    // 技能体验接口
    private static final int METHOD_skillAttempt = 15;
    private static final int METHOD_callStatus = 16;      //通话状态
    private static final int METHOD_SENDTOGW = 17;
    private static final int METHOD_skillAttemptByButton = 18;//技能体验接口，用于按键
    private static final int METHOD_cancelMultiDialog = 19;
    private static final int METHOD_getServerSessionId = 8;
    private static final int METHOD_userHistoryReport = 20;
    private static final int METHOD_wakeupLcMoudle = 21;
    private static final int METHOD_getOrangeConfig = 22;
    private static final int METHOD_informJump = 23;
    private static final int METHOD_getLanConnectinfo = 24;
    private static final int METHOD_sendLanPacket = 25;
    private static final int METHOD_STANBY = 26;
    private static final int METHOD_playTTSEx = 30;

    /**
     * Key names used in both the JSON requests and the ContentValues. DATA also names the extras
     * entry that carries the returned session id.
     */
    private static final String RET = "ret";
    private static final String WAKEUP_TYPE = "wakeupType";
    private static final String KEY_EVENTNS = "eventNs";
    private static final String KEY_EVENTNAME = "eventName";
    private static final String KEY_PAYLOAD = "payload";

    private static final String KEY_ATTACHCNT = "attachmentCnt";
    private static final String PKG = "pkg";
    private static final String TYPE = "type";
    private static final String DATA = "data";
    private static final String PARAM = "param";

    private static final String SESSION_ID = "sessionId";
    private static final String STATUS = "status";
    private static final String TTS = "tts";
    private static final String IS_OPEN_MIC = "isOpenMic";
    private static final String IS_SHOW = "isShow";
    private static final String SECRET_KEY = "secretKey";
    private static final String IGNORE_MUTE = "ignoreMute";
    private static final String FEEDBACK = "feedback";
    private static final String ORAL_APP_KEY = "oralAppKey";
    private static final String METHOD = "method";
    private static final String SOURCE = "source";
    private static final String DESTINATION = "destination";

    private static final String TABLE_GENIEAP_NAME = "GenieApi";

    /**
     * Process-wide instance, used only internally to keep track of the current playback observer.
     */
    private static GenieApi gInstance;

    public static final String AUTHORITY = "com.alibaba.ailabs.genie.assistant.provider";
    public static final String AGIS_SERVER = "com.alibaba.ailabs.genie.assistant.server";

    /**
     * Main-looper handler given to every onTtsInfo, so observer onChange calls and the listener
     * callbacks they make run on the main thread.
     */
    private final Handler mMainHandler;

    /**
     * The single active playback observer, or null. It is read and replaced only inside
     * synchronized(this).
     */
    private onTtsInfo mOnTtsInfo;

    /**
     * Application context, so the long-lived singleton does not retain the caller's Activity; it
     * is used to register and unregister observers.
     */
    private Context mContext;

    private GenieApi(Context context) {
        super();
        mMainHandler = new Handler(Looper.getMainLooper());
        mContext = context.getApplicationContext();
    }

    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    private static GenieApi getInstance(Context context) {
        if (gInstance == null) {
            synchronized (GenieApi.class) {
                if (gInstance == null) {
                    gInstance = new GenieApi(context);
                }
            }
        }
        return gInstance;
    }

    /**
     * 播放tts
     *
     * @param id 对应的tts id
     * @param tts 指tts语句
     * @param isOpenMic 设置播放后的语音状态
     * @param secretKey 传给服务端的key
     *
     */

    public static int playTTS(Context context, int id, String tts, boolean isOpenMic, int wakeupType, String secretKey, onTtsListener listener) {
        // Sends with ignoreMute and feedback both false.
        return playTTS(context, id, tts, isOpenMic, false, false, wakeupType, secretKey, listener);
    }

    /**
     * 播放tts
     *
     * @param id         对应的tts id
     * @param tts        指tts语句
     * @param isOpenMic  设置播放后的语音状态
     * @param ignoreMute 是否忽略静音
     * @param feedback   是否反馈
     * @param secretKey  传给服务端的key
     * @param oralAppKey 口语测评的key
     */

    public static int playTTSEx(Context context, int id,
                                String tts, boolean isOpenMic,
                                boolean ignoreMute, boolean feedback, int wakeupType,
                                String secretKey, String oralAppKey, onTtsListener listener) {
        ContentProviderClient providerClient = null;
        Cursor cursor = null;
        // Stays -1 unless the provider returns a session id.
        int sessionId = -1;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + TABLE_GENIEAP_NAME);
            // acquireUnstableContentProviderClient returns null when no provider is found; the
            // resulting NullPointerException is caught below and the method returns -1.
            providerClient = resolver.acquireUnstableContentProviderClient(uri);
            JSONObject jobject = new JSONObject();
            jobject.put(METHOD, METHOD_playTTSEx);
            JSONObject data = new JSONObject();
            data.put(SESSION_ID, id);
            data.put(TTS, tts);
            data.put(IS_OPEN_MIC, isOpenMic);
            data.put(IGNORE_MUTE, ignoreMute);
            data.put(FEEDBACK, feedback);
            // Null keys are sent as empty strings, so both fields are always present in the
            // request.
            data.put(SECRET_KEY, (secretKey != null) ? secretKey : "");
            data.put(ORAL_APP_KEY, (oralAppKey != null) ? oralAppKey : "");
            data.put(PKG, context.getPackageName());
            data.put(WAKEUP_TYPE, wakeupType);
            jobject.put(DATA, data);
            // The whole request travels as the selection string, for example
            // {"method":30,"data":{"sessionId":7,"tts":"..."}}.
            cursor = providerClient.query(uri, null, jobject.toString(), null, null);
            Bundle bundle = cursor.getExtras();
            // The provider-assigned session id is read from the cursor extras under "data"; -1 if
            // that entry is absent.
            sessionId = bundle.getInt(DATA, -1);
            Log.e("AliTVASRManager", "sessionId = " + id + ", id = " + sessionId + ",isOpenMic = " + isOpenMic + ", tts=" + tts);

            // An observer is installed only for a positive id and a non-null listener. Otherwise
            // the caller still gets the id but receives no status callbacks.
            if (sessionId > 0 && listener != null) {
                getInstance(context).setOnTtsInfo(sessionId, listener);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            sessionId = -1;
        } finally {
            ContentProviderUtils.closeQuietly(cursor);
            ContentProviderUtils.releaseQuietly(providerClient);
        }
        return sessionId;
    }

    /**
     * Attaches a listener to a session that is already playing. If AgisManager reports this
     * session as the one that most recently ended, STATUS_STOP is delivered synchronously on the
     * caller's thread. Otherwise an observer is installed, which replaces any current one. Calls
     * with a non-positive id, a null listener or a null context do nothing.
     */
    public static void registerTtsCallback(Context context, int sessionId, onTtsListener listener) {
        if (sessionId > 0 && listener != null && context != null) {
            if (AgisManager.getInstance(context).getPreviousEndTts() == sessionId) {
                Log.d("AliTVASRManager", "registerTtsCallback is end:" + sessionId);
                listener.onTtsCallback(sessionId, onTtsListener.STATUS_STOP);
            } else {
                getInstance(context).registerTtsCallback(sessionId, listener);
            }
        }
    }

    /**
     * Wraps the listener in an observer bound to the main handler and installs it as current,
     * registering it for its session URI.
     */
    private void setOnTtsInfo(int sessionId, onTtsListener listener) {
        setOnTtsInfo(new onTtsInfo(getMainHandler(), sessionId, listener), false, true);
    }

    /**
     * 停止tts
     *
     * @param id 停止的sessionid
     */

    public static void stopTTS(Context context, int id) {
        ContentProviderClient providerClient = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            // The local observer is dropped first, without notifying its listener, and only when
            // its session id equals id. The stop request is then sent regardless of whether any
            // observer matched.
            getInstance(context).setOnTtsInfo(id);

            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + TABLE_GENIEAP_NAME);
            providerClient = resolver.acquireUnstableContentProviderClient(uri);

            ContentValues values = new ContentValues();
            values.put(SESSION_ID, id);
            values.put(METHOD, METHOD_stopTTS);
            // The insert result is ignored; a failure is only printed.
            providerClient.insert(uri, values);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ContentProviderUtils.releaseQuietly(providerClient);
        }
    }

    /**
     * Also sends a stop request to the provider, not just a local unregister.
     */
    public static void unregisterTtsCallback(Context context, int id) {
        stopTTS(context, id);
    }

    public static void updateCallStatus(final Context context, final int states) {
        // Posted to the Router handler, so this returns before the request is sent and the caller
        // never learns of failures.
        Router.getHandler().post(new Runnable() {
            @Override
            public void run() {
                ContentProviderClient providerClient = null;
                try {
                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = Uri.parse("content://" + AUTHORITY + "/" + TABLE_GENIEAP_NAME);
                    providerClient = resolver.acquireUnstableContentProviderClient(uri);

                    ContentValues values = new ContentValues();
                    // The call state travels under "data" as an int.
                    values.put(DATA, states);
                    values.put(METHOD, METHOD_callStatus);
                    providerClient.insert(uri, values);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ContentProviderUtils.releaseQuietly(providerClient);
                }
            }
        });
    }

    /**
     * 更新当前页面的唤醒词类型
     */
    public static void updatePageWakeupWordType(final Context context, final String wakeupType) {
        // Runs asynchronously on the Router handler, like updateCallStatus; the caller's package
        // name is sent with the wakeup type.
        Router.getHandler().post(new Runnable() {
            @Override
            public void run() {
                ContentProviderClient providerClient = null;
                try {
                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = Uri.parse("content://" + AUTHORITY + "/" + TABLE_GENIEAP_NAME);
                    providerClient = resolver.acquireUnstableContentProviderClient(uri);

                    ContentValues values = new ContentValues();
                    values.put(WAKEUP_TYPE, wakeupType);
                    values.put(PKG, context.getPackageName());
                    values.put(METHOD, METHOD_updatePageWakeupWordType);
                    providerClient.insert(uri, values);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ContentProviderUtils.releaseQuietly(providerClient);
                }
            }
        });
    }


    public static void userHistoryReport(final Context context, final String firstType,
                                         final String secondType,
                                         final JSONObject dataDetail,
                                         final JSONObject extendInfo) {
        Router.getHandler().post(new Runnable() {
            @Override
            public void run() {
                ContentProviderClient providerClient = null;
                try {

                    ContentResolver resolver = context.getContentResolver();
                    Uri uri = Uri.parse("content://" + AUTHORITY + "/" + TABLE_GENIEAP_NAME);
                    providerClient = resolver.acquireUnstableContentProviderClient(uri);
                    JSONObject data = new JSONObject();
                    data.put("firstType", firstType);
                    // Optional parts are omitted rather than sent empty: secondType when null or
                    // "", the JSON objects when null. The assembled object is then sent as a
                    // string.
                    if (!TextUtils.isEmpty(secondType)) {
                        data.put("secondType", secondType);
                    }
                    if (dataDetail != null) {
                        data.put("dataDetail", dataDetail);
                    }
                    if (extendInfo != null) {
                        data.put("extendInfo", extendInfo);
                    }
                    ContentValues values = new ContentValues();
                    values.put(DATA, data.toString());
                    values.put(METHOD, METHOD_userHistoryReport);
                    providerClient.insert(uri, values);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ContentProviderUtils.releaseQuietly(providerClient);
                }
            }
        });
    }

    public Handler getMainHandler() {
        return mMainHandler;
    }

    /**
     * Same flow as playTTSEx, but with the playTTS method code and no oralAppKey field.
     */
    public static int playTTS(Context context, int id, String tts, boolean isOpenMic, boolean ignoreMute, boolean feedback, int wakeupType, String secretKey, onTtsListener listener) {
        ContentProviderClient providerClient = null;
        Cursor cursor = null;
        int sessionId = -1;
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + TABLE_GENIEAP_NAME);
            providerClient = resolver.acquireUnstableContentProviderClient(uri);
            JSONObject jobject = new JSONObject();
            jobject.put(METHOD, METHOD_playTTS);
            JSONObject data = new JSONObject();
            data.put(SESSION_ID, id);
            data.put(TTS, tts);
            data.put(IS_OPEN_MIC, isOpenMic);
            data.put(IGNORE_MUTE, ignoreMute);
            data.put(FEEDBACK, feedback);
            data.put(SECRET_KEY, (secretKey != null) ? secretKey : "");
            data.put(PKG, context.getPackageName());
            data.put(WAKEUP_TYPE, wakeupType);
            jobject.put(DATA, data);
            cursor = providerClient.query(uri, null, jobject.toString(), null, null);
            Bundle bundle = cursor.getExtras();
            sessionId = bundle.getInt(DATA, -1);
            Log.e("AliTVASRManager", "sessionId = " + id + ", id = " + sessionId + ",isOpenMic = " + isOpenMic + ", tts=" + tts);
            if (sessionId > 0 && listener != null) {
                getInstance(context).setOnTtsInfo(sessionId, listener);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            sessionId = -1;
        } finally {
            ContentProviderUtils.closeQuietly(cursor);
            ContentProviderUtils.releaseQuietly(providerClient);
        }
        return sessionId;
    }

    /**
     * Removes the current observer only when it belongs to the given session. The listener is
     * nulled before unregistering, so an onChange already queued on the main thread returns early,
     * and no status is reported for the removed session.
     */
    private void setOnTtsInfo(int id) {
        onTtsInfo info = null;
        synchronized (this) {
            if (mOnTtsInfo != null && mOnTtsInfo.sessionId == id) {
                info = mOnTtsInfo;
                mOnTtsInfo = null;
            }
        }
        if (info != null) {
            try {
                info.listener = null;
                mContext.getContentResolver().unregisterContentObserver(info);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Rejects a non-positive id or a null listener before installing an observer.
     */
    private void registerTtsCallback(int sessionId, onTtsListener listener) {
        if (sessionId > 0 && listener != null) {
            setOnTtsInfo(new onTtsInfo(getMainHandler(), sessionId, listener), false, true);
        }
    }

    /**
     * Works in two modes. With isDel, it clears the current observer only if it is that same
     * instance, then unregisters old without a callback. Otherwise it makes old current, registers
     * it when isReg is set, and tears down the previous one. Example: session 5 is current and
     * playTTS returns 6, so the listener for 5 gets (5, STATUS_EXCEPTION) and is unregistered, and
     * the observer for 6 watches .../GenieApi/6. Callbacks run outside the lock.
     */
    private void setOnTtsInfo(onTtsInfo old, boolean isDel, boolean isReg) {
        onTtsInfo info = null;
        synchronized (this) {
            if (isDel) {
                if (mOnTtsInfo == old) {
                    mOnTtsInfo = null;
                }
                info = old;
            } else {
                info = mOnTtsInfo;
                mOnTtsInfo = old;
                if (isReg && old != null) {
                    try {
                        // With notifyForDescendants false, only notifications whose path is
                        // exactly this session's URI reach the observer.
                        String path = "content://" + GenieApi.AUTHORITY + "/" + TABLE_GENIEAP_NAME + "/" + old.sessionId;
                        Uri uri = Uri.parse(path);
                        Log.d("AliTVASRManager", "register observer url = " + path);
                        mContext.getContentResolver().registerContentObserver(uri, false, old);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        if (info != null) {
            try {
                // The exception is reported only when replacing, never when deleting, and only if
                // the listener has not already been cleared.
                if (!isDel && info.listener != null) {
                    info.listener.onTtsCallback(info.sessionId, onTtsListener.STATUS_EXCEPTION);
                }
                info.listener = null;
                Log.d("AliTVASRManager", "unregister observer sessionId = " + info.sessionId);
                mContext.getContentResolver().unregisterContentObserver(info);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * ContentObserver for one session. It forwards the status carried in the notification URI to
     * its listener until a terminal status arrives or it is replaced.
     */
    private class onTtsInfo extends ContentObserver {

        int sessionId;
        onTtsListener listener;

        public onTtsInfo(Handler handler, int id, onTtsListener l) {
            super(handler);
            sessionId = id;
            listener = l;
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            Log.d("AliTVASRManager", "onChange selfChange = " + selfChange + ", uri = " + uri.toString());

            onTtsListener ttsListener;
            // Read once into a local variable. A null listener means this session was already
            // stopped, replaced or finished, so the notification is ignored.
            if ((ttsListener = listener) == null)
                return;

            try {
                // The status comes from the "status" query parameter. If it is missing or
                // non-numeric, Integer.valueOf throws, the exception is caught, and nothing is
                // delivered.
                String status = uri.getQueryParameter(STATUS);
                int val = Integer.valueOf(status);
                ttsListener.onTtsCallback(sessionId, val);
                // Example: ?status=1 is delivered and listening continues; ?status=2 is delivered,
                // then the listener is cleared and the observer is unregistered in delete mode,
                // which leaves any newer current observer untouched.
                if (val == onTtsListener.STATUS_STOP
                        || val == onTtsListener.STATUS_EXCEPTION) {
                    listener = null;
                    setOnTtsInfo(this, true, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
