package com.dr.iptv.util;

/**
 * Page type of the search-engine result list; nothing in the app reads its contents.
 */
public class EnginePage<T> {
}
