// Stand-in for the AliGenie IPC SDK's Router: of the assistant's servers only its speech service is here (AsrServer).
package com.alibaba.ailabs.ipc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.ailabs.genie.assistant.server.AsrServer;
import com.alibaba.ailabs.ipc.conn.ISvrConn;

/**
 * Where the SDK's clients look up the assistant's servers. Only the ASR server's stand-in answers;
 * it is up from the start, so a registered connection is never told of a change.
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
     * Every host gets the same router: the servers here are all in this process.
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
     * The ASR server's binder; null for any other server: it is not connected.
     */
    public Object getServer(String serverName) {
        return "com.alibaba.ailabs.genie.assistant.asr".equals(serverName) ? AsrServer.getInstance() : null;
    }

    /**
     * The servers here never come up or go down, so the connection is never called back and is not kept.
     */
    public void registerServerConnection(String serverName, ISvrConn serverConnection, boolean isAwaysBuild) {
    }

    public void unregisterServerConnection(String serverName, ISvrConn serverConnection) {
    }
}
