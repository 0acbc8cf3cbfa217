// Stand-in for the AliGenie IPC SDK's AIDL interface ILocalRouter: the generated Stub without its transaction code, for binders within this process.
package com.alibaba.ailabs.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.alibaba.ailabs.ipc.event.Event;

public interface ILocalRouter extends IInterface {
    Bundle onCommu(int action, Bundle params) throws RemoteException;

    void onEvent(Event event) throws RemoteException;

    void onConnMultiRouter(IBinder binder) throws RemoteException;

    void onUnregisterRemoteServer(String name) throws RemoteException;

    public static abstract class Stub extends Binder implements ILocalRouter {
        private static final String DESCRIPTOR = "com.alibaba.ailabs.ipc.ILocalRouter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null unless the binder is a Stub of this process: no assistant process exists to proxy to.
         */
        public static ILocalRouter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Generated AIDL would wrap a binder from elsewhere in a Proxy instead.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ILocalRouter ? (ILocalRouter) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
