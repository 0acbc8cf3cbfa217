package com.dr.iptv.msg.vo;

/**
 * One vote entry in the vote-info page; nothing in the app reads its contents.
 */
public class VoteVo {
}
