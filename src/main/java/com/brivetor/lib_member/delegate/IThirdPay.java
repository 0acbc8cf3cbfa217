package com.brivetor.lib_member.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * 定义支付的代理接口
 * */
public interface IThirdPay {

    /**支付方式初始化*/
    void initPay(Application baseApplication);

    /**启用支付流程*/
    void toPay(Context context, String data);

    /**清理支付sdk*/
    void clean(Context context);

    /**支付标准回调结果*/
    void onResult(Activity context, Integer requestCode, Integer resultCode, Intent data);
}
