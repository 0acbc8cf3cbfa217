// Stand-in for the AliGenie assistant SDK's OnFocusChangeListener interface.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public interface OnFocusChangeListener {
    void onFocusChange(boolean isFocus);
}
