/*
 * Client-side singleton that reaches a remote user-info server through the IPC router and also
 * relays change notifications from a content URI to registered listeners. Remote calls pack
 * arguments into a Bundle, pass a method number to callMethod, and read a boolean under the key
 * "v" from the reply, treating a null reply as failure. Listener registration is local: each
 * IUserInfoUpdate is wrapped in a ContentObserver bound to the main looper and kept in a map, so
 * the same listener object can later be unregistered.
 */
package com.alibaba.ailabs.genie.assistant.sdk.account;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.alibaba.ailabs.genie.assistant.sdk.agis.IResponseCallback;
import com.alibaba.ailabs.genie.assistant.sdk.agis.ResponseCallback;
import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.CommuClient;

import java.util.HashMap;

public class UserInfoManager extends CommuClient {
    public static final String SERVER_NAME = "com.alibaba.ailabs.genie.assistant.userinfo";

    /**
     * Method numbers passed to callMethod to select the remote operation.
     */
    private static final int METHOD_GETINFO = 0;
    private static final int METHOD_UPDATEUSERINFO = 1;
    private static final int METHOD_GETIDENTIFICIATIONID = 2;

    private static UserInfoManager sAccountManager;
    private final Handler mMainHandler;

    private HashMap<IUserInfoUpdate, UserInfoObserver> mUseinfoListeners;

    private UserInfoManager(Context context) {
        super(context);
        mUseinfoListeners = new HashMap<>();
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Lazily creates the single instance under a class lock; the context is used only on the first
     * call, and later calls return the existing instance whatever context they pass.
     */
    public static UserInfoManager getInstance(Context context) {
        if (sAccountManager == null) {
            synchronized (UserInfoManager.class) {
                if (sAccountManager == null) {
                    sAccountManager = new UserInfoManager(context);
                }
            }
        }
        return sAccountManager;
    }

    /**
     * The returned flag only reports the "v" value of the reply; any later outcome is delivered to
     * iResponseCallback through the binder of the ResponseCallback placed in the arguments.
     */
    public boolean getIdentifciationID(String id, String accessKey, String accessToken, IResponseCallback iResponseCallback) {
        Bundle args = com.alibaba.ailabs.ipc.remote.AbstractCommu.getBundle(null, null,
                new ResponseCallback(getContext(), iResponseCallback).getBinder());
        args.putString("st", id);
        args.putString("a", accessKey);
        args.putString("at", accessToken);
        Bundle result = callMethod(METHOD_GETIDENTIFICIATIONID, args);
        boolean isSuccess = result != null && result.getBoolean("v", false);
        Log.e("UserInfoManager", "getIdentifciationID isSuccess = " + isSuccess);
        return isSuccess;
    }

    private static final String NOTIFY = "com.alibaba.ailabs.genie.assistant.provider/userinfo";
    private static final String TAG = "UserInfoManager";

    @Override
    protected IBinder onGetCommu(Context context) {
        return (IBinder) Router.getInstance(context, "com.alibaba.ailabs.genie.assistant.server").getServer(SERVER_NAME);
    }

    /**
     * 注册账户变化监听器
     */
    public boolean registerUserInfoListener(Context context, IUserInfoUpdate listener) {
        // The map is keyed by listener, so passing the same listener again replaces its map entry
        // with the new observer.
        UserInfoObserver observer = new UserInfoObserver(mMainHandler, listener);
        mUseinfoListeners.put(listener, observer);

        Log.d(TAG, "register observer id = " + observer.hashCode());

        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse("content://" + NOTIFY);
            Log.d(TAG, "register observer url = " + ("content://" + NOTIFY));
            // notifyForDescendants is false, so only changes reported for this exact URI reach the
            // observer.
            contentResolver.registerContentObserver(uri, false, observer);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除账户变化监听器
     */
    public boolean unregisterUserInfoListener(Context context, IUserInfoUpdate serverCallback) {
        // If the listener was never registered, observer is null, the hashCode call throws, and
        // the catch makes the method return false.
        ContentObserver observer = mUseinfoListeners.remove(serverCallback);

        try {
            Log.d(TAG, "unregisterListener observer id = " + observer.hashCode());
            // The map entry was removed above, so this singleton no longer references the
            // listener.
            context.getContentResolver().unregisterContentObserver(observer);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean updateAccountInfo() {
        Bundle result = callMethod(METHOD_UPDATEUSERINFO, new Bundle());
        boolean isSuccess = result != null && result.getBoolean("v", false);
        Log.e("UserInfoManager", "updateAccountInfo isSuccess = " + isSuccess);
        return isSuccess;
    }

    public static String getServerName() {
        return SERVER_NAME;
    }

    private class UserInfoObserver extends ContentObserver {
        IUserInfoUpdate listener;

        public UserInfoObserver(Handler handler, IUserInfoUpdate listener) {
            super(handler);
            this.listener = listener;
        }

        /**
         * Runs on the main thread because the observer was built with mMainHandler; listener
         * exceptions are caught so they do not escape onChange.
         */
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            Log.d(TAG, "onChange selfChange = " + selfChange + ", uri = " + uri.toString());

            if (listener == null) {
                return;
            }
            try {
                listener.onUserinfUpdate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
