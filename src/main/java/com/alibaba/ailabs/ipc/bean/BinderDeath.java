/*
 * Forwards a binder's death to a BinderDeathListener, tagged with the type and user object given
 * at construction. A caller creates one, calls linkToDeath on the binder to watch, and calls
 * unlinkToDeath with the same instance to stop.
 */
package com.alibaba.ailabs.ipc.bean;

import android.os.IBinder;

/**
 * @Description: IBinder的死亡通知句柄，IBinder死亡时通知BinderDeathListener
 *
 */
public class BinderDeath implements IBinder.DeathRecipient {

    public interface BinderDeathListener {
        void onDied(int type, Object userData);
    }

    private int type;
    private Object userData;

    private BinderDeathListener listener;

    public BinderDeath(BinderDeathListener listener, int type, Object data) {
        this.listener = listener;
        this.type = type;
        this.userData = data;
    }

    @Override
    public void binderDied() {
        // Listener exceptions are caught so they do not escape the death callback.
        if (listener != null) {
            try {
                listener.onDied(type, userData);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void linkToDeath(IBinder binder) {
        if (binder != null) {
            try {
                // Linking a binder that is already dead throws; that is only printed here, so no
                // callback will follow.
                binder.linkToDeath(BinderDeath.this, 0);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void unlinkToDeath(IBinder binder) {
        if (binder != null) {
            try {
                binder.unlinkToDeath(BinderDeath.this, 0);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
