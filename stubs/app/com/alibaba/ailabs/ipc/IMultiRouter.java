// Stand-in for the AliGenie IPC SDK's AIDL interface IMultiRouter: the generated Stub without its transaction code, for binders within this process.
package com.alibaba.ailabs.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.alibaba.ailabs.ipc.event.Event;

public interface IMultiRouter extends IInterface {
    IBinder getServer(String action) throws RemoteException;

    Bundle onCommu(int commu, Bundle params) throws RemoteException;

    void publish(Event event) throws RemoteException;

    void registerLocalRouter(int pid, String packageName, IBinder localRouter, Bundle record) throws RemoteException;

    void registerRemoteServer(String action, IBinder remoteServer, Bundle bundle) throws RemoteException;

    void unregisterRemoteServer(String action) throws RemoteException;

    public static abstract class Stub extends Binder implements IMultiRouter {
        private static final String DESCRIPTOR = "com.alibaba.ailabs.ipc.IMultiRouter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null unless the binder is a Stub of this process: no assistant process exists to proxy to.
         */
        public static IMultiRouter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Generated AIDL code would wrap a binder from another process in a Proxy instead.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IMultiRouter ? (IMultiRouter) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
