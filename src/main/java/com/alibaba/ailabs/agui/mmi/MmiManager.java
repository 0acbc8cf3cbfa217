/*
 * Process-wide client for the remote MMI service, obtained through getInstance. Each public call
 * packs its arguments into a Bundle and sends it with a METHOD_ code through the CommuClient base.
 * The base gets its binder from onGetCommu via the router. The manager also owns the
 * ActivityLifecycle, which init registers with the application so front-activity changes reach
 * MmiClient.
 */
package com.alibaba.ailabs.agui.mmi;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import com.alibaba.ailabs.agui.event.MmiEvent;
import com.alibaba.ailabs.agui.event.MmiEventResponse;
import com.alibaba.ailabs.agui.lifecycle.ActivityLifecycle;
import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuClient;

public class MmiManager extends CommuClient {
    /**
     * Codes passed to callMethod to select the remote operation.
     */
    public static final int METHOD_registerClient = 0;
    public static final int METHOD_unregisterClient = 1;
    public static final int METHOD_sendCommand = 2;
    public static final int METHOD_startCapability = 3;
    public static final int METHOD_stopCapability = 4;
    public static final int METHOD_sendCommandToCapability = 5;
    public static final int METHOD_notifyClientDied = 6;
    public static final String SERVER_NAME = "com.alibaba.ailabs.genie.assistant.mmi";
    /**
     * Created lazily; the context passed first is the one kept.
     */
    private static MmiManager sInstance;
    private ActivityLifecycle mActivityLifecycle;
    private boolean mIsInited = false;

    public MmiManager(Context context) {
        super(context);
        mActivityLifecycle = new ActivityLifecycle(context);
    }

    public static MmiManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MmiManager.class) {
                if (sInstance == null) {
                    // Constructing the manager also creates the ActivityLifecycle and, through it,
                    // the MmiClient.
                    sInstance = new MmiManager(context);
                }
            }
        }

        return sInstance;
    }

    public static String getServerName() {
        return SERVER_NAME;
    }

    /**
     * Synchronized and guarded by mIsInited, so repeat calls never register the lifecycle
     * callbacks twice.
     */
    public synchronized void init(Application application) {
        if (mIsInited) {
            return;
        }

        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        mIsInited = true;
    }

    public void notifyCheck() {
        mActivityLifecycle.notifyCheck();
    }

    /**
     * Tells the service that this client no longer provides the given type. Returns false on any
     * exception, otherwise the boolean read from the reply.
     */
    public boolean notifyRemoveClient(int type, String clientId) {
        try {
            Bundle bundle = AbstractCommu.getBundle(null, clientId, null);
            bundle.putInt("pt", type);
            Bundle retBundle = callMethod(METHOD_notifyClientDied, bundle);
            return AbstractCommu.getBoolean(retBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected IBinder onGetCommu(Context context) {
        Router router = Router.getInstance(context, "com.alibaba.ailabs.genie.assistant.server");
        IBinder iBinder = (IBinder) router.getServer(getServerName());
        return iBinder;
    }

    public boolean registerClient(String name, IBinder binder) {
        return callBooleanMethod(METHOD_registerClient, AbstractCommu.getBundle(null, name, binder));
    }

    /**
     * Builds the same bundle as sendCommand but does not wait for a reply; failures are only
     * printed.
     */
    public void sendAsynCommand(int capabilityType, String clientId, MmiEvent event) {
        try {
            Bundle bundle = MmiEvent.toBundle(event);
            bundle.putString("e", clientId);
            bundle.putInt("pt", capabilityType);
            callAsynMethod(METHOD_sendCommand, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the event for one capability type on behalf of clientId and waits for the response;
     * returns null if anything throws.
     */
    public MmiEventResponse sendCommand(int capabilityType, String clientId, MmiEvent event) {
        try {
            Bundle bundle = MmiEvent.toBundle(event);
            bundle.putString("e", clientId);
            bundle.putInt("pt", capabilityType);
            Bundle retBundle = this.callMethod(METHOD_sendCommand, bundle);
            return MmiEventResponse.toMmiEventResponse(retBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Addresses a capability directly, without a client id.
     */
    public MmiEventResponse sendCommandToCapability(int capability, MmiEvent event) {
        try {
            Bundle bundle = MmiEvent.toBundle(event);
            bundle.putInt("t", capability);
            Bundle retBundle = this.callMethod(METHOD_sendCommandToCapability, bundle);
            return MmiEventResponse.toMmiEventResponse(retBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * ActivityLifecycle resets its page-name flag and schedules a check.
     */
    public void setMmiDefaultConfig(MmiInfo defaultConfig) {
        mActivityLifecycle.setDefaultConfig(defaultConfig);
    }

    /**
     * Returns false when the call gives no bundle, otherwise the reply's boolean, defaulting to
     * false.
     */
    public boolean startCapability(int capabilityType) {
        Bundle bundle = new Bundle();
        bundle.putInt("t", capabilityType);
        Bundle retBundle = this.callMethod(METHOD_startCapability, bundle);
        if (retBundle == null) {
            return false;
        }
        return retBundle.getBoolean("r", false);
    }

    /**
     * Same as startCapability, but with the stop method code.
     */
    public boolean stopCapability(int capabilityType) {
        Bundle bundle = new Bundle();
        bundle.putInt("t", capabilityType);
        Bundle retBundle = this.callMethod(METHOD_stopCapability, bundle);
        if (retBundle == null) {
            return false;
        }
        return retBundle.getBoolean("r", false);
    }

    public boolean unregisterClient(String clientId) {
        return callBooleanMethod(METHOD_unregisterClient, AbstractCommu.getBundle(null, clientId, null));
    }

}
