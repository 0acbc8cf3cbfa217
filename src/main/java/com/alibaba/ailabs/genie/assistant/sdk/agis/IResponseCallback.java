/*
 * Listener for asynchronous request results, identified by session id and result code.
 */
package com.alibaba.ailabs.genie.assistant.sdk.agis;

public interface IResponseCallback {
    int SUCCESS = 0;
    int EXCEPTION_TIMEOUT = 1;
    int EXCEPTION_REPEAT = 2;

    void onResponseCallback(int sessionId, int code, String mesasge);
}
