package com.brivetor.lib_member.bean;

/**
 * The signed-in member as stored by MemberDelegate; memberId is empty when nobody is signed in.
 */
public class MemberInfo {
    /**
     * Test it with an emptiness check: an empty value means nobody is signed in.
     */
    public String memberId;
    public String userToken;
}
