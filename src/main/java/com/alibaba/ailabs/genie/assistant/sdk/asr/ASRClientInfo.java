/*
 * Holds one client's settings, which ASRManager receives at registration, and the key that later
 * per-client calls use to name this client. The defaults are UI shown, enabled, not a background
 * service, not a window type, and both modes 0. The key is computed only in updateKey and is null
 * until then; no setter recomputes it.
 */
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.text.TextUtils;

public class ASRClientInfo {

    private boolean isShowUI = true;

    private int resultMode;

    private int serverMode;

    private boolean isEnable = true;

    private boolean isBackgroundService = false;

    private boolean isWindowType = false;

    private String packageName;

    /**
     * Kept apart from packageName; it is used in the key only when className is empty.
     */
    private String pkg;

    private String className;

    private String key;

    public int getResultMode() {
        return resultMode;
    }

    public void setResultMode(int resultMode) {
        this.resultMode = resultMode;
    }

    public boolean isShowUI() {
        return isShowUI;
    }

    public void setShowUI(boolean showUI) {
        isShowUI = showUI;
    }

    public int getServerMode() {
        return serverMode;
    }

    public void setServerMode(int serverMode) {
        this.serverMode = serverMode;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isBackgroundService() {
        return isBackgroundService;
    }

    public void setBackgroundService(boolean backgroundService) {
        isBackgroundService = backgroundService;
    }

    public boolean isWindowType() {
        return isWindowType;
    }

    public void setWindowType(boolean windowType) {
        isWindowType = windowType;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getKey() {
        return key;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The key is left out of this string, so log lines that need it read it separately.
     */
    @Override
    public String toString() {
        return "AsrClientinfo{" +
                "isShowUI=" + isShowUI +
                ", resultMode=" + resultMode +
                ", serverMode=" + serverMode +
                ", isEnable=" + isEnable +
                ", isBackgroundService=" + isBackgroundService +
                ", isWindowType=" + isWindowType +
                ", packageName='" + packageName + '\'' +
                ", pkg='" + pkg + '\'' +
                ", className='" + className + '\'' +
                '}';
    }

    /**
     * A non-empty className wins, so packageName "pkgA" with class "MainActivity" gives
     * "pkgA_MainActivity" and pkg is ignored. Otherwise a non-empty pkg is used, and failing that
     * packageName, which is null if never set.
     */
    public void updateKey() {
        String packageName = getPackageName();
        String className = getClassName();
        String pkg = getPkg();
        if (!TextUtils.isEmpty(className)) {
            key = packageName + "_" + className;

        } else if (!TextUtils.isEmpty(pkg)) {
            key = pkg;
        } else {
            key = packageName;
        }
    }
}
