/*
 * Extends the ASR client with gesture recognition and IPC dispatch. The start methods record a
 * gesture bitmask and tip texts, hand them to GestureManager and watch the gesture server
 * connection. When that server's status changes, onServerStatusChange starts gestures again or
 * stops them, according to the recorded started flag. onCommu dispatches incoming calls by method
 * code. Gesture results are parsed, posted to the main thread and turned into NLU results under a
 * fixed gesture domain.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ailabs.genie.assistant.sdk.gesture.GestureManager;
import com.alibaba.ailabs.genie.assistant.sdk.gesture.OnGestureListener;
import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;

import java.util.HashMap;
import java.util.Map;

public class GenieClient extends ASRClient {
    private static final String TAG = "GenieClient";
    /**
     * Domain reported with every gesture-derived NLU result.
     */
    private static final String DOMAIN_GESTURE = "AliGenie.Gesture.Recognition";

    /**
     * Codes handled by onCommu; gesture results arrive with code 0 (GESTURE_RESULT).
     */
    public static final int METHOD_ASR_STATUS_UPDATE = 1;
    public static final int METHOD_GET_APP_CONTEXT_DATA = 2;
    public static final int METHOD_ASR_TO_CLIENT = 3;
    public static final int METHOD_ASR_HANDLE_COMMAND = 4;
    public static final int METHOD_ULTRASONIC_CHANGED = 5;

    public static final int GESTURE_RESULT = 0;

    private final String mGestureKey;
    /**
     * Bitmask of requested gestures, 4096 until a start call sets it. mGestureStarted decides
     * whether a gesture server status change restarts gestures or stops them.
     */
    private int mType = 4096;
    private boolean mGestureStarted = false;

    private Map<Integer, String> mTips;

    private String mClientKey;

    public GenieClient(Context context) {
        super(context);
        mGestureKey = AbstractCommu.generateClientId(context);
    }

    /**
     * Falls back to the string form of mASRCommandListener when no key was set or the set key is
     * empty; returns null only if that is also absent.
     */
    private String getClientKeyInner() {
        String clientKey = getClientKey();
        if (TextUtils.isEmpty(clientKey)) {
            if (mASRCommandListener != null) {
                return mASRCommandListener.toString();
            }
            return null;
        }
        return clientKey;
    }

    /**
     * Maps codes 1 to 7 to command paths, for example 2 to "/Next" and 5 to "/Back". Any other
     * code is passed through as its decimal text, for example 9 becomes "9". The payload is always
     * "{}", and the gesture is dropped when no listener is alive.
     */
    private void onGesture(int gesture) {
        if (mASRCommandListener != null) {
            OnASRCommandListener listener = mASRCommandListener.get();
            if (listener != null) {
                String command = null;
                switch (gesture) {
                    case 2:
                        command = "/Next";
                        break;
                    case 4:
                        command = "/Pause";
                        break;
                    case 3:
                        command = "/Play";
                        break;
                    case 1:
                        command = "/Previous";
                        break;
                    case 5:
                        command = "/Back";
                        break;
                    case 7:
                        command = "/Down";
                        break;
                    case 6:
                        command = "/Good";
                        break;
                }
                if (command == null) {
                    command = String.valueOf(gesture);
                }
                listener.onNLUResult(DOMAIN_GESTURE, command, "{}", null);
            }
        }
    }

    private void startGesture() {
        String clientKey = getClientKeyInner();
        // Sends the current mType and mTips, then registers for the gesture server's status so
        // onServerStatusChange can reapply this state when that server's status changes.
        GestureManager.getInstance(mContext).start(mGestureKey, mType, mTips, getBinder(), clientKey);
        Router.getInstance(mContext, GenieApi.AGIS_SERVER)
                .registerServerConnection(GestureManager.getServerName(), this, true);
    }

    public String getClientKey() {
        return mClientKey;
    }

    @Override
    protected Bundle onCommu(int method, Bundle arguments) {
        switch (method) {
            case METHOD_ASR_STATUS_UPDATE: {
                onASRStatusUpdate(arguments);
                return null;
            }
            case METHOD_GET_APP_CONTEXT_DATA: {
                String data = getAppContextData();
                return AbstractCommu.getBundle(data);
            }
            case METHOD_ASR_TO_CLIENT: {
                return asrToClient(arguments);
            }
            case METHOD_ASR_HANDLE_COMMAND: {
                ASRParams asrParams = handleASRCommand(arguments);
                // Replies with the handled command's getReturnEx value wrapped in a bundle.
                return AbstractCommu.getBundle(asrParams.getReturnEx());
            }
            case GESTURE_RESULT: {
                String gestures = AbstractCommu.getString(arguments);
                if (gestures != null) {
                    final int gesture = Integer.parseInt(gestures);
                    // Dispatch is posted to the main handler, so the IPC reply of true is returned
                    // before the listener runs.
                    AbstractCommu.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            onGesture(gesture);
                        }
                    });
                }
                return AbstractCommu.getBundle(true);
            }
        }
        // Codes not listed above, including METHOD_ULTRASONIC_CHANGED, get a null reply.
        return null;
    }

    @Override
    public synchronized void onServerStatusChange(String serverName, IBinder binder) {
        if ("com.alibaba.ailabs.genie.assistant.asr".equalsIgnoreCase(serverName)) {
            super.onServerStatusChange(serverName, binder);
        } else if ("com.alibaba.ailabs.genie.assistant.gestures".equalsIgnoreCase(serverName)) {
            if (mGestureStarted) {
                startGesture();
            } else {
                stopGesture();
            }
        }
    }

    public void setClientKey(String clientKey) {
        mClientKey = clientKey;
    }

    public synchronized void stopGesture() {
        Log.d(TAG, "stop gesture clientId = " + mGestureKey + ", clientKey = " + getClientKeyInner());
        mGestureStarted = false;
        // The server connection is unregistered only when GestureManager reports that it stopped
        // this client.
        if (GestureManager.getInstance(mContext).stop(mGestureKey)) {
            Router.getInstance(mContext, GenieApi.AGIS_SERVER)
                    .unregisterServerConnection(GestureManager.getServerName(), this);
        }
    }

    /**
     * deprecated 方法，建议使用{@link #startGesture(Map)}
     */
    @Deprecated
    public synchronized void startGesture(int type, Map<Integer, String> tips) {
        // Stores the caller's bitmask and tip map as given, with no translation or null check.
        Log.d(TAG, "start gesture clientId = " + mGestureKey
                + ",type = " + type
                + ",tips = " + ((tips != null) ? tips.toString() : null)
                + ", clientKey = " + getClientKeyInner());
        mGestureStarted = true;
        mTips = tips;
        mType = type;
        startGesture();
    }

    /**
     * Translates string gesture names through OnGestureListener.gestureMap into bit flags, ORs
     * them into the type and re-keys the tips by flag. Example: if two names map to 1 and 4, type
     * becomes 5. Unknown names are skipped. A null map returns without changing state, while an
     * empty map still starts with type 0.
     */
    public synchronized void startGesture(Map<String, String> tips) {
        Log.d(TAG, "start gesture clientId = " + mGestureKey
                + ",tips = " + ((tips != null) ? tips.toString() : null)
                + ", clientKey = " + getClientKeyInner());
        if (tips == null) {
            return;
        }
        int type = 0;
        Map<Integer, String> transfered = new HashMap<>();
        for (String key : tips.keySet()) {
            if (OnGestureListener.gestureMap.containsKey(key)) {
                int flag = OnGestureListener.gestureMap.get(key);
                type = type | flag;
                transfered.put(flag, tips.get(key));
            }
        }
        mGestureStarted = true;
        mType = type;
        mTips = transfered;
        startGesture();
    }
}
