/*
 * Tracks, per server name, the listeners interested in that server and drives reconnection when at
 * least one of them asked for keep-alive. add and remove maintain the per-name SvrConnInfos;
 * onServerStatusChange passes each binder to every live listener and prunes collected ones. When a
 * kept-alive server is down, a delayed message carrying the server name is posted to a handler on
 * the given looper. handleMessage then asks the remote manager for the binder and either resets
 * the retry step on success or posts another attempt with a delay taken from Consts.
 */
package com.alibaba.ailabs.ipc.conn;

import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.ailabs.ipc.remote.IRemoteMgr;
import com.alibaba.ailabs.ipc.utils.Consts;
import com.alibaba.ailabs.ipc.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SvrConnMgr implements ISvrConn, Handler.Callback {
    // 重连的消息标识
    private static final int MSG_RETRY_GET_SERVER = 0;
    private static final String TAG = "SvrMgr";
    private final IRemoteMgr mRemoteMgr;

    /**
     * One entry per server name, created on the first add and removed once its listener list is
     * empty.
     */
    private final Map<String, SvrConnInfos> mServerConnections = new HashMap<>();
    private final Handler mHandler;

    public SvrConnMgr(Handler handler, IRemoteMgr remoteMgr) {
        // A new Handler on the caller's looper with this class as callback, so retry messages
        // reach handleMessage while the passed handler keeps its own callback.
        mHandler = new Handler(handler.getLooper(), this);
        mRemoteMgr = remoteMgr;
    }

    private Handler getHandler() {
        return mHandler;
    }

    /**
     * Derives the next retry step with Consts and returns its delay. With save false the step is
     * only previewed, so scheduling from add or a status change leaves the counter unchanged. Only
     * a failed attempt in handleMessage stores it.
     */
    private long getRetryTimeout(SvrConnInfos connInfos, boolean save) {
        int retryCount = Consts.getNextRetryCount(connInfos.getRetryCount());
        if (save)
            connInfos.setRetryCount(retryCount);
        return Consts.getRetryTimeout(retryCount);
    }

    private void sendRetryMsg(String serverName, long timeout) {
        Handler handler = getHandler();
        // Clears a pending retry queued with the same name object before posting; Handler matches
        // message objects by reference.
        handler.removeMessages(MSG_RETRY_GET_SERVER, serverName);
        Message msg = Message.obtain(handler, MSG_RETRY_GET_SERVER, 0, 0, serverName);
        handler.sendMessageDelayed(msg, timeout);
    }

    public void add(String serverName, ISvrConn listener, boolean isAwaysAlive) {
        // An empty or null name, or a null listener, is logged with a stack trace and ignored.
        if (TextUtils.isEmpty(serverName) || listener == null) {
            Log.e(TAG, "name = " + serverName + ", listener =" + listener + ", isAwaysAlive = " + isAwaysAlive,
                    new Throwable());
            return;
        }
        SvrConnInfos connInfos = mServerConnections.get(serverName);
        if (connInfos == null) {
            connInfos = new SvrConnInfos(mRemoteMgr, serverName);
            mServerConnections.put(serverName, connInfos);
        }
        SvrConnInfo svrConnInfo = connInfos.add(listener, isAwaysAlive);

        Handler handler = getHandler();

        // 如果始终是活跃状态且没有开始重连，开始重连
        if (isAwaysAlive && !handler.hasMessages(MSG_RETRY_GET_SERVER, serverName)) {
            // Preview only; the stored step moves only after an attempt fails.
            long delayMillis = getRetryTimeout(connInfos, false);
            Log.e(TAG, "retry delay  = " + delayMillis + ",serverName = " + serverName + "retryCount = " + connInfos.getRetryCount());
            Message msg = Message.obtain(handler, MSG_RETRY_GET_SERVER, 0, 0, serverName);
            handler.sendMessageDelayed(msg, delayMillis);
        }

        Log.e("SvrMgr", "add listener serverName = " + serverName + ",connInfo = " + (svrConnInfo != null ? svrConnInfo.toString() : ""));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RETRY_GET_SERVER:
                String serverName = (String) msg.obj;
                IRemoteMgr remoteMgr = mRemoteMgr;
                // Clears other pending retries for this name first, so a success leaves none
                // queued.
                getHandler().removeMessages(MSG_RETRY_GET_SERVER, serverName);
                SvrConnInfos connInfos = mServerConnections.get(serverName);

                // Once every listener for the server has been removed, retrying stops here.
                if (connInfos == null)
                    break;

                // Success requires a non-null binder that reports itself alive.
                IBinder binder = remoteMgr.getRemoteServer(serverName);
                // 重连成功
                if (binder != null && binder.isBinderAlive()) {
                    // 状态改变，重置次数
                    connInfos.setRetryCount(0);
                    Log.e(TAG, "server name  = " + serverName + ",binder = " + binder);
                }
                // 重连失败，继续重连
                else {
                    // Stores the advanced step, so each failure moves the server one step further
                    // through the Consts schedule.
                    long delayMillis = getRetryTimeout(connInfos, true);

                    Log.e(TAG, "check delay  = " + delayMillis + ",serverName = " + serverName + ", retry Count = " + connInfos.getRetryCount());
                    sendRetryMsg(serverName, delayMillis);
                }
                break;
        }
        return true;
    }

    @Override
    public void onServerStatusChange(String serverName, IBinder binder) {
        SvrConnInfos connInfos = mServerConnections.get(serverName);
        if (connInfos == null)
            return;

        // A null or dead binder counts as disconnected; listeners still receive the binder exactly
        // as passed.
        boolean isAlive = binder != null && binder.isBinderAlive();
        List<SvrConnInfo> connsInfos = connInfos.getConnsInfos();
        boolean isAwaysAlive = false;
        SvrConnInfo svrConnInfo;
        // Walks backwards so removing a collected entry by index does not skip the next one.
        for (int i = connsInfos.size() - 1; i >= 0; i--) {
            svrConnInfo = connsInfos.get(i);
            ISvrConn listener = svrConnInfo.getListener();
            if (listener == null) {
                connsInfos.remove(i);
                Log.e(TAG, "status Change remove serverName = " + serverName + ", svrConnInfo = " + svrConnInfo.toString());
                continue;
            }

            // Ends up true if any surviving entry asked for keep-alive.
            if (!isAwaysAlive)
                isAwaysAlive = svrConnInfo.isAwaysAlive();

            Log.e(TAG, "status Change serverName = " + serverName + ", listener =" + listener + ", isConnected = " + isAlive);
            listener.onServerStatusChange(serverName, binder);
        }

        // No listeners left drops the server; otherwise a lost connection that some listener wants
        // kept alive schedules a retry, replacing a pending one.
        if (connInfos.isEmpty()) {
            mServerConnections.remove(serverName);
        } else if (isAwaysAlive && !isAlive) {
            long delayMillis = getRetryTimeout(connInfos, false);

            Log.e(TAG, "retry delay  = " + delayMillis + ",serverName = " + serverName + "retryCount = " + connInfos.getRetryCount());
            sendRetryMsg(serverName, delayMillis);

        }
    }

    public boolean remove(String serverName, ISvrConn listener) {
        SvrConnInfo svrConnInfo = null;
        SvrConnInfos connInfos = mServerConnections.get(serverName);
        if (connInfos != null) {
            svrConnInfo = connInfos.remove(listener);
            if (svrConnInfo != null) {
                Log.e(TAG, "remove listener serverName = " + serverName + ", connInfo =" + svrConnInfo.toString());
            }
            if (connInfos.isEmpty()) {
                // A retry still queued for this name finds no entry in handleMessage and stops
                // there.
                mServerConnections.remove(serverName);
                getHandler().removeCallbacksAndMessages(connInfos);
                Log.e(TAG, "remove serverName listeners = " + serverName);
            }
        }
        // True only when an entry for this listener was found and removed.
        return svrConnInfo != null;
    }
}
