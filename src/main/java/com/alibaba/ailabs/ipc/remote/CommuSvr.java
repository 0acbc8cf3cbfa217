/*
 * Receiving side of the link. It wraps itself in a CommuStub stored as mBinder, so passing
 * getBinder() to another process lets that process call onCommu here. Subclasses override onCommu
 * to handle requests. The stub sets the class loader on incoming Bundles and always answers with a
 * non-null Bundle.
 */
package com.alibaba.ailabs.ipc.remote;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.ailabs.ipc.ICommu;
import com.alibaba.ailabs.ipc.utils.Log;

public class CommuSvr extends AbstractCommu {

    public static final String TAG = "CommuSvr";

    public CommuSvr(Context c) {
        super(c);

        mVersion = 0;
        mBinder = new CommuStub(this);
    }

    public CommuSvr(Context c, int version) {
        super(c);

        mVersion = version;
        mBinder = new CommuStub(this);
    }

    /**
     * The default handler has no methods and replies with a Bundle that has no keys set, since
     * getBundle with a null string writes nothing.
     */
    protected Bundle onCommu(int method, final Bundle param) {
        Log.e(TAG, "onCustomCommu: no process, method = " + method + "data = " + (param != null ? param.toString() : "null"));
        return getBundle((String)null);
    }

    private static class CommuStub extends ICommu.Stub {

        private final CommuSvr svr;

        public CommuStub(CommuSvr svr) {
            this.svr = svr;
        }

        /**
         * Reports -1 when no server object is attached.
         */
        @Override
        public int getVersion() {
            return svr != null ? svr.getVersion() : -1;
        }

        /**
         * Runs on a binder thread. Exceptions from the server's handler are printed, and a null or
         * failed result becomes an empty Bundle, so callers always receive a reply.
         */
        @Override
        public Bundle onCommu(int method, Bundle param) {
            final CommuSvr svr = this.svr;
            Bundle ret = null;
            try {
                Log.d(TAG, "onCustomCommu: call method = " + method + ",data = " + param);
                if (param != null) {
                    param.setClassLoader(getClass().getClassLoader());
                }
                ret = svr.onCommu(method, param);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            return ret != null ? ret : new Bundle();
        }
    }
}
