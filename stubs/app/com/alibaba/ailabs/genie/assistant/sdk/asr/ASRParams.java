// Stand-in for the AliGenie assistant SDK's ASRParams: the answer sent back to the assistant for a command.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public abstract class ASRParams {

    /**
     * The answer as the text sent back to the assistant.
     */
    public abstract String getReturnEx();
}
