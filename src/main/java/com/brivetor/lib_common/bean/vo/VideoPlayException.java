/*
 * Unchecked exception that carries a return code and a display message alongside the usual
 * Throwable message and cause.
 */
package com.brivetor.lib_common.bean.vo;

/**
 *    desc   : 播放异常
 */
public class VideoPlayException extends RuntimeException {

    private String retCd;

    private String msgDes;

    /**
     * No message goes to the super constructor, so getMessage() returns null; only retCd and
     * msgDes hold the detail.
     */
    public VideoPlayException(String retCd, String msgDes) {
        this.retCd = retCd;
        this.msgDes = msgDes;
    }

    public String getMsgDes() {
        return msgDes;
    }

    public String getRetCd() {
        return retCd;
    }

    public void setMsgDes(String msgDes) {
        this.msgDes = msgDes;
    }

    public void setRetCd(String retCd) {
        this.retCd = retCd;
    }

    public VideoPlayException(String message, String retCd, String msgDes) {
        super(message);
        this.retCd = retCd;
        this.msgDes = msgDes;
    }

    /**
     * Keeps the cause so a wrapped failure stays reachable through getCause().
     */
    public VideoPlayException(String message, Throwable cause, String retCd, String msgDes) {
        super(message, cause);
        this.retCd = retCd;
        this.msgDes = msgDes;
    }
}
