package com.dr.iptv.msg.vo;

/**
 * One day's record in the day-record response; nothing in the app reads its contents.
 */
public class DayRec {
}
