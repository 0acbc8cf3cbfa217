/*
 * Callback endpoint that receives face-recognition codes over IPC and hands them to an
 * IFaceRecognizeCallback.
 */
package com.alibaba.ailabs.genie.assistant.sdk.agis;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.ailabs.ipc.remote.CommuSvr;

public class FaceRecognizeCallback extends CommuSvr {

    private static final String TAG = "FaceRecognizeCallback";

    private static final int METHOD_FACE_RECOGNIZE = 0;

    private IFaceRecognizeCallback mCallback;

    /**
     * Leaves mCallback null, so an instance built this way logs codes but forwards nothing.
     */
    private FaceRecognizeCallback(Context context) {
        super(context);
    }

    @Override
    protected Bundle onCommu(int method, Bundle args) {
        try {
            if (method == METHOD_FACE_RECOGNIZE) {
                String code = args.getString("fr");
                IFaceRecognizeCallback callback = mCallback;
                Log.e(TAG, "code = " + code);
                if (callback != null) {
                    callback.onFaceRecognize(code);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public FaceRecognizeCallback(Context context, IFaceRecognizeCallback callback) {
        super(context);
        mCallback = callback;
    }
}
