// Stand-in for the AliGenie IPC SDK's IRemoteMgr interface.
package com.alibaba.ailabs.ipc.remote;

import android.os.IBinder;

/**
 * Looks up a server's binder by name; null when it is not reachable.
 */
public interface IRemoteMgr {
    IBinder getRemoteServer(String name);
}
