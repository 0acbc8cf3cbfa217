// Stand-in for the AliGenie assistant's speech service (on a TV, the assistant app's ASR server): it
// takes the app's ASRClient registration through the IPC router and delivers a recognized command
// to it, on a test's call or the start host's SAY_<intent> key.
package com.alibaba.ailabs.genie.assistant.server;

import android.os.Bundle;

import com.alibaba.ailabs.ipc.ICommu;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ASR server the router hands out under "com.alibaba.ailabs.genie.assistant.asr". Method 0
 * registers a client (its binder under "b"), method 1 unregisters it; the settings the client
 * sends (enable, window type, UI, modes) are taken and not acted on, as nothing is recorded here.
 */
public class AsrServer extends ICommu.Stub {
    private static final AsrServer sServer = new AsrServer();

    /** The client registered last; the service speaks to the app in front, which is this one. */
    private volatile ICommu client;

    public static AsrServer getInstance() {
        return sServer;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public Bundle onCommu(int method, Bundle param) {
        if (method == 0) {
            client = ICommu.Stub.asInterface(AbstractCommu.getBinder(param));
        } else if (method == 1) {
            client = null;
        }
        return new Bundle();
    }

    /** Whether an ASRClient has registered. */
    public static boolean hasClient() {
        return sServer.client != null;
    }

    /**
     * Delivers what the service recognized as the client's command 4, its "nlp" JSON holding the
     * dialogue result's action "Action://domain/intent" and action_param: the client hands them to
     * its listener as domain, intent and params. Runs on the caller's thread. Returns whether the
     * app says it handled the command; false when no client has registered.
     */
    public static boolean say(String domain, String intent, String params) {
        ICommu target = sServer.client;
        if (target == null) {
            return false;
        }
        try {
            JSONObject dmResult = new JSONObject();
            dmResult.put("action", "Action://" + domain + "/" + intent);
            dmResult.put("action_param", params);
            Bundle command = new Bundle();
            command.putString("nlp", new JSONObject().put("dm_result", dmResult).toString());
            return Boolean.parseBoolean(AbstractCommu.getString(target.onCommu(4, command)));
        } catch (JSONException | android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
