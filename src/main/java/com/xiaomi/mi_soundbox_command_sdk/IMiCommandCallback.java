/*
 * Binder callback interface that carries a command string and a payload string between processes.
 * A receiver extends Stub and implements onCommand, and Stub.onTransact unmarshals transaction 1
 * and dispatches to it. A sender obtains the interface through asInterface, which returns the
 * local object when the binder lives in this process. Otherwise asInterface wraps the binder in
 * Proxy, which writes the interface token and both strings and then transacts synchronously. Both
 * sides must write and read the two strings in the same order.
 */
package com.xiaomi.mi_soundbox_command_sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMiCommandCallback extends IInterface {

    void onCommand(String command, String payload);

    public abstract static class Stub extends Binder implements IMiCommandCallback {

        private static final String DESCRIPTOR = "com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback";

        private static class Proxy implements IMiCommandCallback {
            /**
             * Remote binder that every call is forwarded to.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return mRemote;
            }

            @Override // com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback
            public void onCommand(String command, String payload) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback");
                        data.writeString(command);
                        data.writeString(payload);
                        // Flags 0 makes this a two-way call that blocks until the other side
                        // replies; readException then rethrows any exception the stub recorded in
                        // the reply.
                        mRemote.transact(TRANSACTION_onCommand, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // The RemoteException is rethrown unchanged even though onCommand declares no
                    // checked exceptions.
                    throw sneakyThrow(e);
                }
            }

            public String getInterfaceDescriptor() {
                return "com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback";
            }
        }

        static final int TRANSACTION_onCommand = 1;

        public Stub() {
            attachInterface(this, "com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback");
        }

        public static IMiCommandCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iin = iBinder.queryLocalInterface("com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback");
            // A local object of another type falls back to a Proxy around the binder.
            if (iin == null || !(iin instanceof IMiCommandCallback)) {
                return new Proxy(iBinder);
            }
            return (IMiCommandCallback) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1598968902 is answered with the descriptor string; any other unknown code goes
            // to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback");
                return true;
            }
            // enforceInterface rejects parcels whose token does not match the one Proxy writes;
            // the first readString is the command and the second is the payload, matching Proxy's
            // write order.
            data.enforceInterface("com.xiaomi.mi_soundbox_command_sdk.IMiCommandCallback");
            onCommand(data.readString(), data.readString());
            reply.writeNoException();
            return true;
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
