/*
 * Keeps the listener entries registered for one server name, plus a retry step that the connection
 * manager reads and writes between reconnect attempts. Adding a listener first removes its earlier
 * entry, so a listener added only through add holds one entry. Running it as a Runnable just asks
 * the remote manager for the server's binder.
 */
package com.alibaba.ailabs.ipc.conn;

import com.alibaba.ailabs.ipc.remote.IRemoteMgr;

import java.util.ArrayList;
import java.util.List;

public class SvrConnInfos implements Runnable{
    /**
     * Live list: getConnsInfos hands out this same instance, so removals made by the manager
     * change it directly.
     */
    private final List<SvrConnInfo> mConnInfos = new ArrayList<SvrConnInfo>();

    private IRemoteMgr mRemoteMgr;

    private String serverName;

    /**
     * Current step in the retry schedule; starts at 0, and SvrConnMgr advances it after failures
     * and resets it on success.
     */
    private int retryCount;

    public SvrConnInfos(IRemoteMgr mgr, String serverName) {
        mRemoteMgr = mgr;
        this.serverName = serverName;
    }

    public SvrConnInfo add(ISvrConn listener, boolean isAwaysAlive) {
        // Removing first means re-adding a listener with a different flag replaces its old entry
        // instead of duplicating it.
        remove(listener);
        SvrConnInfo svrConnInfo = null;
        try {
            svrConnInfo = new SvrConnInfo(isAwaysAlive, listener);
            mConnInfos.add(svrConnInfo);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Null only when creating or appending the entry threw.
        return svrConnInfo;
    }

    public List<SvrConnInfo> getConnsInfos() {
        return mConnInfos;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getServerName() {
        return serverName;
    }

    public boolean isEmpty() {
        return mConnInfos.isEmpty();
    }

    /**
     * Removes the last entry whose listener matches, dropping collected entries passed on the way;
     * returns the match, or null if none.
     */
    public SvrConnInfo remove(ISvrConn listener) {
        SvrConnInfo svrConnInfo = null;
        try {
            for (int i = mConnInfos.size() - 1; i >= 0; i--) {
                svrConnInfo = mConnInfos.get(i);
                ISvrConn tmpListener = svrConnInfo.getListener();
                // Cleared entries are dropped as the scan passes them; the scan stops at the match.
                if (tmpListener == listener) {
                    mConnInfos.remove(i);
                    break;
                } else {
                    if (tmpListener == null)
                        mConnInfos.remove(i);
                    svrConnInfo = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return svrConnInfo;
    }

    @Override
    public void run() {
        if (mRemoteMgr != null) {
            // The returned binder is discarded here, so any effect comes from the remote manager's
            // own handling.
            mRemoteMgr.getRemoteServer(serverName);
        }
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
