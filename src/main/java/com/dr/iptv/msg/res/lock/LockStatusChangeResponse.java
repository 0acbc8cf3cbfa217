/*
 * Lock status change reply with no fields of its own. Each constructor passes straight to the
 * matching base constructor.
 */
package com.dr.iptv.msg.res.lock;

import com.dr.iptv.msg.res.base.Response;

public class LockStatusChangeResponse extends Response {

    public LockStatusChangeResponse() {
    }

    public LockStatusChangeResponse(int code, String text) {
        super(code, text);
    }

    public LockStatusChangeResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

    public LockStatusChangeResponse(String streamNo) {
        super(streamNo);
    }

}
