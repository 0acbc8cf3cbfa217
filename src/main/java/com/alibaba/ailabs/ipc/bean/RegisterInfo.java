/*
 * Registry entry saying where a service lives. Each constructor picks the kind: type 3 holds an
 * in-process server object, type 0 a binder and type 1 a uri. isLocalServer and isRemoteServer
 * then say whether the entry is usable. isLocal decides which of the two can pass, and each then
 * checks only the field that matches the type.
 */
package com.alibaba.ailabs.ipc.bean;

import android.os.IBinder;
import android.text.TextUtils;

/**
 * @Description: 服务信息注册类，类型3为本地服务实例，类型0为Binder，类型1为uri
 *
 */

public class RegisterInfo {
    private boolean isLocalProcess = false; // 当前进程是否是服务所在的进程
    private int type; // 注册信息的类型
    private boolean isLocal = true; // 是否是本进程内的服务
    private Object server; // 如果是本地服务，则存放对应的本地服务实例
    private IBinder binder; // 服务的Binder对象
    private String uri; // 服务的uri，远程服务使用
    private String action; // 远程服务的action，远程服务使用
    private String packageName; // 远程服务对应的包名，远程服务使用
    private int retryCount; // 服务的连接重试次数
    private Object userData; // 扩展字段，可以存储任意需要对象

    public RegisterInfo(Object server) {
        setType(3);
        setLocal(true);
        setServer(server);
    }

    /**
     * isLocal comes from the caller, so a binder entry may be local or remote.
     */
    public RegisterInfo(boolean isLocal, IBinder binder) {
        setType(0);
        setLocal(isLocal);
        setBinder(binder);
    }

    /**
     * Marked remote, so isLocalServer returns false for a uri entry unless setLocal(true) is
     * called later.
     */
    public RegisterInfo(String uri) {
        setLocal(false);
        setType(1);
        setUri(uri);
    }

    public IBinder getBinder() {
        return binder;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Object getServer() {
        return server;
    }

    public int getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    @SuppressWarnings("unchecked")
    public <T> T getUserData() {
        return (T) userData;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isLocalProcess() {
        return isLocalProcess;
    }

    /**
     * True only when isLocal is set and the field for the current type is usable: a non-null
     * server for type 3, a non-empty uri for type 1, or a live binder for type 0. Any other type
     * gives false.
     */
    public boolean isLocalServer() {
        if (!isLocal) {
            return false;
        }

        if (type == 3) {
            return server != null;
        } else if (type == 1) {
            return !TextUtils.isEmpty(uri);
        } else if (type == 0) {
            return binder != null && binder.isBinderAlive();
        }

        return false;
    }

    /**
     * Mirror of isLocalServer for entries with isLocal false. Type 3 is not accepted, so a
     * server-object entry never counts as remote, even after setLocal(false).
     */
    public boolean isRemoteServer() {
        if (isLocal) {
            return false;
        }

        if (type == 1) {
            return !TextUtils.isEmpty(uri);
        } else if (type == 0) {
            // For example, RegisterInfo(false, binder) is remote only while the binder is alive;
            // once its process dies, isBinderAlive turns false and so does this.
            return binder != null && binder.isBinderAlive();
        }

        return false;
    }

    public void setBinder(IBinder binder) {
        this.binder = binder;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setLocalProcess(boolean localProcess) {
        isLocalProcess = localProcess;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setServer(Object server) {
        this.server = server;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /**
     * retryCount and userData are left out of the text.
     */
    @Override
    public String toString() {
        return "RegisterInfo{" +
                "isLocalProcess=" + isLocalProcess +
                ", type=" + type +
                ", isLocal=" + isLocal +
                ", server=" + server +
                ", binder=" + binder +
                ", uri='" + uri + '\'' +
                '}';
    }
}
