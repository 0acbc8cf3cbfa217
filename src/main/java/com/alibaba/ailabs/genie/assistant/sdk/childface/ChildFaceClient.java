/*
 * Lets an app start and stop a child-face vision session on a remote service and receive status
 * strings back. start and stop set the mStarted flag, register or unregister with the Router for
 * changes to that server's connection, then send a request through the ChildFaceManager singleton.
 * A start request carries the client id, this object's binder, the child-face flag, the surface,
 * the mode and a resolved client key. When the server connection changes, onServerStatusChange
 * replays start or stop according to the flag. Status callbacks reach onCommu, are posted to the
 * main thread and reach the status listener only while started.
 */
package com.alibaba.ailabs.genie.assistant.sdk.childface;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.conn.ISvrConn;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuSvr;

import java.lang.ref.WeakReference;

public class ChildFaceClient extends CommuSvr implements ISvrConn {

    /**
     * Method code the server uses for status callbacks; onCommu matches on it.
     */
    private static final int METHOD_STATUS = 0;

    private static final String TAG = "ChildFaceClient";
    public static final int SCENE_MODE_DEFAULT = 0;
    public static final int SCENE_MODE_MONITOR = 1;        // 用于监护
    public static final int SCENE_MODE_VOIP = 2;           // 用于通话

    /**
     * Id from generateClientId, sent as the identifier with every setChildFace, start and stop
     * request.
     */
    private final String mKey;
    /**
     * Sent under "m" with each start request.
     */
    private int mMode = SCENE_MODE_DEFAULT;
    private boolean mIsChildFace;
    private WeakReference<OnDataListerner> mListerner;
    private boolean mStarted;
    private onStatusListerner mStatusListerner;
    private Surface mSurface = null;
    private String mClientKey;

    private ChildFaceClient() {
        this(null);
    }

    public ChildFaceClient(Context context) {
        super(context);
        mKey = generateClientId(context);
    }

    /**
     * Chooses the key for a start request: the key from setClientKey if non-empty, else the data
     * listener's toString, else the status listener's toString, else null. An empty string counts
     * as unset, so setClientKey("") with only a status listener set yields that listener's
     * toString.
     */
    private String getClientKeyInner() {
        String clientKey = getClientKey();
        if (TextUtils.isEmpty(clientKey)) {
            clientKey = null;
            OnDataListerner listerner = getListener();
            if (listerner != null) {
                clientKey = listerner.toString();
            } else {
                onStatusListerner listerner1 = getStatusListerner();
                if (listerner1 != null) {
                    clientKey = listerner1.toString();
                }
            }
        }
        return clientKey;
    }

    private OnDataListerner getListener() {
        // The listener is held weakly, so this is null when it was never set or has been
        // collected.
        return mListerner != null ? mListerner.get() : null;
    }

    private void notifySetChildFace() {
        ChildFaceManager manager = ChildFaceManager.getInstance(getContext());
        manager.setChildFace(mKey, mIsChildFace);
    }

    private void notifyStart() {
        ChildFaceManager manager = ChildFaceManager.getInstance(getContext());
        // Read once so the surface sent and the surface logged are the same value.
        Surface surface = mSurface;
        String clientKey = getClientKeyInner();
        manager.start(mKey, getBinder(), mIsChildFace, surface, mMode, clientKey);
        Log.e(TAG, "notifyStart clientId = " + mKey + ",chidFace =" + mIsChildFace + ", surface="
                + (surface != null) + ",mode = " + mMode + ",clientKey = " + clientKey);
    }

    private void notifyStop() {
        ChildFaceManager manager = ChildFaceManager.getInstance(getContext());
        manager.stop(mKey);
        String clientKey = getClientKeyInner();
        Log.e(TAG, "notifyStop clientId = " + mKey + ",chidFace =" + mIsChildFace
                + ",clientKey = " + clientKey);
    }

    public String getClientKey() {
        return mClientKey;
    }

    public onStatusListerner getStatusListerner() {
        return mStatusListerner;
    }

    /**
     * 封装 CommuSvr 客户端回调
     */
    @Override
    protected Bundle onCommu(int method, Bundle data) {
        // Status payloads carry the status string under "d"; the call is acknowledged with true
        // even when no listener is set.
        if (method == METHOD_STATUS) {
            if (getStatusListerner() != null) {
                final String result = data.getString("d");
                Log.e(TAG, "result = " + result);
                // Posted to the main handler so the listener runs on the main thread; onStatus
                // checks mStarted when the task runs, so a status arriving after stop is dropped.
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        onStatus(result);
                    }
                });
            }
            return AbstractCommu.getBundle(true);

        } else {
            // Any other method code falls through to CommuSvr's handling.
            return super.onCommu(method, data);
        }
    }

    private void onStatus(String status) {
        if (!mStarted) {
            return;
        }

        onStatusListerner lerner = getStatusListerner();
        if (lerner != null) {
            try {
                lerner.onStatus(status);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replays the current state after a server change: if started, start re-registers and re-sends
     * the whole start request with the current flag, surface and mode.
     */
    @Override
    public synchronized void onServerStatusChange(String server, IBinder binder) {
        if (mStarted) {
            start();
        } else {
            stop();
        }
    }

    /**
     * Sent at once whether or not a session is running; the stored flag also goes out with the
     * next start.
     */
    public synchronized void setChildFace(boolean isChildFace) {
        mIsChildFace = isChildFace;
        notifySetChildFace();
    }

    public void setClientKey(String clientKey) {
        this.mClientKey = clientKey;
    }

    public void setStatusListerner(onStatusListerner listerner) {
        mStatusListerner = listerner;
    }

    /**
     * Only stored; the new surface reaches the server with the next start, including a replay
     * after a server change.
     */
    public synchronized void setSurface(Surface surface) {
        mSurface = surface;
    }

    /**
     * Setting mStarted first means a server change seen from here on replays start; registering
     * with true as the last argument comes before the request is sent.
     */
    public synchronized void start() {
        mStarted = true;

        Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server").registerServerConnection(ChildFaceManager.getServerName(),
                ChildFaceClient.this, true);
        notifyStart();
    }

    /**
     * Clearing the flag first makes later status callbacks be ignored and makes any replay send
     * stop.
     */
    public synchronized void stop() {
        mStarted = false;
        // 服务连接取消订阅
        Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server").unregisterServerConnection(ChildFaceManager.getServerName(), ChildFaceClient.this);
        notifyStop();
    }

    public interface onStatusListerner {
        public static final int OPEN_CAMERA_SUCCESS = 0;
        public static final int OPEN_CAMERA_FAILED = -1;
        public static final int RACE_CAMERA_FAILED = -2;

        void onStatus(String status);
    }

    public interface OnDataListerner {
        void onData(byte[] data);
    }
}
