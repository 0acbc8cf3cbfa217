/*
 * IPC endpoint that unpacks a session id, result code and data string from each incoming call and
 * forwards them to an IResponseCallback.
 */
package com.alibaba.ailabs.genie.assistant.sdk.agis;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.ailabs.ipc.remote.CommuSvr;

public class ResponseCallback extends CommuSvr {
    private static final String TAG = "AGUIResponseCallback";
    private IResponseCallback mCallback;

    public ResponseCallback(Context context, IResponseCallback callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    protected Bundle onCommu(int method, Bundle args) {
        // The method number is ignored; getInt yields 0 for a missing key, which equals
        // IResponseCallback.SUCCESS for the code.
        int sessionId = args.getInt("s");
        int code = args.getInt("c");
        String data = args.getString("d");
        Log.d(TAG, "sendEventToServer result sessionId = " + sessionId +
                ", code = " + code + ", data = " + data);
        IResponseCallback callback = mCallback;
        if (callback != null) {
            callback.onResponseCallback(sessionId, code, data);
        }
        return null;
    }
}
