/*
 * Holds four plain mutable values that a handler reports for an event: spokenMessage and the flags
 * isOpenFarMic, isForceClose and isHandled. Unlike MmiEvent and MmiEventResponse, it has no Bundle
 * conversion. A new instance starts with a null message and every flag false.
 */
package com.alibaba.ailabs.agui.event;

public class MmiEventReturn {
    private String spokenMessage;
    private boolean isOpenFarMic;
    private boolean isForceClose;
    private boolean isHandled;

    public MmiEventReturn() {
    }

    public String getSpokenMessage() {
        return this.spokenMessage;
    }

    public boolean isForceClose() {
        return this.isForceClose;
    }

    public boolean isHandled() {
        return this.isHandled;
    }

    public boolean isOpenFarMic() {
        return this.isOpenFarMic;
    }

    public void setForceClose(boolean forceClose) {
        this.isForceClose = forceClose;
    }

    public void setHandled(boolean handled) {
        this.isHandled = handled;
    }

    public void setOpenFarMic(boolean openFarMic) {
        this.isOpenFarMic = openFarMic;
    }

    public void setSpokenMessage(String spokenMessage) {
        this.spokenMessage = spokenMessage;
    }

    @Override
    public String toString() {
        // Lists all four fields and quotes the message.
        return "MmiEventReturn{spokenMessage=\'" + this.spokenMessage + '\'' + ", isOpenFarMic=" + this.isOpenFarMic + ", isForceClose=" + this.isForceClose + ", isHandled=" + this.isHandled + '}';
    }
}
