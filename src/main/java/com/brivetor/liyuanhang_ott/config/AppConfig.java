/*
 * A static block runs once when App.initApp first creates this class, setting the shared ad page
 * code and app id, the project and node codes, the debug pay channel flag and the free preview
 * length of 180.
 */
package com.brivetor.liyuanhang_ott.config;

import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.process.constant.ConstantValue;

public class AppConfig extends CommonConfig {


    static {

        adHomeTag = "ad_lyh2.0_home";
        appId = "liyuanhang_ott";
        ConstantValue.project = "lyhxcx";
        ConstantValue.nodeCode = "001000";
        PayConfig.CHANNEL_DEBUG = false;

        // 试看时长
        ConstantValue.timeFree = 180;

    }

}
