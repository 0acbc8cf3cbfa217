/*
 * Singleton client for a remote face-recognition and token service reached through the IPC router.
 * Each call builds a Bundle with AbstractCommu.getBundle, optionally carrying the binder of a
 * callback object, adds string arguments, and sends it with a numeric method code through
 * callMethod. Face operations return whatever boolean AbstractCommu.getBoolean reads from the
 * reply, while recognition codes are delivered separately to the supplied IFaceRecognizeCallback
 * through a FaceRecognizeCallback whose binder travels in the request. Token and TTS queries
 * return a session id, with -1 when the reply is null or lacks one.
 */
package com.alibaba.ailabs.genie.assistant.sdk.agis;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuClient;

public class AgisManager extends CommuClient {
    private static final String SERVER_NAME = "com.alibaba.ailabs.genie.assistant.agis";

    /**
     * Method codes handed to callMethod; each public method uses exactly one of them.
     */
    private static final int METHOD_GET_PREVIOUS_END_TTS = 2;
    private static final int METHOD_REGISTER_FACE_INFO = 60;
    private static final int METHOD_DELETE_FACE_INFO = 61;
    private static final int METHOD_START_FACE_RECOGNIZE = 62;
    private static final int METHOD_STOP_FACE_RECOGNIZE = 63;
    private static final int METHOD_INIT_FACE_RECOGNIZE = 64;
    private static final int METHOD_UNINIT_FACE_RECOGNIZE = 65;
    private static final int METHOD_DELETE_ALL_FACE_INFO = 66;

    private static final int METHOD_GET_OPEN_API_ACCESS_TOKEN = 80;

    private static final String TAG = "AgisManager";

    private static AgisManager sInstance;

    private AgisManager(Context context) {
        super(context);
    }

    /**
     * A new FaceRecognizeCallback is created per call, so each request carries its own binder for
     * results.
     */
    public boolean deleteAllFaceInfo(IFaceRecognizeCallback callback) {
        return AbstractCommu.getBoolean(callMethod(METHOD_DELETE_ALL_FACE_INFO,
                AbstractCommu.getBundle(null, null, new FaceRecognizeCallback(getContext(), callback).getBinder())));
    }

    /**
     * Any response is delivered to responseCallback; the return value is the session id from the
     * reply under "s", or -1 when the reply is null or has no such key.
     */
    public int getOpenApiAccessToken(String args, IResponseCallback responseCallback) {
        Bundle requestBundle = AbstractCommu.getBundle(null, null, new ResponseCallback(getContext(), responseCallback).getBinder());
        requestBundle.putString("args", args);
        Bundle output = callMethod(METHOD_GET_OPEN_API_ACCESS_TOKEN, requestBundle);
        int sessionId = -1;
        if (output != null) {
            sessionId = output.getInt("s", -1);
        }
        Log.w(TAG, "getOpenApiAccessToken sessionId = " + sessionId + ", args = " + args);
        return sessionId;
    }

    public boolean deleteFaceInfo(String groupId, String memberId, IFaceRecognizeCallback callback) {
        Bundle bundle = AbstractCommu.getBundle(null, null, new FaceRecognizeCallback(getContext(), callback).getBinder());
        bundle.putString("groupId", groupId);
        bundle.putString("memberId", memberId);
        return AbstractCommu.getBoolean(callMethod(METHOD_DELETE_FACE_INFO, bundle));
    }

    /**
     * Returns the session id of the previously finished TTS, or -1 if unavailable.
     */
    public int getPreviousEndTts() {
        // Sends null as the arguments; no callback binder is attached.
        Bundle output = callMethod(METHOD_GET_PREVIOUS_END_TTS, null);
        int sessionId = -1;
        if (output != null) {
            sessionId = output.getInt("s", -1);
        }
        Log.d(TAG, "getPreviousEndTts sessionId = " + sessionId);
        return sessionId;
    }

    public boolean initFaceRecognize(String ext) {
        // The FaceRecognizeCallback gets a null listener, so any recognition code sent back to
        // this binder is logged and dropped.
        Bundle bundle = AbstractCommu.getBundle(null, null, new FaceRecognizeCallback(getContext(), null).getBinder());
        bundle.putString("arg", ext);
        return AbstractCommu.getBoolean(callMethod(METHOD_INIT_FACE_RECOGNIZE, bundle));
    }

    @Override
    protected IBinder onGetCommu(Context context) {
        return (IBinder) Router.getInstance(context, "com.alibaba.ailabs.genie.assistant.server").getServer(SERVER_NAME);
    }

    /**
     * Same lazy double-checked creation as UserInfoManager; only the first caller's context is
     * kept.
     */
    public static AgisManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AgisManager.class) {
                if (sInstance == null) {
                    sInstance = new AgisManager(context);
                }
            }
        }

        return sInstance;
    }

    public boolean registerFaceInfo(String groupId, String memberId, String path, IFaceRecognizeCallback callback) {
        // Uses the same groupId and memberId keys as deleteFaceInfo, plus the image path under
        // imgPath.
        Bundle bundle = AbstractCommu.getBundle(null, null, new FaceRecognizeCallback(getContext(), callback).getBinder());
        bundle.putString("groupId", groupId);
        bundle.putString("memberId", memberId);
        bundle.putString("imgPath", path);
        return AbstractCommu.getBoolean(callMethod(METHOD_REGISTER_FACE_INFO, bundle));
    }

    public boolean startFaceRecognize(IFaceRecognizeCallback callback) {
        Bundle bundle = AbstractCommu.getBundle(null, null, new FaceRecognizeCallback(getContext(), callback).getBinder());
        return AbstractCommu.getBoolean(callMethod(METHOD_START_FACE_RECOGNIZE, bundle));
    }

    public boolean stopFaceRecognize() {
        // Carries no callback binder, unlike startFaceRecognize.
        Bundle bundle = AbstractCommu.getBundle(null, null, null);
        return AbstractCommu.getBoolean(callMethod(METHOD_STOP_FACE_RECOGNIZE, bundle));
    }

    public boolean unInitFaceRecognize(String ext) {
        Bundle bundle = AbstractCommu.getBundle(null, null, null);
        // Passes ext under "arg", the same key initFaceRecognize uses.
        bundle.putString("arg", ext);
        return AbstractCommu.getBoolean(callMethod(METHOD_UNINIT_FACE_RECOGNIZE, bundle));
    }
}
