package com.brivetor.lib_common.bean;

/**
 * One resource entry of the play history page; nothing in the app reads its contents.
 */
public class HistoryResVo {
}
