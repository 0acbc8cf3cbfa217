// Stand-in for the AliGenie AGUI SDK's OnMmiEventCallback interface.
package com.alibaba.ailabs.agui.event;

public interface OnMmiEventCallback {
    MmiEventResponse onDispatchEvent(MmiEvent event);
}
