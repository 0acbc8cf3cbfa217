package com.telrito.xiqu.wxapi;

import com.prisazo.BaseWXPayEntryActivity;

/**
 * 微信支付回调类
 */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {


}
