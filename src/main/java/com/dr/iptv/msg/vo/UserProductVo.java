package com.dr.iptv.msg.vo;

/**
 * A user's product entry in the login-init and product-query responses; nothing in the app reads its contents.
 */
public class UserProductVo {
}
