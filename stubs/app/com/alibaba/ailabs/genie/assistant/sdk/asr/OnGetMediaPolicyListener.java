// Stand-in for the AliGenie assistant SDK's OnGetMediaPolicyListener interface.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public interface OnGetMediaPolicyListener {
    int onGetMediaPolicy();
}
