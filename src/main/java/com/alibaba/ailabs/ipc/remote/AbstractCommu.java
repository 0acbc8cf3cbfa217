/*
 * Base for both ends of a Binder link. It holds the application context, the IBinder for the link
 * and a version number, and registers itself as that binder's death recipient. When the process on
 * the other side dies, binderDied runs the onDied hook and then the attached BinderDeathListener.
 * Static helpers pack and unpack the Bundle that crosses the link, using single-letter keys for a
 * Parcelable, a string, a binder and a boolean result; the getters return null or false when given
 * a null Bundle. linkToDeath acts on whatever binder is current, so setBinder has to come first.
 */
package com.alibaba.ailabs.ipc.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;

import com.alibaba.ailabs.ipc.utils.Log;

public class AbstractCommu implements IBinder.DeathRecipient {

    private static final String TAG = "AbstractCommu";

    public static final String KEY_DATA = "d";

    public static final String KEY_EXTRA = "e";

    public static final String KEY_BINDER = "b";

    public static final String KEY_RET = "r";

    public static final String KEY_CLIENT = "c";

    public static final String KEY_ID = "id";

    public static final String KEY_TYPE = "t";

    /**
     * Marks the version as not yet known: CommuClient.getVersion treats this value as unset and
     * asks the remote side for the real one.
     */
    public static final int VERSION_DEFAULT = 2140052906;

    protected Context mContext;
    protected IBinder mBinder;
    protected int mVersion = VERSION_DEFAULT;
    /**
     * Shared by every instance in the process and only touched under the class lock in
     * generateClientId.
     */
    private static int mClientId = 0;
    private static Handler sHandler;
    protected BinderDeathListener mDeathListener;

    /**
     * Builds "package#pid#counter"; for example, the third call in process 1234 of package pkg
     * gives "pkg#1234#3". If the increment overflows to a negative value, the counter resets to 0
     * so the suffix stays non-negative.
     */
    public static final String generateClientId(Context context) {
        synchronized (AbstractCommu.class) {
            mClientId++;
            if (mClientId < 0) {
                mClientId = 0;
            }
            return context.getPackageName() + "#" + android.os.Process.myPid() + "#" + mClientId;
        }
    }

    public static boolean getBoolean(Bundle data) {
        return data != null ? data.getBoolean(KEY_RET, false) : false;
    }

    public static Bundle getBundle(boolean result) {
        Bundle data = new Bundle();
        data.putBoolean(KEY_RET, result);
        return data;
    }

    public static Bundle getBundle(String extra) {
        return getBundle(null, extra, null);
    }

    public static Bundle getBundle(Parcelable data) {
        return getBundle(data, null, null);
    }

    public static Bundle getBundle(Parcelable data, String extra, IBinder binder) {
        Bundle ret = new Bundle();
        if (data != null) {
            ret.putParcelable(KEY_DATA, data);
        }
        if (extra != null) {
            ret.putString(KEY_EXTRA, extra);
        }
        if (binder != null) {
            ret.putBinder(KEY_BINDER, binder);
        }
        return ret;
    }

    /**
     * Creates one Handler on the main looper lazily, checking again inside the class lock so
     * concurrent first callers end up sharing it.
     */
    public static Handler getMainHandler() {
        if (sHandler == null) {
            synchronized (AbstractCommu.class) {
                if (sHandler == null) {
                    sHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sHandler;
    }

    public static IBinder getBinder(Bundle data) {
        return data != null ? data.getBinder(KEY_BINDER) : null;
    }

    public static <T extends Parcelable> T getObject(Bundle data) {
        return data != null ? data.getParcelable(KEY_DATA) : null;
    }

    public static String getString(Bundle data) {
        return data != null ? data.getString(KEY_EXTRA) : null;
    }

    /**
     * Keeps the application context rather than the one passed in, so holding this object does not
     * keep a shorter-lived context alive.
     */
    public AbstractCommu(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Runs when the linked binder's process dies: the subclass hook runs first, then the external
     * listener receives this instance.
     */
    @Override
    public void binderDied() {
        onDied();
        BinderDeathListener deathListener = getBinderDeathListener();
        if (deathListener != null) {
            deathListener.onDied(this);
        }
    }

    public IBinder getBinder() {
        return mBinder;
    }

    public BinderDeathListener getBinderDeathListener() {
        return mDeathListener;
    }

    protected Context getContext() {
        return mContext;
    }

    protected int getVersion() {
        return mVersion;
    }

    /**
     * Any exception from querying the binder is printed and reported as not valid.
     */
    public boolean isValid() {
        try {
            IBinder binder = getBinder();
            return binder != null && binder.isBinderAlive();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Registration errors, such as the remote process already being dead, are only printed, so the
     * caller gets no death callback in that case.
     */
    public void linkToDeath() {
        IBinder binder = getBinder();
        if (binder != null) {
            try {
                binder.linkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e(TAG, "linkToDeath: binder = " + binder);
    }

    protected void onDied() {

    }

    public void setBinder(IBinder binder) {
        mBinder = binder;
    }

    public void setBinderDeathListener(BinderDeathListener listener) {
        mDeathListener = listener;
    }

    /**
     * Must be called before a binder is replaced or dropped, otherwise the old registration can
     * still fire binderDied on this object.
     */
    public void unlinkToDeath() {
        IBinder binder = getBinder();
        if (binder != null) {
            try {
                binder.unlinkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e(TAG, "unlinkToDeath: binder = " + binder);
    }

    /**
     * Receives the instance whose linked binder died.
     */
    public interface BinderDeathListener {
        void onDied(AbstractCommu ret);
    }
}
