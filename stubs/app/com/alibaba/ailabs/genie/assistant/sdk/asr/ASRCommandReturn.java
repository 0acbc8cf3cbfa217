// Stand-in for the AliGenie assistant SDK's ASRCommandReturn: whether the app handled a voice command.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public class ASRCommandReturn extends ASRParams {

    /**
     * True when the app acted on the command itself.
     */
    public boolean mIsHandled;

    @Override
    public String getReturnEx() {
        return String.valueOf(mIsHandled);
    }
}
