// Stand-in for the AliGenie assistant SDK's JSONUtils: lenient reads from the assistant's JSON.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import org.json.JSONObject;

public class JSONUtils {

    /**
     * Null when the key is missing or not an object.
     */
    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    /**
     * "" when the key is missing; an object or array value comes back as its JSON text.
     */
    public static String getJSONString(JSONObject json, String key) {
        return json.optString(key);
    }
}
