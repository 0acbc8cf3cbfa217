package com.brivetor.lib_common.bean.vo;

/**
 * The member info carried by MemberInfoResponse; nothing in the app reads its contents.
 */
public class MemberVo {
}
