// Stand-in for the AliGenie IPC SDK's Router: the assistant service is not on this device, so no server ever connects.
package com.alibaba.ailabs.ipc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.ailabs.ipc.conn.ISvrConn;

/**
 * Where the SDK's clients look up the assistant's servers. No assistant host runs here, so
 * getServer finds nothing and a registered connection is never told of a server.
 */
public class Router {
    private static final Router sRouter = new Router();

    /**
     * Background thread shared by every caller for IPC work and callbacks, created on first use.
     */
    private static Handler sHandler;

    private Router() {
    }

    /**
     * The host is not reachable whatever its name, so every host gets the same router.
     */
    public static Router getInstance(Context context, String host) {
        return sRouter;
    }

    public static synchronized Handler getHandler() {
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread("ipc_router");
            thread.start();
            sHandler = new Handler(thread.getLooper());
        }
        return sHandler;
    }

    /**
     * Always null: the named server is not connected.
     */
    public Object getServer(String serverName) {
        return null;
    }

    /**
     * No server ever comes up, so the connection is never called back and is not kept.
     */
    public void registerServerConnection(String serverName, ISvrConn serverConnection, boolean isAwaysBuild) {
    }

    public void unregisterServerConnection(String serverName, ISvrConn serverConnection) {
    }
}
