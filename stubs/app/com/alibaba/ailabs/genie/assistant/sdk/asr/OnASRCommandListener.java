// Stand-in for the AliGenie assistant SDK's OnASRCommandListener: what the app answers to voice commands.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

import android.os.Bundle;

public interface OnASRCommandListener {

    enum ASRStatus {
        ASR_STATUS_NULL,
        ASR_STATUS_RECORD_START,
        ASR_STATUS_RECORD_END,
        ASR_STATUS_RECOGNIZE_START,
        ASR_STATUS_RECOGNIZE_END,
        ASR_STATUS_VOLUME_UPDATE,
        ASR_STATUS_ERROR
    }

    enum ASRServiceStatus {
        ASR_SERVICE_STATUS_CONNECTED,
        ASR_SERVICE_STATUS_DISCONNECTED
    }

    /**
     * Which actions ASRClient passes on to the listener.
     */
    enum ASRListenerType {
        DEFAULT_LISTENER,
        MUSIC_LISTENER,
        MOVIE_LISTENER,
        TVSHOW_LISTENER,
        ELECTRICAL_LISTENER
    }

    ASRCommandReturn onNLUResult(String domain, String command, String commandParams, Bundle bundle);

    void getAppContextData(AppContextData appContextData);

    Bundle getSceneInfo(Bundle bundle);

    Bundle asrToClient(Bundle bundle);

    void onASRStatusUpdated(ASRStatus status, Bundle extData);

    void onASRServiceStatusUpdated(ASRServiceStatus status);
}
