/*
 * Describes a service a client can reach, named by serverName and located by type: 0 through a
 * wrapped binder, 1 through a uri, 2 through a package name plus action. isAvailable checks the
 * name and the field for the type. setBinder with a MultiRouter attaches a BinderDeath, so the
 * router gets onDied with type 1 and this record when the service's binder dies.
 */
package com.alibaba.ailabs.ipc.bean;

import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.ailabs.ipc.server.MultiRouter;

/**
 * @Description: 服务的相关描述信息类，类型0为Binder，类型1为uri，类型2为包名+action
 *
 */

public class ServerInfo {
    /**
     * Defaults to 0, so an entry whose type is never set is checked as a binder entry.
     */
    private int type = 0;
    private String serverName;
    private BinderWrapper binder;
    private String uri;
    private Object userData;
    private String action;
    private String packageName;

    public String getAction() {
        return action;
    }

    public BinderWrapper getBinder() {
        return binder;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Unwraps the BinderWrapper, giving null when no wrapper is stored.
     */
    public IBinder getRealBinder() {
        BinderWrapper wrapper = getBinder();
        return wrapper != null ? wrapper.getBinder() : null;
    }

    public String getServerName() {
        return serverName;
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

    /**
     * An empty serverName fails; after that only the field for the type is checked, and a type
     * other than 0, 1 or 2 passes on the name alone. For example, type 2 with packageName set and
     * action empty returns false.
     */
    public boolean isAvailable() {
        if (TextUtils.isEmpty(serverName)) {
            return false;
        } else {
            if (type == 0) {
                // A wrapper holding null, or a binder whose process has died, makes a type 0 entry
                // unavailable.
                if (binder == null || binder.getBinder() == null || !binder.getBinder().isBinderAlive()) {
                    return false;
                }
            } else if (type == 1) {
                if (TextUtils.isEmpty(uri)) {
                    return false;
                }
            } else if (type == 2) {
                if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(action)) {
                    return false;
                }
            }
        }

        return true;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Stores the wrapper with no death link; setBinder(MultiRouter, IBinder) is the overload that
     * links one.
     */
    public void setBinder(BinderWrapper binder) {
        this.binder = binder;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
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

    @Override
    public String toString() {
        return "ServerInfo{" +
                "type=" + type +
                ", serverName='" + serverName + '\'' +
                ", binder=" + binder +
                ", uri='" + uri + '\'' +
                ", action='" + action + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    public void setBinder(MultiRouter router, IBinder binder) {
        IBinder oldBinder = getRealBinder();
        // userData is read as the current death recipient, so it must hold a BinderDeath or null
        // when this runs.
        BinderDeath death = getUserData();
        if (oldBinder != null && death != null) {
            death.unlinkToDeath(oldBinder);
        }

        // Cleared first, so a null or dead binder leaves no binder and no death link behind; the
        // type is not changed.
        setUserData(null);
        setBinder(null);

        if (binder != null && binder.isBinderAlive()) {
            // 死亡通知类型1：服务端
            death = new BinderDeath(router, 1, this);
            // Wrapper and recipient are stored before linking. If the binder dies in between, the
            // link failure is only printed, and isAvailable then reports false because the binder
            // is no longer alive.
            setUserData(death);
            setBinder(new BinderWrapper(binder));
            death.linkToDeath(binder);
        }
    }
}
