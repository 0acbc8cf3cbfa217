// Stand-in for the AliGenie assistant SDK's OnUserBindListener interface.
package com.alibaba.ailabs.genie.assistant.sdk.asr;

public interface OnUserBindListener {
    void onUserBind(boolean isNeedBind);

    void onQrCodeCallBack(String qrCode);
}
