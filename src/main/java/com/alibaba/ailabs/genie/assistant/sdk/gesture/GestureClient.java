/*
 * Subscribes an app to gesture events from the remote gesture service and delivers each one to a
 * listener on the main thread. The public start stores the gesture type, tip map and a weak
 * reference to the listener, then the private start sends them with this object's binder and a
 * client key through GestureManager and registers for server connection changes.
 * onServerStatusChange replays start or stop according to mStarted, so the stored request is sent
 * again after a server change. stop clears the flag, sends a stop request and unregisters when the
 * manager reports success. Events arrive in onCommu as method 0 carrying a numeric string.
 */
package com.alibaba.ailabs.genie.assistant.sdk.gesture;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.conn.ISvrConn;
import com.alibaba.ailabs.ipc.remote.CommuSvr;

import java.lang.ref.WeakReference;
import java.util.Map;

public class GestureClient extends CommuSvr implements ISvrConn {

    public static final String TAG = "GestureClient";

    // 服务端回传手势事件
    private static final int METHOD_GESTURE = 0;

    /**
     * Passed to the manager as-is; null means no tip list is sent.
     */
    private Map<Integer, String> mTips;
    /**
     * Defaults to ALL (0x1000) until the public start supplies a type.
     */
    private int mType = OnGestureListener.ALL;
    private boolean mStarted = false;
    private String mClientKey;

    private GestureClient() {
        this(null);
    }

    public GestureClient(Context context) {
        super(context);
        mKey = generateClientId(context);
    }


    /**
     * The key from setClientKey if non-empty, else the gesture listener's toString, else null; an
     * empty string counts as unset.
     */
    private String getClientKeyInner() {
        String clientKey = getClientKey();
        if (TextUtils.isEmpty(clientKey)) {
            clientKey = null;
            OnGestureListener listerner = getGestureListener();
            if (listerner != null) {
                clientKey = listerner.toString();
            }
        }
        return clientKey;
    }

    public String getClientKey() {
        return mClientKey;
    }

    /**
     * Id from generateClientId, sent as "c" in the start JSON and as the identifier of stop
     * requests.
     */
    private final String mKey;

    private OnGestureListener getGestureListener() {
        return mOnGestureListener != null ? mOnGestureListener.get() : null;
    }

    private Map<Integer, String> getTips() {
        return mTips;
    }



    private int getType() {
        return mType;
    }


    private void onGesture(int gesture) {
        OnGestureListener listener = getGestureListener();
        if (listener != null) {
            listener.onGesture(gesture);
        }
    }

    /**
     * Held weakly: the app must keep its own strong reference to the listener, or events are
     * dropped once it is collected.
     */
    private WeakReference<OnGestureListener> mOnGestureListener;


    private void setGestureListener(OnGestureListener listerner) {
        if (listerner != null) {
            mOnGestureListener = new WeakReference<>(listerner);
        } else {
            mOnGestureListener = null;
        }
    }

    private void setTips(Map<Integer, String> tips) {
        mTips = tips;
    }

    private void setType(int type) {
        mType = type;
    }

    /**
     * 封装 CommuSvr 客户端回调
     */
    @Override
    protected Bundle onCommu(int method, Bundle data) {
        // The payload string is parsed as a decimal int, so "3" dispatches 3 and a non-numeric
        // string makes parseInt throw; a null payload dispatches nothing but is still acknowledged
        // with true.
        if (method == METHOD_GESTURE) {
            String str = getString(data);
            if (str != null) {
                final int type = Integer.parseInt(str);
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        onGesture(type);
                    }
                });
            }
            return getBundle(true);
        }
        // Any other method code gets a null reply.
        return null;
    }

    @Override
    public synchronized void onServerStatusChange(String server, IBinder binder) {
        // Replays the state after a server change; when started, the stored type, tips and
        // listener are re-sent.
        if (mStarted) {
            start();
        } else {
            stop();
        }
    }

    public void setClientKey(String mClientKey) {
        this.mClientKey = mClientKey;
    }

    /**
     * Unregistering depends on the manager's result, and GestureManager.stop as shown returns
     * true.
     */
    public  synchronized void stop() {
        mStarted = false;
        Log.e(TAG, "stop clientId = " + mKey + ", clientKey = " + getClientKeyInner());
        boolean result = GestureManager.getInstance(mContext).stop(mKey);
        if (result) {
            Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server").unregisterServerConnection(GestureManager.getServerName(), GestureClient.this);
        }
    }


    /**
     * All state is stored before the private start runs, because that method reads the fields
     * rather than its arguments.
     */
    public synchronized void start(int type, Map<Integer, String> tips, OnGestureListener listener) {
        Log.e(TAG, "start clientId = " + mKey + ",type = " + type + ",tips = " + (tips != null ? tips.toString() : null) + ", clientKey = " + getClientKeyInner());
        mStarted = true;
        setTips(tips);
        setType(type);
        setGestureListener(listener);
        start();
    }

    /**
     * The request goes out before registering; this path also runs on each replay from
     * onServerStatusChange, which registers again each time.
     */
    private void start() {
        String clientKey = getClientKeyInner();
        GestureManager.getInstance(mContext).start(mKey, mType, mTips, getBinder(), clientKey);
        Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server").registerServerConnection(GestureManager.getServerName(), GestureClient.this, true);
    }
}
