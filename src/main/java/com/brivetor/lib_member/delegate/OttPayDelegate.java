/*
 * Holds the single IThirdPay registered through registerPayWay and forwards payment setup, payment
 * and cleanup to it; when none is registered, each call only logs. getInstance is synchronized, so
 * concurrent first calls share one instance.
 */
package com.brivetor.lib_member.delegate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * 支付的管理器，真正支付由其调用实现类执行
 */
public class OttPayDelegate {

    private static final String TAG = "OttPayDelegate";
    private static OttPayDelegate delegate;

    public static synchronized OttPayDelegate getInstance() {
        if(delegate == null) {
            delegate = new OttPayDelegate();
        }
        return delegate;
    }

    private OttPayDelegate() {

    }

    private IThirdPay pay;

    /**
     * 注册支付方式
     * @param pay 支付实现类
     * */
    public void registerPayWay(IThirdPay pay) {
        // A later registration replaces the earlier one; passing null sends every call back to the
        // logging-only path.
        this.pay = pay;
    }

    public IThirdPay getPay() {
        return pay;
    }

    /**
     * 进行支付流程初始化
     * @param context Application
     * */
    public void loadThirdPayInit(Application context) {
        if(pay != null) {
            pay.initPay(context);
        } else {
            Log.w(TAG, "未知渠道，默认走平台支付");
        }
    }

    /**进行支付流程
     * @param orderinfo 订单信息字符串
     * @param context 发起支付的界面
     * */
    public void toPay(Context context, String orderinfo) {
        if(pay != null) {
            // Only a null order is rejected here; empty strings are passed on, though the web
            // bridge already drops them.
            if(orderinfo == null) {
                Log.e(TAG, "没有订单信息");
               return;
            }
            pay.toPay(context, orderinfo);
        } else {
            Log.e(TAG, "initPay失败或未知渠道信息");
        }
    }

    /**清理支付实现*/
    public void clean(Context context) {
        if(pay != null) {
            pay.clean(context);
        } else {
            Log.e(TAG, "initPay失败或未知渠道信息");
        }
    }
}
