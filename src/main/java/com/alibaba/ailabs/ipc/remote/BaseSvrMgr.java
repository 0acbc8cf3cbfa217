/*
 * Server endpoint that keeps one BaseSvr record per client, keyed by the client id carried in
 * every request. onCommu dispatches each request. METHOD_REGISTER creates or reuses a record and
 * binds it to the client's callback binder. METHOD_UNREGISTER removes the record and notifies with
 * invalid=false. Any other method goes to the matching record's onCommu. The manager makes itself
 * the death listener of the records it adds, so when a client process dies its record is removed
 * and notified with invalid=true. All list changes happen under mLock.
 */
package com.alibaba.ailabs.ipc.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSvrMgr extends CommuSvr implements AbstractCommu.BinderDeathListener {

    /**
     * Guarded by mLock. getClientList returns this live list, so code iterating it should hold
     * getClientLock().
     */
    private final List<BaseSvr> mClients = new ArrayList<>();

    private final Object mLock = new Object();

    private BaseSvrMgr() {
        super(null);
    }

    public BaseSvrMgr(Context c) {
        super(c);
    }

    /**
     * Runs the manager-level hook first, then the record's own hook.
     */
    private void onNotifyClientDied(BaseSvr svr, boolean invalid) {
        onClientDied(svr, invalid);
        svr.onClientDied(invalid);
    }

    /**
     * Records whose binder is not alive are rejected. An equal record (same id and type) that is a
     * different object is unlinked and replaced. Adding the same instance twice changes nothing.
     */
    public void addClient(BaseSvr client) {
        if (client == null) {
            Log.e(TAG, "addClient client is null");
            return;
        }

        if (!client.isValid()) {
            Log.e(TAG, "addClient client die = " + client.toString());
            return;
        }

        BaseSvr oldClient = null;
        synchronized (mLock) {
            int pos = mClients.indexOf(client);
            if (pos >= 0) {
                oldClient = mClients.get(pos);
            }

            if (oldClient == client) {
                Log.e(TAG, "addClient same object, no operation = " + client.toString());
                return;
            }

            if (oldClient != null) {
                mClients.remove(pos);
                Log.e(TAG, "addClient, remove =" + oldClient.toString());
                oldClient.unlinkToDeath();
            }

            mClients.add(client);

            // Only claims records that have no listener yet; a record that already has its own
            // listener is not removed automatically when its client dies.
            if (client.getBinderDeathListener() == null) {
                client.setBinderDeathListener(this);
            } else {
                Log.e(TAG, "addClient no death listener  =" + client.toString());
            }
            // Registers on the binder set just before by onCommu, so this record's death is
            // reported to its listener.
            client.linkToDeath();
        }
    }

    public BaseSvr getClient(String clientId) {
        if (TextUtils.isEmpty(clientId)) {
            Log.e(TAG, "clientId is null");
            return null;
        }

        synchronized (mLock) {
            // Searches from the newest entry and matches on id only, ignoring type.
            for (int i = mClients.size() - 1; i >= 0; i--) {
                BaseSvr client = mClients.get(i);
                if (TextUtils.equals(clientId, client.getClientId())) {
                    return client;
                }
            }
        }

        Log.e(TAG, "no find clientId =  " + clientId);
        return null;
    }

    public List<BaseSvr> getClientList() {
        return mClients;
    }

    public Object getClientLock() {
        return mLock;
    }

    @Override
    protected final Bundle onCommu(int method, Bundle param) {

        // Requests without a client id get null back, which CommuStub turns into an empty Bundle.
        String clientId = param.getString(BaseClient._CLIENT_ID_, null);
        if (TextUtils.isEmpty(clientId)) {
            Log.e(TAG, "error clientId = " + clientId);
            return null;
        }

        if (method == BaseClient.METHOD_REGISTER) {
            int type = param.getInt(KEY_TYPE, 0);
            IBinder binder = getBinder(param);
            if (binder == null || !binder.isBinderAlive()) {
                Log.e(TAG, "onCommu binder = " + binder + ",clientId = " + clientId);
                return null;
            }
            // Removing the old record first unlinks it from the old binder. The same object is
            // then rebound and relinked, so a reconnecting client keeps its record.
            BaseSvr client = removeClient(clientId);
            if (client != null) {
                Log.e(TAG, "has exit and update binder,clientId = " + clientId);
            } else {
                // A null from onClientCreate fails at the setters below; CommuStub catches that
                // and replies with an empty Bundle.
                client = onClientCreate(getContext(), clientId, type);
                Log.e(TAG, "has exit and update binder,clientId = " + clientId);
            }

            client.setClientId(clientId);
            client.setType(type);
            client.setBinder(binder);
            addClient(client);
        } else if (method == BaseClient.METHOD_UNREGISTER) {
            BaseSvr client = removeClient(clientId);
            if (client != null) {
                onNotifyClientDied(client, false);
            } else {
                Log.e(TAG, "onCommu remove client, no find clientId = " + clientId);
            }
        } else {
            BaseSvr client = getClient(clientId);
            if (client != null) {
                return client.onCommu(method, param);
            } else {
                Log.e(TAG, "onCommu no find clientId = " + clientId);
            }
        }
        return null;
    }

    /**
     * Called on a binder thread. The cast holds because only records added through addClient carry
     * this manager as their listener.
     */
    @Override
    public final void onDied(AbstractCommu ret) {
        try {
            removeClient((BaseSvr) ret);
            onNotifyClientDied((BaseSvr) ret, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract BaseSvr onClientCreate(Context c, String clientId, final int type);

    public abstract void onClientDied(BaseSvr svr, boolean invalida);

    /**
     * Matches by object identity, not equals, and unlinks the removed record's death registration.
     */
    public void removeClient(BaseSvr client) {
        if (client == null) {
            Log.e(TAG, "client is null");
            return;
        }

        synchronized (mLock) {
            for (int i = mClients.size() - 1; i >= 0; i--) {
                BaseSvr values = mClients.get(i);
                if (client == values) {
                    Log.e(TAG, "find and remove client " + client.toString());
                    mClients.remove(i);
                    client.unlinkToDeath();
                    break;
                }
            }
        }
    }

    /**
     * Removes the newest record whose id matches, unlinks it and returns it, or null if none
     * matches.
     */
    public BaseSvr removeClient(String clientId) {
        if (TextUtils.isEmpty(clientId)) {
            Log.e(TAG, "clientId is null");
            return null;
        }

        BaseSvr ret = null;
        synchronized (mLock) {
            for (int i = mClients.size() - 1; i >= 0; i--) {
                BaseSvr client = mClients.get(i);
                if (TextUtils.equals(clientId, client.getClientId())) {
                    ret = client;
                    mClients.remove(i);
                    client.unlinkToDeath();
                    Log.e(TAG, "find and remove client " + client.toString());
                    break;
                }
            }
        }
        return ret;
    }
}
