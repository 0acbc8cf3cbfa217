/*
 * Connects an app to a remote speech-recognition service through the Router IPC layer and relays
 * the service's callbacks to app-supplied listeners. init stores the context, fills the
 * ASRClientInfo, computes its key, watches the server connection and registers the client with
 * ASRManager. While the client is valid, each later server status change registers it again.
 * Incoming calls reach onCommu by type number and are routed to status updates, app-context
 * queries, id-keyed listener callbacks, or NLP command handling; the NLP path parses the "nlp"
 * JSON and hands action URIs to the command listener, filtered by listener type. Listeners are
 * held only weakly, so the caller must keep them reachable, and release undoes registration.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.conn.ISvrConn;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuSvr;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Extends CommuSvr to receive onCommu calls from the service and implements ISvrConn to be told
 * when the server connection changes.
 */
public class ASRClient extends CommuSvr implements ISvrConn {
    public final static String TAG = "AliTVASRManager";

    /**
     * JSON keys used on the "nlp" payload: dm_result holds the action URI string and its
     * action_param, and nlg_result is what getNlgJson extracts.
     */
    public static final String KEY_DM_RESULT = "dm_result";
    public static final String KEY_ACTION = "action";
    public static final String KEY_ACTION_PARAM = "action_param";
    public static final String KEY_NLG_RESULT = "nlg_result";

    /**
     * Result modes compared in handleASRCommand; with ASR_MODE_INPUT_TEXT (1), NLP commands are
     * not parsed or forwarded, and an empty ASRCommandReturn is answered.
     */
    public static final int ASR_MODE_DEFAULT = 0;
    public static final int ASR_MODE_INPUT_TEXT = 1;

    /**
     * Package-private, unlike the other listener fields; once the referent is collected, the
     * callbacks that read it are silently skipped.
     */
    WeakReference<OnASRCommandListener> mASRCommandListener;
    private WeakReference<OnGetMediaPolicyListener> mOnGetMediaPolicyListener;
    private WeakReference<OnFocusChangeListener> mOnFocusChangeListener;
    private WeakReference<OnNluResultListener> mOnNluResultListener;
    private WeakReference<OnUserBindListener> mOnUserBindListener;
    private WeakReference<OnNotifyEvent> mOnNotifyEvent = null;
    private WeakReference<Context> mCtx;
    /**
     * Chooses which action hosts processAction passes on to the command listener; DEFAULT_LISTENER
     * passes all of them.
     */
    private OnASRCommandListener.ASRListenerType mListenerType = OnASRCommandListener.ASRListenerType.DEFAULT_LISTENER;

    private final ASRClientInfo mAsrClientInfo = new ASRClientInfo();

    /**
     * Set by init and cleared by release; while false, getASRManager returns null, so the setters
     * only change local state.
     */
    private boolean mHasInit = false;

    /**
     * Status strings matched case-insensitively in onASRStatusUpdate; any other string maps to
     * ASR_STATUS_NULL.
     */
    private static final String ASR_STATUS_START_RECORDING = "start_recording";
    private static final String ASR_STATUS_STOP_RECORDING = "stop_recording";
    private static final String ASR_STATUS_START_RECOGNIZING = "start_recognizing";
    private static final String ASR_STATUS_STOP_RECOGNIZING = "stop_recognizing";
    private static final String ASR_STATUS_VOLUME_UPDATE = "volume_update";
    private static final String ASR_STATUS_ERROR = "error";

    @Override
    public void onServerStatusChange(String serverName, IBinder binder) {
        if (!checkValid()) {
            Log.e(TAG, "onStatusChange: has expiration, serverName = " + serverName + ", binder = " + binder);
            return;
        }
        Log.e(TAG, "onStatusChange: serverName = " + serverName + ", binder = " + binder);
        triggerAll();
    }

