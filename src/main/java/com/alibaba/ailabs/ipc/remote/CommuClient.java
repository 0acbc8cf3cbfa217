/*
 * Calling side of the link. It gets an ICommu proxy from the stored binder; when that binder is
 * null or dead, it asks onGetCommu for a new one and caches it. Each call then sends a method code
 * and Bundle through that proxy. The typed helpers unpack the reply using AbstractCommu's keys. No
 * binder, a dead binder or a remote exception all give a null reply, which the helpers turn into
 * false or null.
 */
package com.alibaba.ailabs.ipc.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;

import com.alibaba.ailabs.ipc.ICommu;
import com.alibaba.ailabs.ipc.Router;

public class CommuClient extends AbstractCommu {

    public CommuClient(Context c) {
        this(c, null, null);
    }

    public CommuClient(Context c, AbstractCommu.BinderDeathListener listener) {
        this(c, null, listener);
    }

    public CommuClient(Context c, IBinder binder, BinderDeathListener listener) {
        super(c);
        setBinder(binder);
        setBinderDeathListener(listener);
    }

    /**
     * Runs later on Router's handler thread with the same Bundle object, so the caller should not
     * change it after posting.
     */
    public void callAsynMethod(final int method, final Bundle data) {
        Router.getHandler().post(new Runnable() {
            @Override
            public void run() {
                callVoidMethod(method, data);
            }
        });
    }

    public IBinder callBinderMethod(int method, Bundle data) {
        return getBinder(callMethod(method, data));
    }

    public boolean callBooleanMethod(int method, Bundle data) {
        return getBoolean(callMethod(method, data));
    }

    /**
     * Sets this class's loader on the Bundle so custom Parcelables inside it can be unparcelled.
     */
    public Bundle callMethod(int method, Bundle data) {
        ICommu commu = getCommu();
        if (commu != null && commu.asBinder().isBinderAlive()) {
            try {
                if (data != null) {
                    data.setClassLoader(getClass().getClassLoader());
                }
                return commu.onCommu(method, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public <T extends Parcelable> T callObjectMethod(int method, Bundle data) {
        return getObject(callMethod(method, data));
    }

    public String callStringMethod(int method, Bundle data) {
        return getString(callMethod(method, data));
    }

    /**
     * CommuStub always replies with a non-null Bundle, so false means the call never reached a
     * live server or threw.
     */
    public boolean callVoidMethod(int method, Bundle data) {
        return callMethod(method, data) != null;
    }

    /**
     * Reconnects lazily: the stored binder wins while alive, otherwise onGetCommu is consulted and
     * a live result replaces the stored binder.
     */
    private ICommu getCommu() {
        IBinder binder = getBinder();
        if (binder != null && binder.isBinderAlive()) {
            return ICommu.Stub.asInterface(binder);
        }

        binder = onGetCommu(mContext);
        if (binder != null && binder.isBinderAlive()) {
            setBinder(binder);
            return ICommu.Stub.asInterface(binder);
        }
        return null;
    }

    /**
     * The remote version is cached after the first successful fetch. If there is no connection,
     * the exception is caught and VERSION_DEFAULT is returned, so the next call retries.
     */
    public int getVersion() {
        if (mVersion == VERSION_DEFAULT) {
            try {
                mVersion = getCommu().getVersion();
            } catch (Exception e) {
                e.printStackTrace();
                return VERSION_DEFAULT;
            }
        } else {
            return mVersion;
        }
        return mVersion;
    }

    public boolean isBinderAlive() {
        IInterface server = getCommu();
        return server != null && server.asBinder().isBinderAlive();
    }

    /**
     * The default cannot reconnect; subclasses override this to look up the server's binder.
     */
    protected IBinder onGetCommu(Context c) {
        return null;
    }
}
