/*
 * Process-wide cache of CommuClient proxies, one per host and server-name pair, so all clients of
 * the same server share one connection. When the cached binder is missing or dead, the proxy asks
 * Router for that server's current binder. Entries are created on first request and kept for the
 * life of the process.
 */
package com.alibaba.ailabs.ipc.remote;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.ailabs.ipc.Router;

import java.util.ArrayList;
import java.util.List;

public class SvrFactory extends CommuClient {

    /**
     * Guarded by the class lock; entries are never removed.
     */
    private static final List<SvrFactory> mSvr  = new ArrayList<>();

    private String mHost;

    private String mServerName;

    /**
     * The first caller's context is the one stored for a pair; contexts from later callers for the
     * same pair are ignored.
     */
    public static SvrFactory getInstance(Context c, String host, String serverName) {
        synchronized (SvrFactory.class) {
            for (SvrFactory svr : mSvr) {
                if (TextUtils.equals(host, svr.mHost) && TextUtils.equals(serverName, svr.mServerName)) {
                    return svr;
                }
            }
            SvrFactory svr = new SvrFactory(c, host, serverName);
            mSvr.add(svr);
            return svr;
        }
    }

    public SvrFactory(Context c, String host, String serverName) {
        super(c);
        mHost = host;
        mServerName = serverName;
    }

    @Override
    protected IBinder onGetCommu(Context c) {
        Router router = Router.getInstance(c, mHost);
        IBinder binder = (IBinder) router.getServer(mServerName);
        return binder;
    }
}
