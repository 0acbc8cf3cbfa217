/*
 * Server-side record of one connected client: a CommuClient bound to the client's callback binder
 * and identified by client id and type. Subclasses handle the calls routed to this record and
 * react when the client dies or unregisters. Records with the same id and type compare equal,
 * which BaseSvrMgr.addClient relies on through indexOf to find and replace an older record.
 */
package com.alibaba.ailabs.ipc.remote;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class BaseSvr extends CommuClient {

    private String mClientId;

    private int mType;

    private BaseSvr() {
        super(null);
    }

    public BaseSvr(Context c, String clientId, int type) {
        super(c);
        setClientId(clientId);
        setType(type);
    }

    /**
     * Equal when client id and type match; otherwise falls back to Object identity.
     */
    @Override
    public boolean equals(Object o) {
        BaseSvr client = (BaseSvr) o;
        if (o == null) {
            return false;
        }

        if (TextUtils.equals(client.getClientId(), getClientId())
                && client.mType == mType) {
            return true;
        }

        return super.equals(o);
    }

    public String getClientId() {
        return mClientId;
    }

    public int getType() {
        return mType;
    }

    /**
     * BaseSvrMgr passes true when the client's binder died and false when the client unregistered.
     */
    public abstract void onClientDied(boolean invalida);

    public abstract Bundle onCommu(int method, Bundle param);

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaseClient{");
        sb.append("mClientId='").append(mClientId).append('\'');
        sb.append(", mType=").append(mType);
        sb.append('}');
        return sb.toString();
    }
}
