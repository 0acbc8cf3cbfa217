/*
 * Lock information reply with a password string and an int status. The constructors mirror the
 * base ones, so a reply can start with just a stream number and get its code later.
 */
package com.dr.iptv.msg.res.lock;

import com.dr.iptv.msg.res.base.Response;

public class LockInfoResponse extends Response {
    private String pwd;
    /**
     * Stays 0 unless setStatus is called, because no constructor sets it.
     */
    private int status;

    public LockInfoResponse() {
    }

    public String getPwd() {
        return pwd;
    }

    public int getStatus() {
        return status;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LockInfoResponse(int code, String text) {
        super(code, text);
    }

    public LockInfoResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

    public LockInfoResponse(String streamNo) {
        super(streamNo);
    }

}
