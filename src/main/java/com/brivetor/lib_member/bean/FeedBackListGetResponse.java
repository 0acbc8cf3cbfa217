package com.brivetor.lib_member.bean;

import com.dr.iptv.msg.res.base.Response;

import java.util.List;

/**
 * The feedback problem list, under the key list.
 */
public class FeedBackListGetResponse extends Response {
    /**
     * The public field is named list to match the response key.
     */
    public List<FeedBackVo> list;
}
