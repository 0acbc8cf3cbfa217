package com.dr.iptv.msg.vo;

/**
 * One search-engine result; nothing in the app reads its contents.
 */
public class SearchResVo {
}
