package com.dr.iptv.msg.vo;

/**
 * One winner entry in the win-info response; nothing in the app reads its contents.
 */
public class WinInfo {
}
