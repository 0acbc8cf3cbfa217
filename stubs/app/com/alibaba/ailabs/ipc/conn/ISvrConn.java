// Stand-in for the AliGenie IPC SDK's ISvrConn listener interface.
package com.alibaba.ailabs.ipc.conn;

import android.os.IBinder;

/**
 * Told when a server's binder appears or changes; a null binder means the server is gone.
 */
public interface ISvrConn {
    void onServerStatusChange(String serverName, IBinder binder);
}
