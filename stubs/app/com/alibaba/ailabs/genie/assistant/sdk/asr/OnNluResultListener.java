// Stand-in for the AliGenie assistant SDK's OnNluResultListener interface.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public interface OnNluResultListener {

    /**
     * Returns the app's own NLU JSON for the recognised text, or null to leave it to the assistant.
     */
    String onNluResult(String asrText);
}
