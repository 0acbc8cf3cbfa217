/*
 * Collects the context an app attaches to a request: selected list, secret key, module id,
 * business info, extra payload, named context entries and foreground app details. The static
 * toString serializes all of it as one JSON string. Setters and addContext fill fields in any
 * order, only serialization reads them, and it leaves out what is unset.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppContextData {

    /**
     * 如果skill有selectList，则需要设置
     */
    private SelectListData selectListData;
    /**
     * 上下文中添加secretKey
     */
    private String secretKey;
    /**
     * 上下文中添加的业务信息
     */
    private JSONObject privInfo;
    /**
     * 上下文中添加moduleId
     */
    private String moduleId;
    /**
     * 默认可以退出
     */
    private boolean canExitSkill;

    /**
     * 多类型上下文
     */
    private JSONArray contextInfo;

    /**
     * 扩展字段
     */
    private JSONObject payLoad;

    private String virtualPkg;
    private String fingerPrint;
    private String appVersion;
    private String appName;

    public AppContextData() {
        // Exiting the skill is allowed unless setCanExitSkill(false) is called.
        this.canExitSkill = true;
    }

    /**
     * Returns null for a null data object or when a JSONException occurs; a null secretKey or
     * moduleId simply leaves that key out, because org.json's put removes a key whose value is
     * null.
     */
    public static String toString(AppContextData data) {
        if (null == data) return null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("selectList", SelectListData.toJson(data.selectListData));
            jsonObject.put("secretKey", data.secretKey);
            jsonObject.put("moduleId", data.moduleId);
            jsonObject.put("canExitSkill", data.canExitSkill);
            // privInfo is written under the key "bizInfo", and contextInfo below under "context";
            // "version" is always 3.
            if (data.privInfo != null) {
                jsonObject.put("bizInfo", data.privInfo);
            }
            if (data.payLoad != null) {
                jsonObject.put("payLoad", data.payLoad);
            }
            jsonObject.put("version", 3);
            if (data.contextInfo != null) {
                jsonObject.put("context", data.contextInfo);
            }
            // The four foreground fields are written only together. If any is null or empty, for
            // example appName is "" while the other three are set, none of "vpkg", "fp", "aver"
            // and "an" appears.
            if (!TextUtils.isEmpty(data.virtualPkg) && !TextUtils.isEmpty(data.fingerPrint) && !TextUtils.isEmpty(data.appVersion) && !TextUtils.isEmpty(data.appName)) {
                jsonObject.put("vpkg", data.virtualPkg);
                jsonObject.put("fp", data.fingerPrint);
                jsonObject.put("aver", data.appVersion);
                jsonObject.put("an", data.appName);
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Appends {"name": name, "payload": parsedObject} to the context array, creating the array on
     * first use; a repeated name adds a second entry instead of replacing the first.
     */
    public void addContext(String name, String payload) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(payload)) {
            return;
        }

        try {
            // Payload text that is not a JSON object throws here, and the catch below leaves
            // contextInfo unchanged.
            JSONObject jsonObject = new JSONObject(payload);
            JSONArray jsonArray = contextInfo;
            if (jsonArray == null) {
                jsonArray = new JSONArray();
                contextInfo = jsonArray;
            }
            JSONObject obj = new JSONObject();
            obj.put("name", name);
            obj.put("payload", jsonObject);
            jsonArray.put(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SelectListData getSelectListData() {
        return selectListData;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCanExitSkill(boolean canExitSkill) {
        this.canExitSkill = canExitSkill;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    /**
     * Arguments come in the order package, app name, version, fingerprint, which differs from the
     * order of the assignments below.
     */
    public void setForegroundInfo(String virtualPkg, String appName, String appVersion, String fingerPrint) {
        this.virtualPkg = virtualPkg;
        this.fingerPrint = fingerPrint;
        this.appVersion = appVersion;
        this.appName = appName;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setPayLoadJson(JSONObject payload) {
        payLoad = payload;
    }

    public void setPrivInfo(JSONObject privInfo) {
        this.privInfo = privInfo;
    }

    public void setSecretKey(String key) {
        this.secretKey = key;
    }

    public void setSelectListData(SelectListData selectListData) {
        this.selectListData = selectListData;
    }

    public void setVirtualPkg(String pkg) {
        this.virtualPkg = pkg;
    }
}
