package com.telrito.xiqu.wxapi;

import com.prisazo.BaseWxEntryActivity;

/**
 * 微信分享及登陆回调类
 */
public class WXEntryActivity extends BaseWxEntryActivity {
}
