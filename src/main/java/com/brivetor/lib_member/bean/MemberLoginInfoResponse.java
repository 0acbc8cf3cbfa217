package com.brivetor.lib_member.bean;

import com.dr.iptv.msg.res.base.Response;

/**
 * logoutFlag 0 means the member's session has ended and the app must sign out.
 */
public class MemberLoginInfoResponse extends Response {
    /**
     * A field missing from the response stays 0 and so also means sign out.
     */
    public int logoutFlag;
}
