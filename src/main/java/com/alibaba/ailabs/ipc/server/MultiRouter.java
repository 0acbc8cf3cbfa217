/*
 * Keeps, per host, the named remote service binders and the local routers of client processes, and
 * relays events between them over Binder. Clients register a local router keyed by pid, servers
 * register a binder under an action name, getServer looks one up, and unregistering a server tells
 * each live client. Both maps are guarded by this object's monitor. Binder deaths arrive through
 * onDied, which drops a record only if it is still the current one.
 */
package com.alibaba.ailabs.ipc.server;

import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.ailabs.ipc.ILocalRouter;
import com.alibaba.ailabs.ipc.IMultiRouter;
import com.alibaba.ailabs.ipc.bean.BinderCursor;
import com.alibaba.ailabs.ipc.bean.BinderDeath;
import com.alibaba.ailabs.ipc.bean.BinderWrapper;
import com.alibaba.ailabs.ipc.bean.ClientInfo;
import com.alibaba.ailabs.ipc.bean.ServerInfo;
import com.alibaba.ailabs.ipc.event.Event;
import com.alibaba.ailabs.ipc.utils.Log;
import com.alibaba.ailabs.ipc.utils.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultiRouter extends IMultiRouter.Stub implements BinderDeath.BinderDeathListener {
    private static final String TAG = "MultiRouter" ;
    /**
     * Codes that onDied receives: 0 means a client's local router died and the object is a
     * ClientInfo; 1 means a server died and the object is a ServerInfo.
     */
    public static final int BINDER_DIED_LOCAL_ROUTER = 0;
    public static final int BINDER_DIED_REMOTE_SERVER = 1;
    /**
     * Keyed by calling pid, so a second registration from the same pid replaces the first.
     */
    private final Map<Integer, ClientInfo> mClients = new ArrayMap<>();
    /**
     * One entry per action name; a later registration replaces an earlier one.
     */
    private final Map<String, ServerInfo> mServers = new HashMap<>();
    /**
     * Wraps this router's own binder, so whoever gets the cursor from a provider query can reach
     * this router.
     */
    private final BinderCursor mCursor ;
    private MultiRouters mMultiRouters;
    private MultiProvider mMultiProvider;

    public MultiRouter(MultiProvider multiProvider, MultiRouters multiRouters, String host) {
        mCursor = new BinderCursor(asBinder());
        mMultiRouters = multiRouters;
        mMultiProvider = multiProvider;
    }

    /**
     * On refusal it logs the caller's process name and pid and returns true; otherwise it returns
     * false.
     */
    private boolean onInterceptor(int type, String action) {
        final boolean refuse = mMultiProvider.onInterceptor(type, action);
        if (refuse) {
            final int callingPid = Binder.getCallingPid();
            final String packageName = Utils.getProcessName(mMultiRouters.getContext(), callingPid);
            Log.e(TAG, "unregisterRemoteServer refuse, packageName = " + packageName + ", serverName=" + action + ", pid = " + callingPid);
            return refuse;
        }
        return false;
    }

    public Cursor getCursor() {
        return mCursor;
    }

    @Override
    public IBinder getServer(String action) {
        ServerInfo serverInfo;
        IBinder binder = null;
        boolean refuse = onInterceptor(2, action);
        if (refuse) {
            Log.e(TAG, "getServer interceptor serverName = " + action + ",pid = " + Binder.getCallingPid());
            return null;
        }
        synchronized (this) {
            serverInfo = mServers.get(action);
            if (serverInfo == null) {
                Log.e(TAG, "getServer no server name = " + action + "multi router = " + this);
                return null;
            }
            // A cached binder that is still alive is returned at once; otherwise the method
            // continues past the lock.
            BinderWrapper infoBinder = serverInfo.getBinder();
            if (infoBinder != null) {
                binder = infoBinder.getBinder();
                if (binder.isBinderAlive()) {
                    return binder;
                }
            }
        }
        // provider-backed servers can be looked up again by uri
        if (serverInfo.getType() == 1) {
            String uri = serverInfo.getUri();
            // Fetches a fresh binder from the provider at the stored uri, and caches a live result
            // back into the record for later calls.
            binder = Utils.getBinderFromProvider(mMultiRouters.getContext(), uri);
            if (binder != null && binder.isBinderAlive()) {
                serverInfo.setBinder(this, binder);
            }
        }
        // For type 1 this is the re-fetched binder, possibly null; for other types it is the
        // binder the record held.
        return binder;
    }

    @Override
    public void onDied(int type, Object object) {
        switch (type) {
            case BINDER_DIED_LOCAL_ROUTER: {//本地路由死亡
                ClientInfo clientInfo = (ClientInfo) object;
                synchronized (this) {
                    int pid = clientInfo.getPid();
                    // An entry is removed only if the record now mapped to this pid also has a
                    // dead binder, so a client that re-registered from the same pid is kept.
                    ClientInfo removeClientInfo = mClients.get(pid);
                    if (removeClientInfo != null && !removeClientInfo.getBinder().isBinderAlive()) {
                        removeClientInfo.setDestroy(true);
                        mClients.remove(pid);
                        Log.e(TAG, "local router died, pid = " + pid + " packageName = " + clientInfo.getPackageName());
                    }
                }
                break;
            }
            case BINDER_DIED_REMOTE_SERVER: {//远程服务死亡
                ServerInfo serverInfo = (ServerInfo) object;
                String action = serverInfo.getServerName();
                if (!serverInfo.isAvailable()) {//服务是closed的时候
                    synchronized (this) {
                        ServerInfo removeServerInfo = mServers.get(action);
                        // This is an identity check. If the name was re-registered, the map holds
                        // a different ServerInfo, and that entry is left in place.
                        if (removeServerInfo == serverInfo) {
                            mServers.remove(action);
                            Log.e(TAG, "died, remove serverName = " + action);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public Bundle onCommu(int commu, Bundle params) {
        return null;
    }

    @Override
    public void publish(Event event) {
        int pid = event.getPid();
        String packageName = mMultiRouters.getContext().getPackageName();
        // Delivery runs inside the lock, so registration and death cleanup wait until every client
        // has been called.
        synchronized (this) {
            Set<Map.Entry<Integer, ClientInfo>> entrySet = mClients.entrySet();
            Iterator<Map.Entry<Integer, ClientInfo>> iterator = entrySet.iterator();
            Map.Entry<Integer, ClientInfo> next;
            ClientInfo clientInfo;
            while (iterator.hasNext()) {
                next = iterator.next();
                clientInfo = next.getValue();
                Log.d(TAG, "send clientInfo= " + clientInfo.toString() + ",event:" + event.toString());
                //本次调用是跨进程调用，或者packageName不一样，都需要 发布 而除了自己和已经销毁的
                if (clientInfo.isDestroy() || (pid == clientInfo.getPid() && TextUtils.equals(packageName,clientInfo.getPackageName()))) {
                    Log.e(TAG, "isDestroy" + clientInfo.isDestroy() + ", pid = " + clientInfo.getPid() + ", packageName" + clientInfo.getPackageName() + ", event pid= " + pid + ", event packageName = " + event.getPackageName());
                    continue;
                }
                // A failing client is logged and skipped, so the rest still receive the event.
                try {
                    ILocalRouter.Stub.asInterface(clientInfo.getBinder()).onEvent(event);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void registerLocalRouter(int pid, String packageName, IBinder localRouter, Bundle record) {
        // A null or already-dead router, or an empty package name, is ignored and nothing is
        // stored.
        boolean isAlive = localRouter != null && localRouter.isBinderAlive();
        if (TextUtils.isEmpty(packageName) || !isAlive) {
            Log.e(TAG, "register local router, pid = " + pid + "," + "packageName =" + packageName + ",localRouter isAlive = " + isAlive);
            return;
        }
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setPackageName(packageName);
        clientInfo.setPid(pid);
        clientInfo.setDestroy(false);
        // The binder is handed over together with this router, the BinderDeathListener whose
        // onDied handles local router deaths.
        clientInfo.setBinder(this, localRouter);
        synchronized (this) {
            ClientInfo oldClientInfo = mClients.put(pid, clientInfo);
            if (oldClientInfo != null) {
                oldClientInfo.setBinder(this, null);
            }
        }
        try {
            // This runs after the lock is released. A failure is only logged, and the client stays
            // registered.
            ILocalRouter.Stub.asInterface(localRouter).onConnMultiRouter(this.asBinder());
            Log.i(TAG, " register multi->local server success packageName = " + clientInfo.getPackageName() + ", pid = " + clientInfo.getPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "register local router, clientInfo = " + clientInfo.toString());
        return;
    }

    /**
     * This overload has no bundle, so the server gets type 0; any exception is swallowed.
     */
    public void registerRemoteServer(String action, IBinder remoteServer) {
        try {
            registerRemoteServer(action, remoteServer, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unregisterRemoteServer(String action) {
        boolean refuse = onInterceptor(1, action);
        if (refuse) {
            Log.e(TAG, "unregisterRemoteServer interceptor serverName = " + action + ",pid = " + Binder.getCallingPid());
            return;
        }
        synchronized (this) {
            // A name that was never registered ends here with no notifications.
            ServerInfo serverInfo = mServers.remove(action);
            if (serverInfo == null) {
                return;
            }
            serverInfo.setBinder(this, null);
            Collection<ClientInfo> clientInfos = mClients.values();
            // Each client that is not destroyed and has a live binder is told the action was
            // removed; the rest are only logged, and one client's failure does not stop the loop.
            for (ClientInfo clientInfo : clientInfos) {
                IBinder binder = clientInfo.getBinder();
                boolean isAlive = binder != null && binder.isBinderAlive();
                if (!clientInfo.isDestroy() && binder != null && binder.isBinderAlive()) {
                    try {
                        ILocalRouter.Stub.asInterface(binder).onUnregisterRemoteServer(action);
                        Log.i(TAG, " unregister remoute server packageName = " + clientInfo.getPackageName() + ", pid = " + clientInfo.getPid());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e(TAG, "isDestroy" + clientInfo.isDestroy() + ", binder = " + binder + ",isBinderAlive = " + isAlive);
                }
            }
        }
    }

    @Override
    public void registerRemoteServer(String action, IBinder remoteServer, Bundle bundle) {
        boolean refuse = onInterceptor(0, action);
        if (refuse) {
            Log.e(TAG, "registerRemoteServer interceptor serverName = " + action + ",pid = " + Binder.getCallingPid());
            return;
        }
        // The type stays 0 without a bundle or a "type" key. Type 1 reads a provider uri used
        // later by getServer, and type 2 reads a package name and action; any other value keeps
        // only the name and binder.
        int type = 0;
        ServerInfo serverInfo = new ServerInfo();
        serverInfo.setServerName(action);
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            if (type == 1) {
                serverInfo.setUri(bundle.getString("uri", null));
            } else if (type == 2) {
                String packageName = bundle.getString("packageName", null);
                String extraAction = bundle.getString("action", null);
                serverInfo.setPackageName(packageName);
                serverInfo.setAction(extraAction);
            }
        }
        serverInfo.setType(type);
        serverInfo.setBinder(this, remoteServer);
        // A record is stored only if it reports itself available once its binder is set; otherwise
        // it is logged and dropped.
        if (serverInfo.isAvailable()) {
            synchronized (this) {
                ServerInfo oldServerInfo = mServers.put(serverInfo.getServerName(), serverInfo);
                if (oldServerInfo != null) {
                    // The replaced record has its binder cleared.
                    oldServerInfo.setBinder(this, null);
                    Log.e(TAG, "replace has serverInfo = " + serverInfo.toString());
                }
            }
            Log.e(TAG, "registerRemoteServer multi router = " + this + "serverInfo = " + serverInfo.toString());
        } else {
            Log.e(TAG, " fail serverInfo = " + serverInfo.toString());
        }
        return;
    }

}