    /**
     * Returns false without contacting anything when no manager is available (before init, after
     * release, or once the context is gone); otherwise returns the result of registerClient with
     * the client info and this object's binder.
     */
    private boolean triggerAll() {
        ASRManager asrManager = getASRManager();
        boolean ret = false;
        if (asrManager != null) {
            ret = asrManager.registerClient(mAsrClientInfo, getBinder());
        }
        Log.e(TAG, "triggerAll: ret = " + ret + ",key = key, client info =" + mAsrClientInfo.toString() + ", asrManager= " + asrManager);
        return ret;
    }

    private ASRClient() {
        super(null);
    }

    @Override
    protected Bundle onCommu(int type, Bundle arg) {
        Bundle ret = null;
        if (type == 1) {
            onASRStatusUpdate(arg);
        } else if (type == 2) {
            String appContextData = getAppContextData();
            ret = AbstractCommu.getBundle(appContextData);
        } else if (type == 3) {
            ret = asrToClient(arg);
        } else if (type == 4) {
            ASRCommandReturn asrr = handleASRCommand(arg);
            ret = AbstractCommu.getBundle(asrr.getReturnEx());
        }
        return ret;
    }

    /**
     * The context given here goes to the superclass and is the one Router uses; the weak context
     * behind getCtx is set only by init, so most calls do nothing until init runs.
     */
    public ASRClient(Context context) {
        super(context);
    }

    private Context getCtx() {
        return mCtx != null ? mCtx.get() : null;
    }

    /**
     * The order matters: mHasInit must be true before triggerAll, and updateKey runs after the
     * package name is stored because the key can fall back to it. setActivity and setPackageName
     * must be called before init to change the key, since nothing recomputes it later.
     */
    public void init(Context context, boolean isShowUI) {
        mCtx = new WeakReference<>(context);
        mAsrClientInfo.setPackageName(context.getPackageName());
        mAsrClientInfo.setShowUI(isShowUI);
        mHasInit = true;
        mAsrClientInfo.updateKey();

        // Uses mContext from the constructor, not the context passed to init, for both this
        // registration and the one in release.
        Router router = Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server");
        router.registerServerConnection(ASRManager.getServerName(), this, true);
        triggerAll();
    }

    /**
     * True only after init and before release, and only while the weakly held context is still
     * alive.
     */
    private boolean checkValid() {
        return mHasInit && getCtx() != null;
    }

    public ASRManager getASRManager() {
        if (!mHasInit) {
            return null;
        }
        Context ctx = getCtx();
        if (ctx == null) {
            return null;
        }
        return ASRManager.getInstance(ctx);
    }

    /**
     * Unlike getASRManager, this checks only the context, not mHasInit, so it still reaches the
     * manager after release if the context survives.
     */
    private Bundle clientToAsr(int id, Bundle params) {
        Context ctx = getCtx();
        return ctx != null ? ASRManager.getInstance(ctx).clientToAsr(id, params) : null;
    }

