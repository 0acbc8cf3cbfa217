/*
 * Client-side endpoint that both calls a named remote server and exposes its own local binder,
 * inherited from CommuSvr, so the server can call back. Outgoing calls go through the SvrFactory
 * proxy shared for the host and server-name pair. Every outgoing Bundle is stamped with this
 * instance's generated client id. register() starts watching the server connection through Router
 * and sends METHOD_REGISTER with the callback binder and type; unregister() stops the watch and
 * sends METHOD_UNREGISTER.
 */
package com.alibaba.ailabs.ipc.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.conn.ISvrConn;

public abstract class BaseClient extends CommuSvr implements ISvrConn {

    public static final String _CLIENT_ID_ = "__id__";
    /**
     * Reserved method codes that BaseSvrMgr.onCommu handles itself; custom method codes must not
     * use these two values.
     */
    public static final int METHOD_REGISTER = 0x7FFF0000;
    public static final int METHOD_UNREGISTER = 0x7FFF0001;

    private String mHost;
    private String mServerName;
    private String mClientId;
    private int mType;
    private SvrFactory mSvrProxy;
    private boolean mHasRegisterServerConnection;
    private BaseClient() {
        super(null);
    }

    public BaseClient(Context c, String host, String serverName) {
        this(c, host, serverName, 0, 0);
    }

    /**
     * The version is passed to CommuSvr and is what the server reads through the stub's
     * getVersion. Instances with equal host and server name share one SvrFactory proxy.
     */
    public BaseClient(Context c, String host, String serverName, int type, int version) {
        super(c, version);
        mClientId = generateClientId(c);
        mSvrProxy = SvrFactory.getInstance(c, host, serverName);
        mType = type;
        mServerName = serverName;
        mHost = host;
    }

    /**
     * The caller's Bundle itself receives the client id and is then posted to Router's handler;
     * the reply is discarded.
     */
    public final void callAsynMethod(final int method, Bundle data) {
        data = data != null ? data : new Bundle();
        data.putString(_CLIENT_ID_, mClientId);
        final Bundle param = data;
        Router.getHandler().post(new Runnable() {
            @Override
            public void run() {
                mSvrProxy.callVoidMethod(method, param);
            }
        });
    }

    public final Bundle callMethod(int method, Bundle data) {
        data = data != null ? data : new Bundle();
        data.putString(_CLIENT_ID_, mClientId);
        return mSvrProxy.callMethod(method, data);
    }

    public abstract void onConnectedChanged(boolean connected);

    /**
     * Router reports connection changes here: a null or dead binder means disconnected. Exceptions
     * thrown by the subclass are printed and swallowed.
     */
    @Override
    public final void onServerStatusChange(String serverName, IBinder binder) {
        try {
            onConnectedChanged(binder != null && binder.isBinderAlive());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The connection listener is added only once, but METHOD_REGISTER is sent on every call, so
     * calling this again re-announces the callback binder to the server.
     */
    public final synchronized void register() {
        try {
            Router router = Router.getInstance(mContext, mHost);

            if (!mHasRegisterServerConnection) {
                router.registerServerConnection(mServerName, this, true);
                mHasRegisterServerConnection = true;
            }

            // getBinder() here is this object's own CommuStub, which the server stores as the
            // client's callback binder.
            Bundle data = getBundle(null, null, getBinder());
            data.putInt(KEY_TYPE, mType);
            callMethod(METHOD_REGISTER, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final synchronized void unregister() {
        try {
            if (mHasRegisterServerConnection) {
                Router router = Router.getInstance(mContext, mHost);
                router.unregisterServerConnection(mServerName, this);
                mHasRegisterServerConnection = false;
            }
            callMethod(METHOD_UNREGISTER, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
