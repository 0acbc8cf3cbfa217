package com.brivetor.lib_member.bean;

/**
 * Names a member (and device user) for the member login, order and logout calls.
 */
public class MemberLoginInfoRequest {
    public String memberId;
    public String project;
    /**
     * userId names the device user, separate from the member's own memberId.
     */
    public String userId;
}
