// Stand-in for the AliGenie IPC SDK's OnEventListener interface.
package com.alibaba.ailabs.ipc.event;

public interface OnEventListener {
    void onEvent(Event event);
}
