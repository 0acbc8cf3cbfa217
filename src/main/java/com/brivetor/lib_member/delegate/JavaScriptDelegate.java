/*
 * Bridges a WebView page to the app. Its @JavascriptInterface methods let page script close the
 * hosting Activity, open the login route, or hand an order string to OttPayDelegate for payment,
 * while evaluateJavascript lets native code run script in the page. The toLogin flag records that
 * the page ended for login, and release() drops the Activity and WebView and cleans the payment
 * implementation.
 */
package com.brivetor.lib_member.delegate;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_member.PayConfig;

/**
 * 网页适用的接口
 */
public class JavaScriptDelegate {

    private static final String TAG = "JavaScriptDelegate -->";

    private WebView webView;
    private Activity context;
    public boolean resume;
    private int bgRes;
    private boolean toLogin;

    public int getBgRes() {
        return bgRes;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public boolean isResume() {
        return resume;
    }

    public void setResume(boolean resume) {
        this.resume = resume;
    }

    public boolean isToLogin() {
        return toLogin;
    }

    public JavaScriptDelegate(Activity context, WebView webView, int paytype, String projectItem, String userId) {
        this.context = context;
        this.webView = webView;
        this.paytype = paytype;
        this.projectItem = projectItem;
        this.userId = userId;
    }

    /**清理连接*/
    public void release() {
        // The Activity is kept in a local before the field is cleared so that OttPayDelegate.clean
        // still receives it.
        Activity activity = context;
        resume = false;
        context = null;
        webView = null;
        OttPayDelegate.getInstance().clean(activity);
    }

    public void evaluateJavascript(WebView webView, String string) {
        if (null == webView) {
            return;
        }
        // evaluateJavascript exists from API 19 and returns the script result, which is logged
        // when non-empty; older versions fall back to loading a javascript: URL, which gives no
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(string, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if(!TextUtils.isEmpty(value)) {
                        Log.d("==>", value);
                    }
                }
            });
        } else {
            webView.loadUrl("javascript:" + string);
        }
    }

    /**关闭整个网页*/
    @android.webkit.JavascriptInterface
    public void close() {
        context.finish();
    }

    @android.webkit.JavascriptInterface
    /**调起登录并关闭当前网页*/
    public void toLogin(String json, int webColor) {
        Log.d("==>", "toLogin");
        // The flag is set before finishing so that code holding this delegate can tell, through
        // isToLogin, a login hand-off from an ordinary close.
        toLogin = true;
        SkipRouter ssoRouter = new SkipRouter(context);
        ssoRouter.openLogin(true);
        context.finish();
    }

    @android.webkit.JavascriptInterface
    /**调起登录并关闭当前网页*/
    public void toLogin(String json, int webColor, String bgUrl) {
        Log.d("==>", "toLogin" + json + "-" + webColor + "-" + bgUrl);
        toLogin = true;
        SkipRouter ssoRouter = new SkipRouter(context);
        ssoRouter.openLogin(true);
        context.finish();
    }

    @android.webkit.JavascriptInterface
    /**打开登录路由，不要求登录*/
    public void ssoOrder(String orderInfo, int payType) {
        Log.e("==>", "====" + orderInfo + "==" + payType);
        // Unlike toLogin, this opens the login route with false and leaves the page open; the
        // order text and pay type are only logged.
        SkipRouter ssoRouter = new SkipRouter(context);
        ssoRouter.openLogin(false);
    }

    /**用户id*/
    private String userId;
    /**套餐包含项目*/
    private String projectItem;
    /**pay type*/
    private int paytype;


    @android.webkit.JavascriptInterface
    /**支付，将订单信息交给支付代理*/
    public void pay(String order) {
        Log.d("==>", "order:" + order);
        if(PayConfig.Pay_debug && context != null) {
            Toast.makeText(context, "===" + order, Toast.LENGTH_LONG).show();
        }
        // A null or empty order is ignored; any other order goes unchanged to the registered
        // payment implementation through OttPayDelegate.
        if (!TextUtils.isEmpty(order)) {
            OttPayDelegate.getInstance().toPay(context, order);
        }
    }
}
