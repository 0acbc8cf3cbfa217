/*
 * Gives an app one shared client to the assistant's speech-recognition server. The server binder
 * is looked up through Router, and each operation packs its arguments into a Bundle under short
 * keys and sends it with a numeric method code. Registration sends every setting of an
 * ASRClientInfo at once. Each setter later changes one setting for a client identified by its
 * package name. The setters return true once the call is handed over and ignore any result, so
 * true does not mean the server applied the change.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuClient;

public class ASRManager extends CommuClient {
    public static final String SERVER_NAME = "com.alibaba.ailabs.genie.assistant.asr";

    /**
     * Method codes sent with each call; each of the ten is used by exactly one method below.
     */
    private static final int METHOD_REGISTER = 0;
    private static final int METHOD_UNREGISTER = 1;
    private static final int METHOD_SET_ENABLE = 2;
    private static final int METHOD_SET_WINDOW_TYPE = 3;
    private static final int METHOD_SET_BACKGROUND_SERVICE = 4;
    private static final int METHOD_SERVER_MODE = 5;
    private static final int METHOD_RESULT_MODE = 6;
    private static final int METHOD_SHOW_ASR_UI = 7;
    private static final int METHOD_CLIENT_TO_ASR = 8;
    private static final int METHOD_OLD_ASR_CLIENT = 9;
    /**
     * Lazily created shared instance; once it is set, the Context passed to later getInstance
     * calls is ignored.
     */
    private static ASRManager sASRManager;

    public ASRManager(Context context) {
        super(context);
    }

    public static ASRManager getInstance(Context context) {
        if (sASRManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (ASRManager.class) {
                if (sASRManager == null) {
                    sASRManager = new ASRManager(context);
                }
            }
        }
        return sASRManager;
    }

    /**
     * Writes the commu id under "id" into the caller's Bundle, or into a new Bundle when src is
     * null, and returns whatever callMethod gives back for the client-to-ASR code.
     */
    Bundle clientToAsr(int commuId, Bundle src) {
        if (null == src) {
            src = new Bundle();
        }
        src.putInt("id", commuId);
        return callMethod(METHOD_CLIENT_TO_ASR, src);
    }

    public IBinder getOldAsrClient() {
        return callBinderMethod(METHOD_OLD_ASR_CLIENT, new Bundle());
    }

    @Override
    protected IBinder onGetCommu(Context context) {
        // The binder is looked up by SERVER_NAME from the Router for the assistant server package,
        // and the result is cast, so a non-IBinder result throws ClassCastException here.
        return (IBinder) Router.getInstance(context, "com.alibaba.ailabs.genie.assistant.server").getServer(SERVER_NAME);
    }

    /**
     * 注册asr client
     *
     * @param clientInfo abf内置的
     */
    public boolean registerClient(ASRClientInfo clientInfo, IBinder client) {
        // The setting keys written below ("su", "e", "bs", "wt", "rm", "sm") are the same ones the
        // single-setting methods use, while the package goes under "p" and "pn" rather than "k".
        Bundle bundle = AbstractCommu.getBundle(null, null, client);
        bundle.putBoolean("su", clientInfo.isShowUI());
        bundle.putBoolean("e", clientInfo.isEnable());
        bundle.putBoolean("bs", clientInfo.isBackgroundService());
        bundle.putBoolean("wt", clientInfo.isWindowType());
        bundle.putInt("rm", clientInfo.getResultMode());
        bundle.putInt("sm", clientInfo.getServerMode());
        bundle.putString("p", clientInfo.getPkg());
        bundle.putString("pn", clientInfo.getPackageName());
        bundle.putString("cn", clientInfo.getClassName());
        callAsynMethod(METHOD_REGISTER, bundle);
        return true;
    }

    /**
     * 设置常驻
     *
     * @param packageName   asrclient的pkg
     * @param isBackGuarded 是否需要常驻
     */
    public boolean setBackgroundService(String packageName, boolean isBackGuarded) {
        Bundle src = new Bundle();
        // Every setter identifies the target client by package name under "k", paired with the one
        // setting it changes.
        src.putString("k", packageName);
        src.putBoolean("bs", isBackGuarded);
        callAsynMethod(METHOD_SET_BACKGROUND_SERVICE, src);
        return true;
    }

    /**
     * 设置当前状态是否允许唤醒
     *
     * @param isEnable    当前状态是否允许唤醒
     */
    public boolean setEnable(String packageName, boolean isEnable) {
        Bundle src = new Bundle();
        src.putString("k", packageName);
        src.putBoolean("e", isEnable);
        callAsynMethod(METHOD_SET_ENABLE, src);
        return true;
    }

    public boolean setResultMode(String packageName, int mode) {
        Bundle src = new Bundle();
        src.putString("k", packageName);
        src.putInt("rm", mode);
        callAsynMethod(METHOD_RESULT_MODE, src);
        return true;
    }

    public boolean setServerMode(String packageName, int mode) {
        Bundle src = new Bundle();
        src.putString("k", packageName);
        src.putInt("sm", mode);
        callAsynMethod(METHOD_SERVER_MODE, src);
        return true;
    }

    public boolean setWindowType(String packageName, boolean isSystemWindow) {
        Bundle src = new Bundle();
        src.putString("k", packageName);
        src.putBoolean("wt", isSystemWindow);
        callAsynMethod(METHOD_SET_WINDOW_TYPE, src);
        return true;
    }

    public boolean showASRUI(String packageName, boolean showASRUI) {
        Bundle src = new Bundle();
        src.putString("k", packageName);
        src.putBoolean("su", showASRUI);
        callAsynMethod(METHOD_SHOW_ASR_UI, src);
        return true;
    }

    public boolean unregisterClient(String packageName) {
        Bundle src = new Bundle();
        src.putString("k", packageName);
        callAsynMethod(METHOD_UNREGISTER, src);
        return true;
    }

    public static String getServerName() {
        return SERVER_NAME;
    }

}
