// Stand-in for the AliGenie assistant SDK's IFaceRecognizeCallback interface.
package com.alibaba.ailabs.genie.assistant.sdk.agis;

public interface IFaceRecognizeCallback {
    void onFaceRecognize(String code);
}
