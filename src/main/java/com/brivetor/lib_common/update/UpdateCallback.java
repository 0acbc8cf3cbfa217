/*
 * Receives ApkUpdater's update results and says whether updates are required.
 */
package com.brivetor.lib_common.update;

public interface UpdateCallback {
    void onUpdateStart(boolean isMandatory);
    void onUpdateFinish(boolean hasNewVersion);
    boolean isUpdateRequired();
}
