/*
 * Sends vision start, stop, center and mode requests to the remote vision server. Each request
 * packs its arguments into a Bundle and is issued asynchronously under its method code. The
 * singleton finds its binder through Router under SERVER_NAME, the same name VisionClient
 * registers to watch. Each request method returns true once the call is issued, whatever the
 * server does with it.
 */
package com.alibaba.ailabs.genie.assistant.sdk.vision;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Surface;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuClient;

public class VisionManager extends CommuClient {
    private static final String SERVER_NAME = "com.alibaba.ailabs.genie.assistant.vision";

    /**
     * The server must use the same method codes. VisionClient's own status callback uses code 0.
     */
    private static final int VISION_START = 1;
    private static final int VISION_STOP = 2;
    private static final int VISION_CENTER = 3;
    private static final int VISION_MODE = 4;

    private static VisionManager sInstance;

    private VisionManager(Context context) {
        super(context);
    }

    /**
     * The context from the first call builds the instance, and later contexts are ignored.
     */
    public static VisionManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (VisionManager.class) {
                if (sInstance == null) {
                    sInstance = new VisionManager(context);
                }
            }
        }

        return sInstance;
    }

    @Override
    protected IBinder onGetCommu(Context context) {
        return (IBinder) Router.getInstance(context, "com.alibaba.ailabs.genie.assistant.server").getServer(SERVER_NAME);
    }

    public static String getServerName() {
        return SERVER_NAME;
    }

    /**
     * The keys "w", "h", "c" and "m" carry width, height, centering and mode, and "ck" is added
     * only for a non-null client key. callback is the client's binder, through which status
     * messages come back to VisionClient.onCommu.
     */
    public boolean start(String clientId, IBinder callback, int width, int height, boolean isCenter,
                         Surface surface, int mode, String clientKey) {
        Bundle in = AbstractCommu.getBundle(surface, clientId, callback);
        in.putInt("w", width);
        in.putInt("h", height);
        in.putBoolean("c", isCenter);
        in.putInt("m", mode);
        if (clientKey != null) {
            in.putString("ck", clientKey);
        }
        callAsynMethod(VISION_START, in);

        return true;
    }

    public boolean stop(String clientId) {
        Bundle in = AbstractCommu.getBundle(clientId);

        callAsynMethod(VISION_STOP, in);

        return true;
    }

    public boolean setCenter(String clientId, boolean isCenter) {
        Bundle in = AbstractCommu.getBundle(clientId);
        // The center flag goes under "d" here, unlike the "c" key used in start.
        in.putBoolean("d", isCenter);

        callAsynMethod(VISION_CENTER, in);

        return true;
    }

    public boolean setMode(String clientId, int mode) {
        Bundle in = AbstractCommu.getBundle(clientId);
        // The mode uses the same "m" key as in start.
        in.putInt("m", mode);

        callAsynMethod(VISION_MODE, in);

        return true;
    }
}
