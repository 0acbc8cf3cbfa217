/*
 * Process-wide singleton that turns child-face client calls into asynchronous IPC requests to the
 * service registered under SERVER_NAME. Each request builds a Bundle from the client id, adds its
 * arguments under short keys and sends it with callAsynMethod under one of four method codes.
 * Every public call returns true without waiting for a reply. onGetCommu looks up the remote
 * binder from the Router.
 */
package com.alibaba.ailabs.genie.assistant.sdk.childface;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Surface;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.CommuClient;

public class ChildFaceManager extends CommuClient {


    /**
     * Method codes sent to the server: 1 start, 2 stop, 3 child-face flag, 4 mode.
     */
    private static final int VISION_START = 1;
    private static final int VISION_STOP = 2;

    private static final int VISION_CENTER = 3;
    private static final int VISION_MODE = 4;

    private static final String SERVER_NAME = "com.alibaba.ailabs.genie.assistant.childface";

    public static String getServerName() {
        return SERVER_NAME;
    }

    private static ChildFaceManager sInstance;

    private ChildFaceManager(Context context) {
        super(context);
    }

    /**
     * Double-checked lazy creation; only the first caller's context is used to build the instance,
     * and later contexts are ignored.
     */
    public static ChildFaceManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ChildFaceManager.class) {
                if (sInstance == null) {
                    sInstance = new ChildFaceManager(context);
                }
            }
        }
        return sInstance;
    }

    @Override
    protected IBinder onGetCommu(Context context) {
        Router router = Router.getInstance(context, "com.alibaba.ailabs.genie.assistant.server");
        return (IBinder) router.getServer(getServerName());
    }

    public boolean setChildFace(String id, boolean chidlFace) {
        Bundle data = getBundle(id);
        data.putBoolean("d", chidlFace);
        callAsynMethod(VISION_CENTER, data);
        return true;
    }

    public boolean setMode(String id, int mode) {
        Bundle data = getBundle(id);
        data.putInt("m", mode);
        callAsynMethod(VISION_MODE, data);
        return true;
    }

    /**
     * The start bundle also holds the surface and the caller's binder; "c" holds the child-face
     * flag, "m" the mode, and "ck" is added only for a non-null key.
     */
    public boolean start(String id, IBinder binder, boolean childFace, Surface surface, int mode, String clientKey) {
        Bundle data = getBundle(surface, id, binder);
        data.putBoolean("c", childFace);
        data.putInt("m", mode);
        if (clientKey != null) {
            data.putString("ck", clientKey);
        }
        callAsynMethod(VISION_START, data);
        return true;
    }

    public boolean stop(String id) {
        Bundle data = getBundle(id);
        callAsynMethod(VISION_STOP, data);
        return true;
    }
}
