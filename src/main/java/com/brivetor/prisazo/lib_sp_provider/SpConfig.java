/*
 * Supplies the content URI that SpHelper addresses. baseUri is fixed when the class loads, so
 * reassigning authority later does not change it.
 */
package com.brivetor.prisazo.lib_sp_provider;

/**
 * 存储配置
 *
 */
public class SpConfig {
    public static String scheme = "content://";
    public static String authorityPrefix = "";
    public static String authoritySuffix = "com.brivetor.prisazo.sphelper";
    public static String authority = "com.brivetor.prisazo.sphelper";
    public static String baseUri = scheme + authority;
}
