/*
 * A static block reads the ubp and rop roots from UrlConfig once at class initialization, stores
 * them in PayConfig, and builds the login and pay URLs by appending a path to Host_ubp with no
 * separator inserted.
 */
package com.brivetor.liyuanhang_ott.config;

import com.brivetor.lib_member.PayConfig;
import com.prisazo.config.UrlConfig;

public class HostConfig {

    static {

        String ubpRoot = UrlConfig.getInstance().getApiUrls().getUbpUrl();
        String ropRoot = UrlConfig.getInstance().getApiUrls().getRopUrl();

        String ubpAttach = "product/member/login";
        String ropAttach = "product/sso/order";
        //后台域名
        PayConfig.Host_ubp = ubpRoot;
        PayConfig.Host_rop = ropRoot;
        //登录接口
        PayConfig.Login_url = PayConfig.Host_ubp + ubpAttach;
        //下单接口
        PayConfig.Pay_url = PayConfig.Host_ubp + ropAttach;
    }
}