    /**
     * Dispatches a service-to-client call by its "id". A null params throws at getInt and is
     * caught by the outer try, giving null; ids whose listener is missing also reply null.
     */
    Bundle asrToClient(Bundle params) {
        Bundle ret = null;
        try {
            int id = params.getInt("id");
            switch (id) {
                // Passes the recognized text in "data" to the NLU listener; a non-null JSON reply
                // goes back under "data", and a null reply sends back no bundle.
                case 10002: {
                    OnNluResultListener listener = getOnNluResultListener();
                    if (listener != null && params != null) {
                        String asrText = params.getString("data");
                        String nlpJson = listener.onNluResult(asrText);
                        if (nlpJson != null) {
                            ret = new Bundle();
                            ret.putString("data", nlpJson);
                        }
                    }
                    break;
                }
                // call_back_type 100 carries a QR-code string and 101 a need-to-bind flag; other
                // types are ignored. Either way the reply is null.
                case 10003: {
                    OnUserBindListener listener = getOnUserBindListener();
                    if (listener != null && params != null) {
                        int type = params.getInt("call_back_type");
                        if (type == 100) {
                            String qrCode = params.getString("data");
                            listener.onQrCodeCallBack(qrCode);
                        } else if (type == 101) {
                            boolean isNeedBind = params.getBoolean("data");
                            listener.onUserBind(isNeedBind);
                        }
                    }
                    break;
                }
                // Replies with the listener's media policy as an int under "data".
                case 10004: {
                    OnGetMediaPolicyListener listener = getOnGetMediaPolicyListener();
                    if (listener != null) {
                        int mediaPolicy = listener.onGetMediaPolicy();
                        ret = new Bundle();
                        ret.putInt("data", mediaPolicy);
                    }
                    break;
                }
                case 10005: {
                    OnFocusChangeListener listener = getOnFocusChangeListener();
                    if (listener != null && params != null) {
                        boolean isFocus = params.getBoolean("data");
                        listener.onFocusChange(isFocus);
                    }
                    break;
                }
                // Maps the bundle's "type", "arg1" and "data" onto the listener's eventType,
                // eventCode and eventData.
                case 10007: {
                    OnNotifyEvent listener = getOnNotifyEvent();
                    if (listener != null && params != null) {
                        int eventType = params.getInt("type");
                        int eventCode = params.getInt("arg1");
                        String eventData = params.getString("data");
                        listener.onNotifyEvent(eventType, eventCode, eventData);
                    }
                    break;
                }
                // Answered from CommonUtils regardless of init state or registered listeners.
                case 10001:
                    ret = CommonUtils.isForegroundBundle(getContext());
                    break;
                // Every unlisted id goes unchanged to the command listener; if it throws, the
                // inner catch leaves ret null.
                default: {
                    OnASRCommandListener listener = getOnASRCommandListener();
                    if (listener != null) {
                        try {
                            ret = listener.asrToClient(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }

    /**
     * Returns the nlg_result object from the "nlp" JSON string; an empty or missing string gives
     * null, and parse errors or a null params are caught and also give null.
     */
    public static JSONObject getNlgJson(Bundle params) {
        try {
            String nlpResult = params.getString("nlp");
            if (!TextUtils.isEmpty(nlpResult)) {
                JSONObject nlpJson = new JSONObject(nlpResult);
                return JSONUtils.getJSONObject(nlpJson, KEY_NLG_RESULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the listener before asking so that later id-10003 callbacks through asrToClient can
     * reach it. Returns false when there is no context or no reply bundle.
     */
    public boolean checkBindUser(OnUserBindListener onUserBindListener) {
        mOnUserBindListener = new WeakReference<>(onUserBindListener);
        Bundle params = new Bundle();
        Bundle ret = clientToAsr(10003, params);
        if (ret != null) {
            return ret.getBoolean("is_need_bind");
        }
        return false;
    }

    /**
     * getASRManager must run before mHasInit is cleared, or it would return null and the
     * unregister call would be skipped. Unregistering uses the key from init, so the key must not
     * change in between.
     */
    public void release() {

        ASRManager asrManager = getASRManager();
        boolean ret = false;
        if (asrManager != null) {
            ret = asrManager.unregisterClient(mAsrClientInfo.getKey());
        }

        Log.e(TAG, "release key =  " + mAsrClientInfo.getKey() + " ,ret = " + ret + ", init = " + mHasInit + ", self = " + this);

        Router router = Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server");
        router.unregisterServerConnection(ASRManager.getServerName(), this);
        mHasInit = false;
    }

    /**
     * Each of these setters updates the local info first, so a later registration from triggerAll
     * carries the value, then pushes it by key at once if a manager is available. Each returns
     * this for chaining.
     */
    public ASRClient setAliTVASREnable(boolean isEnable) {
        mAsrClientInfo.setEnable(isEnable);
        ASRManager asrManager = getASRManager();
        if (asrManager != null) {
            asrManager.setEnable(mAsrClientInfo.getKey(), isEnable);
        }
        return this;
    }

    public ASRClient setBackgroundService(boolean isService) {
        mAsrClientInfo.setBackgroundService(isService);
        ASRManager asrManager = getASRManager();
        if (asrManager != null) {
            asrManager.setBackgroundService(mAsrClientInfo.getKey(), isService);
        }
        return this;
    }

    public ASRClient setIsWindowType(boolean isWindow) {
        mAsrClientInfo.setWindowType(isWindow);
        ASRManager asrManager = getASRManager();
        if (asrManager != null) {
            asrManager.setWindowType(mAsrClientInfo.getKey(), isWindow);
        }
        return this;
    }

    /**
     * Sets pkg, not packageName; it affects the key only when no class name is set, and only at
     * the next updateKey, which runs in init.
     */
    public ASRClient setPackageName(String pkg) {
        mAsrClientInfo.setPkg(pkg);
        return this;
    }

    /**
     * Stores the activity's component class name, which takes precedence in the key; a null
     * activity is ignored and a failure to read the name is caught and printed.
     */
    public ASRClient setActivity(Activity activity) {
        if (activity != null) {
            try {
                mAsrClientInfo.setClassName(activity.getComponentName().getClassName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public ASRClient showASRUI(boolean isShow) {
        mAsrClientInfo.setShowUI(isShow);
        ASRManager asrManager = getASRManager();
        if (asrManager != null) {
            asrManager.showASRUI(mAsrClientInfo.getKey(), isShow);
        }
        return this;
    }

    public ASRClient setASRResultMode(int resultMode) {
        mAsrClientInfo.setResultMode(resultMode);
        ASRManager asrManager = getASRManager();
        if (asrManager != null) {
            asrManager.setResultMode(mAsrClientInfo.getKey(), resultMode);
        }
        return this;
    }

    public ASRClient setASRServerMode(int asrMode) {
        mAsrClientInfo.setServerMode(asrMode);
        ASRManager asrManager = getASRManager();
        if (asrManager != null) {
            asrManager.setServerMode(mAsrClientInfo.getKey(), asrMode);
        }
        return this;
    }


    /**
     * Only stored locally; processAction reads it on each command.
     */
    public ASRClient setASRListenerType(OnASRCommandListener.ASRListenerType listenerType) {
        mListenerType = listenerType;
        return this;
    }

    /**
     * Passing null clears the reference, so status updates, app-context queries and NLP commands
     * are then ignored.
     */
    public ASRClient setOnASRCommandListener(OnASRCommandListener listener) {
        mASRCommandListener = null;
        if (listener != null) {
            mASRCommandListener = new WeakReference<>(listener);
        }
        return this;
    }

    public ASRClient setOnGetMediaPolicyListener(OnGetMediaPolicyListener listener) {
        if (listener != null) {
            mOnGetMediaPolicyListener = new WeakReference<>(listener);
        } else {
            mOnGetMediaPolicyListener = null;
        }

        Log.e(TAG, "setOnGetMediaPolicyListener = " + listener);
        return this;
    }

    public OnGetMediaPolicyListener getOnGetMediaPolicyListener() {
        return mOnGetMediaPolicyListener != null ? mOnGetMediaPolicyListener.get() : null;
    }

    public ASRClient setOnFocusChangeListener(OnFocusChangeListener listener) {
        if (listener != null) {
            mOnFocusChangeListener = new WeakReference<>(listener);
        } else {
            mOnFocusChangeListener = null;
        }
        return this;
    }

    public OnFocusChangeListener getOnFocusChangeListener() {
        return mOnFocusChangeListener != null ? mOnFocusChangeListener.get() : null;
    }

    /**
     * A null listener is wrapped as-is; get() then returns null, which has the same effect as
     * clearing it.
     */
    public ASRClient setOnNluResultListener(OnNluResultListener listener) {
        mOnNluResultListener = new WeakReference<>(listener);
        return this;
    }

    public ASRClient setOnNotifyEvent(OnNotifyEvent listener) {
        if (listener != null) {
            mOnNotifyEvent = new WeakReference<>(listener);
        } else {
            mOnNotifyEvent = null;
        }
        return this;
    }

    public OnNotifyEvent getOnNotifyEvent() {
        return mOnNotifyEvent != null ? mOnNotifyEvent.get() : null;
    }

    private OnNluResultListener getOnNluResultListener() {
        return mOnNluResultListener != null ? mOnNluResultListener.get() : null;
    }

    private OnASRCommandListener getOnASRCommandListener() {
        return mASRCommandListener != null ? mASRCommandListener.get() : null;
    }

    private OnUserBindListener getOnUserBindListener() {
        return mOnUserBindListener != null ? mOnUserBindListener.get() : null;
    }

    /**
     * The listener is always called when present, even for a missing or unknown status, which
     * arrives as ASR_STATUS_NULL together with the raw bundle. For example, "Start_Recording" maps
     * to ASR_STATUS_RECORD_START because matching ignores case.
     */
    void onASRStatusUpdate(Bundle params) {
        OnASRCommandListener listener = getOnASRCommandListener();

        if (listener == null) {
            Log.d(TAG, "no onASRStatusUpdate listener");
            return;
        }

        OnASRCommandListener.ASRStatus status = OnASRCommandListener.ASRStatus.ASR_STATUS_NULL;
        if (params != null) {
            String statusStr = params.getString("status");
            if (!TextUtils.isEmpty(statusStr)) {
                if (ASR_STATUS_START_RECORDING.equalsIgnoreCase(statusStr)) {
                    status = OnASRCommandListener.ASRStatus.ASR_STATUS_RECORD_START;

                } else if (ASR_STATUS_STOP_RECORDING.equalsIgnoreCase(statusStr)) {
                    status = OnASRCommandListener.ASRStatus.ASR_STATUS_RECORD_END;

                } else if (ASR_STATUS_START_RECOGNIZING.equalsIgnoreCase(statusStr)) {
                    status = OnASRCommandListener.ASRStatus.ASR_STATUS_RECOGNIZE_START;

                } else if (ASR_STATUS_STOP_RECOGNIZING.equalsIgnoreCase(statusStr)) {
                    status = OnASRCommandListener.ASRStatus.ASR_STATUS_RECOGNIZE_END;

                } else if (ASR_STATUS_VOLUME_UPDATE.equalsIgnoreCase(statusStr)) {
                    status = OnASRCommandListener.ASRStatus.ASR_STATUS_VOLUME_UPDATE;
                } else if (ASR_STATUS_ERROR.equalsIgnoreCase(statusStr)) {
                    status = OnASRCommandListener.ASRStatus.ASR_STATUS_ERROR;
                }
            }
        }

        Log.d(TAG, "onASRStatusUpdate status = " + status);
        listener.onASRStatusUpdated(status, params);

    }

    /**
     * The listener fills a fresh AppContextData, which is serialized by AppContextData.toString;
     * the result is null when the client is invalid, no listener is set, or the listener throws.
     */
    String getAppContextData() {

        if (!checkValid()) {
            Log.e(TAG, "getAppContextData: no valid");
            return null;
        }

        OnASRCommandListener listener = getOnASRCommandListener();

        if (listener != null) {
            try {
                AppContextData iData = new AppContextData();
                listener.getAppContextData(iData);
                return AppContextData.toString(iData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Never returns null, because onCommu calls getReturnEx on the result. The default
     * ASRCommandReturn is kept when the client is invalid, the listener or bundle is missing, the
     * result mode is input text, or onNLPResult yields null.
     */
    ASRCommandReturn handleASRCommand(Bundle asrCommandBundle) {
        ASRCommandReturn ret = new ASRCommandReturn();
        if (!checkValid()) {
            Log.e(TAG, "handleASRCommand -> asrCommandBundle no valid");
            return ret;
        }
        OnASRCommandListener listener = getOnASRCommandListener();

        if (listener != null && asrCommandBundle != null) {
            if (mAsrClientInfo.getResultMode() != ASR_MODE_INPUT_TEXT) {
                ASRCommandReturn cmdRet = onNLPResult(asrCommandBundle);
                if (cmdRet != null) {
                    ret = cmdRet;
                }
            }
        }
        Log.e(TAG, "handleASRCommand process result = " + ret.toString());
        return ret;
    }

    private ASRCommandReturn onNLPResult(Bundle asrCommandBundle) {
        ASRCommandReturn ret = new ASRCommandReturn();

        String nlpResult = asrCommandBundle.getString("nlp");
        Log.e(TAG, "onNLPResult->nlpResult = " + nlpResult);

        if (!TextUtils.isEmpty(nlpResult)) {
            try {
                JSONObject nlpJson = new JSONObject(nlpResult);
                JSONObject dmResult = JSONUtils.getJSONObject(nlpJson, KEY_DM_RESULT);
                if (dmResult != null) {
                    String actionStr = JSONUtils.getJSONString(dmResult, KEY_ACTION);
                    if (!TextUtils.isEmpty(actionStr)) {
                        Uri actionUri = Uri.parse(actionStr);
                        String scheme = actionUri.getScheme();
                        if ("Action".equalsIgnoreCase(scheme)) {
                            String host = actionUri.getHost();
                            if (!TextUtils.isEmpty(host)) {
                                return processAction(actionUri, dmResult, asrCommandBundle);
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        OnASRCommandListener listener = getOnASRCommandListener();
        if (listener != null) {
            ret = listener.onNLUResult("", "", "", asrCommandBundle);
        }

        return ret;

    }

    private ASRCommandReturn processAction(Uri actionUri, JSONObject dmResult, Bundle asrCommandBundle) {
        ASRCommandReturn ret = new ASRCommandReturn();
        OnASRCommandListener listener = getOnASRCommandListener();
        OnASRCommandListener.ASRListenerType listenerType = mListenerType;

        // dmResult is non-null here because onNLPResult checks it before calling.
        Log.e(TAG, "processAction->dmResult = " + dmResult.toString());

        if (actionUri != null && listener != null && listenerType != null) {
            String host = actionUri.getHost();
            String path = actionUri.getPath();
            Log.e(TAG, "processAction->actionUri =" + actionUri.toString() + " host:" + host + " path:" + path + " param:" + JSONUtils.getJSONString(dmResult, KEY_ACTION_PARAM));

            switch (listenerType) {
                case ELECTRICAL_LISTENER:
                    if ("air_conditioner".equals(host)
                            || "air_cube".equals(host)
                            || "air_cleaner".equals(host)
                            || "water_heater".equals(host)) {
                        ret = listener.onNLUResult(host, TextUtils.isEmpty(path) ? host : path, JSONUtils.getJSONString(dmResult, KEY_ACTION_PARAM), asrCommandBundle);
                    }
                    break;
                case MOVIE_LISTENER:
                case MUSIC_LISTENER:
                    if ("Multimedia".equals(host)
                            || "Music".equals(host)
                            || "Audio".equals(host)
                            || "Video".equals(host)
                            || isMediaHost(host)) {
                        ret = listener.onNLUResult(host, TextUtils.isEmpty(path) ? host : path, JSONUtils.getJSONString(dmResult, KEY_ACTION_PARAM), asrCommandBundle);
                    }
                    break;
                case TVSHOW_LISTENER:
                    if ("Signal".equals(host)
                            || ("Multimedia".equals(host) && "/Tvchannel/Switch".equals(path))) {
                        ret = listener.onNLUResult(host, TextUtils.isEmpty(path) ? host : path, JSONUtils.getJSONString(dmResult, KEY_ACTION_PARAM), asrCommandBundle);
                    }
                    break;
                // default sits above DEFAULT_LISTENER, so any listener type not handled above
                // forwards every host.
                default:
                case DEFAULT_LISTENER:
                    ret = listener.onNLUResult(host, TextUtils.isEmpty(path) ? host : path, JSONUtils.getJSONString(dmResult, KEY_ACTION_PARAM), asrCommandBundle);
                    break;
            }
        }
        return ret;
    }

    /**
     * Exact, case-sensitive matches, so "pause" is not treated as a media host.
     */
    private boolean isMediaHost(String host) {
        if(TextUtils.isEmpty(host)){
            return false;
        }
        return "Pause".equals(host)
                || "Stop".equals(host)
                || "Screen".equals(host)
                || "Play".equals(host)
                || "Select".equals(host)
                || "Continue".equals(host);
    }
}
