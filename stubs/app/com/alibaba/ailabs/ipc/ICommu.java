// Stand-in for the AliGenie IPC SDK's AIDL interface ICommu: the generated Stub without its transaction code, for binders within this process.
package com.alibaba.ailabs.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICommu extends IInterface {
    int getVersion() throws RemoteException;

    Bundle onCommu(int method, Bundle param) throws RemoteException;

    public static abstract class Stub extends Binder implements ICommu {
        private static final String DESCRIPTOR = "com.alibaba.ailabs.ipc.ICommu";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null unless the binder is a Stub of this process: no assistant process exists to proxy to.
         */
        public static ICommu asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Generated AIDL would wrap a remote binder in a Proxy instead.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ICommu ? (ICommu) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
