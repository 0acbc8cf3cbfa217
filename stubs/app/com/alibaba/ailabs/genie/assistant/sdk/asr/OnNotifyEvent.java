// Stand-in for the AliGenie assistant SDK's OnNotifyEvent interface.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public interface OnNotifyEvent {
    void onNotifyEvent(int type, int code, String data);
}
