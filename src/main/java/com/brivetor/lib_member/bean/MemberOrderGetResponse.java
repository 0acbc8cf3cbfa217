package com.brivetor.lib_member.bean;

import com.dr.iptv.msg.res.base.Response;

/**
 * The member's order records; only the code and text are read.
 */
public class MemberOrderGetResponse extends Response {
}
