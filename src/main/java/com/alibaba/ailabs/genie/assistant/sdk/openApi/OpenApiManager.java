/*
 * Wraps the AgisManager access-token request for a skill and hands the caller only the business
 * data object taken out of the reply JSON. One instance is created lazily with double-checked
 * locking. Each call passes status and code through unchanged and replaces the message with the
 * extracted JSON text.
 */
package com.alibaba.ailabs.genie.assistant.sdk.openApi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ailabs.genie.assistant.sdk.agis.AgisManager;
import com.alibaba.ailabs.genie.assistant.sdk.agis.IResponseCallback;
import com.alibaba.ailabs.ipc.remote.CommuClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenApiManager extends CommuClient {

    private static final String TAG = "OpenApiManager";
    private static OpenApiManager sInstance;

    private OpenApiManager(Context context) {
        super(context);
    }

    /**
     * The context from the first call builds the instance, and contexts passed on later calls are
     * ignored.
     */
    public static OpenApiManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AgisManager.class) {
                if (sInstance == null) {
                    sInstance = new OpenApiManager(context);
                }
            }
        }
        return sInstance;
    }

    public void getOpenApiAccessToken(String skillId, final IResponseCallback callback) {
        AgisManager agisManager = AgisManager.getInstance(mContext);

        agisManager.getOpenApiAccessToken(skillId, new IResponseCallback() {
            @Override
            public void onResponseCallback(int status, int code, String message) {
                Log.w(TAG, "data = " + message);
                String result = null;

                // The expected reply shape is {"commands":[{"payload":{"data":{...}}}]}. An empty
                // message, a missing key or a non-object value leaves result null, and the
                // exception is only printed.
                try {
                    if (!TextUtils.isEmpty(message)) {
                        JSONObject rootObject = new JSONObject(message);
                        JSONArray data = rootObject.getJSONArray("commands");
                        JSONObject commands = (JSONObject) data.get(0);
                        JSONObject payload = (JSONObject) commands.get("payload");
                        // 拿到返回体中业务真正的数据 data
                        result = ((JSONObject) payload.get("data")).toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs even when parsing failed, so the caller's callback must accept a null
                // result.
                callback.onResponseCallback(status,code,result);
            }
        });
    }
}
