package com.brivetor.liyuanhang_ott.config;

import com.brivetor.lib_member.PayConfig;

/**
 * Static block runs once per process; App.initApp triggers it with new HostConfig() so the pay
 * endpoints exist before super.initApp().
 */
public class HostConfig {

    static {

        String ubpRoot = "http://wechat.service.example/API_UBP/";
        String ropRoot = "http://wechat.service.example/API_ROP/";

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
