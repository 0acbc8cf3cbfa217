/*
 * Server-side record of a connected client: package name, pid, the client's binder and a destroy
 * flag. setBinder with a MultiRouter swaps the binder and keeps a BinderDeath in userData, so the
 * router gets onDied with type 0 and this record when the client's binder dies.
 */
package com.alibaba.ailabs.ipc.bean;

import android.os.IBinder;

import com.alibaba.ailabs.ipc.server.MultiRouter;

/**
 * @Description: 在远程服务管理中，服务端的ClientInfo
 *
 */

public class ClientInfo {
    private String packageName;
    private int pid;
    private IBinder binder;
    private Object userData;
    /**
     * Only stored and reported; nothing in this class reads it.
     */
    private boolean isDestroy;

    /**
     * Private, so outside code must use setBinder(MultiRouter, IBinder), which keeps the binder
     * and its death link in step.
     */
    private void setBinder(IBinder binder) {
        this.binder = binder;
    }

    public IBinder getBinder() {
        return binder;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPid() {
        return pid;
    }

    @SuppressWarnings("unchecked")
    public <T> T getUserData() {
        return (T) userData;
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    public void setDestroy(boolean destroy) {
        isDestroy = destroy;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    @Override
    public String toString() {
        return "ClientInfo{" +
                "packageName='" + packageName + '\'' +
                ", pid=" + pid +
                ", binder=" + binder +
                ", isDestroy=" + isDestroy +
                '}';
    }

    public void setBinder(MultiRouter router, IBinder binder) {
        IBinder oldBinder = getBinder();
        // userData is read as the current death recipient, so it must hold a BinderDeath or null
        // when this runs.
        BinderDeath death = getUserData();
        if (oldBinder != null && death != null) {
            death.unlinkToDeath(oldBinder);
        }

        // Both are cleared first, so a null or already dead binder leaves the record detached with
        // no death link.
        setUserData(null);
        setBinder(null);

        if (binder != null && binder.isBinderAlive()) {
            // 死亡通知类型0：客户端
            death = new BinderDeath(router, 0, this);
            death.linkToDeath(binder);

            setUserData(death);
            setBinder(binder);
        }
    }
}
