/*
 * Hosts a full-screen web page. startWithBackground appends user, device and project parameters to
 * EPG URLs and launches the activity class supplied by the user manager. onCreate reads the URL,
 * the EPG flag and the loading background from the intent extras. It builds a FrameLayout holding
 * the WebView, a title bar and a loading overlay, exposes EpgWebBridge2 to JavaScript and loads
 * the page; the overlay is removed 600 ms after a page finishes. Keys go to EpgKeyCodeUtil only
 * while the activity is resumed, the shared epgRun flag marks a running page, and an ACTION_FINISH
 * broadcast closes the screen.
 */
package com.brivetor.lib_common.ui.epg;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.process.constant.ConstantValue;

import app.util.LogUtils;

import java.lang.reflect.Field;

/**
 * 加载网页的 WebView 界面
 */

public class EPGWebviewActivity extends BaseActivity {
    /**
     * Broadcast action that makes a running instance finish; the receiver is registered in
     * onCreate and unregistered in onDestroy.
     */
    public static String ACTION_FINISH = "epgwebview_finish";

    /**
     * Bound to the looper of the thread that constructs the activity. It is used only for the
     * delayed overlay removal, and all its callbacks are cleared in onDestroy.
     */
    private final Handler handler = new Handler();
    private WebView webView;

    private String url;
    /**
     * True for EPG pages, which get the extra query parameters and are routed to the EPG key
     * handler.
     */
    private boolean isEpg;

    private View titleBar;
    private View loadingView;
    private FrameLayout container;

    /**
     * Set in onResume and cleared in onPause; while it is false, every key event is consumed
     * without being handled.
     */
    private boolean resumed;

    /* 为js提供的接口类 */
    private EpgWebBridge2 jsBridge;
    /**
     * Drawable resource for the loading overlay; it stays bcg_3 when the extra is absent.
     */
    private int loadingBackground;

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the ACTION_FINISH action closes the activity; a null or different action is
            // ignored.
            if (intent.getAction() != null && intent.getAction().equals(ACTION_FINISH)) {
                finish();

            }
        }
    };


    private void loadPage() {
        LogUtils.debug("==>", "loadUrl=>" + url);
        webView.loadUrl(url);
    }

    /**
     * Uses reflection to walk from WebView's mWebViewCore through the mBrowserFrame type to the
     * static sConfigCallback, then clears that callback's mWindowManager. A null sConfigCallback
     * leaves everything untouched, and any exception, such as a field not being found, is
     * swallowed so onDestroy carries on.
     */
    private void releaseConfigCallback() {
        try {
            //反射获取自己
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            //获取到字段的类类型
            Class fieldClazz = field.getType();
            //获取这个类型的mBrowserFrame
            Field field1 = fieldClazz.getDeclaredField("mBrowserFrame");
            Class field1Clazz = field1.getType();
            Field field2 = field1Clazz.getDeclaredField("sConfigCallback");
            // get(null) below reads sConfigCallback as a static field, so no instance is needed.
            field2.setAccessible(true);
            //获取sConfigCallback的值
            Object configCallback = field2.get(null);
            if (null == configCallback) {
                return;
            }
            Field field3 = field2.getType().getDeclaredField("mWindowManager");
            field3.setAccessible(true);
            field3.set(configCallback, null);
        } catch (Exception e) {

        }

    }

    /**
     * Runs on the handler: removes the loading overlay from the container and drops the reference
     * to it.
     */
    private final Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            container.removeView(loadingView);
            loadingView = null;
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Before onResume or after onPause, every key is consumed here and reaches neither the
        // page nor the activity.
        if (!resumed) {
            return true;
        }
        Log.i("EPGWebviewActivity", "dispatchKeyEvent: keyCode = "+event.getKeyCode());
        // For the back key, a non-EPG page with the home page hidden goes to the URL handler,
        // which is told whether the URL starts with http. An EPG page with the home page hidden
        // goes to the EPG handler. When homePageVisible is true, the activity goes back and false
        // is returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isEpg&&!EpgWebBridge2.homePageVisible) {
                return EpgKeyCodeUtil.handleUrlKeyEvent(webView, event, url.startsWith("http"));
            } else if (!EpgWebBridge2.homePageVisible) {
                return EpgKeyCodeUtil.handleKeyEvent(webView, event);
            } else {
                onBackPressed();
                return false;

            }
        }
        // Every other key goes to the EPG or the URL handler, depending on isEpg.
        if (isEpg) {
            return EpgKeyCodeUtil.handleKeyEvent(webView, event);

        } else {
            return EpgKeyCodeUtil.handleUrlKeyEvent(webView, event, url.startsWith("http"));

        }
    }

    @Override
    public void onBackPressed() {
        Log.i("EPGWebviewActivity", "onBackPressed");
        // Skipped while the activity is already finishing; otherwise epgRun is cleared before
        // leaving.
        if (!isFinishing()) {
            SpHelper.setBoolean("epgRun",false);
            super.onBackPressed();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            container.setTransitionGroup(true);
        }

        setContentView(container);

        // Reads the extras written by startWithBackground. For example, start() passes -1 as the
        // background, so no background extra is written and bcg_3 is used.
        Intent intent = getIntent();
        if (intent != null) {
            // 获取网页地址
            url = intent.getStringExtra("KEY_4_URL");
            isEpg = intent.getBooleanExtra("KEY_4_IS_EPG", false);
            loadingBackground = intent.getIntExtra("KEY_4_BACKGROUND", R.drawable.bcg_3);
        }

        // The views are built before the receiver is registered, so a finish broadcast can only
        // arrive once the WebView exists.
        initViews();
        registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH));
    }


    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(finishReceiver);
        SpHelper.setBoolean("epgRun",false);


        releaseConfigCallback();
        if (webView != null) {
            //加载null内容
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.freeMemory();
            webView.destroy();
            container.removeView(webView);
            webView = null;
        }

        // Cancels any pending overlay removal so that it cannot run after teardown.
        handler.removeCallbacksAndMessages(null);
        // The bridge is detached after the WebView has been destroyed.
        if (jsBridge != null) {
            jsBridge.detachActivity();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The bridge is told false, then the WebView and its JavaScript timers are paused;
        // pauseTimers applies to every WebView in the process, which is why onResume resumes them.
        if (jsBridge != null) {
            jsBridge.onHomeStateChanged(false);
        }
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
        resumed = false;
    }

    @Override
    protected void onResume() {
        // Set first; after that the bridge is told true and the WebView and its timers resume.
        resumed = true;
        super.onResume();
        if (jsBridge != null) {
            jsBridge.onHomeStateChanged(true);
        }
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }


    /**
     * 创建标题栏、WebView 和加载视图并加载网页
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        // Marks the page as running; onBackPressed and onDestroy clear the flag.
        SpHelper.setBoolean("epgRun",true);

        //使用自定义的loadingView
        loadingView = View.inflate(this, R.layout.loading_layout, null);

        // Inflated against the container to get its layout params, but attached later with
        // explicit params.
        titleBar = LayoutInflater.from(this).inflate(R.layout.layout_title_bar, container, false);

        webView = new WebView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP;
        // The title bar spans the full width at the top, with a 28-pixel top margin.
        layoutParams.topMargin = 28;
        container.addView(titleBar, layoutParams);
        // Index 0 puts the WebView beneath the title bar. The loading view, added afterwards, lies
        // over both until hideLoadingTask removes it.
        container.addView(webView, 0);
        loadingView.setBackground(getResources().getDrawable(loadingBackground));
        container.addView(loadingView);

        WebSettings webSettings = webView.getSettings();

        // JavaScript is needed for the AndroidWebView bridge. Saved passwords are off, and pages
        // are laid out by their viewport and zoomed out to fit.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(webSettings.getMixedContentMode());
        }

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setVerticalScrollbarOverlay(true);

        webView.canGoBack();
        jsBridge = new EpgWebBridge2(this, webView);
        // Page scripts reach the bridge under the name AndroidWebView.
        webView.addJavascriptInterface(jsBridge, "AndroidWebView");

        webView.setBackground(null);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //延时消失
                handler.removeCallbacks(hideLoadingTask);
                handler.postDelayed(hideLoadingTask, 600);
            }

            @Override
            public void onPageStarted(WebView web, String s, Bitmap bitmap) {
                super.onPageStarted(web, s, bitmap);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            }


            @Override
            public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                Log.i("EPGWebviewActivity", "onUnhandledKeyEvent: keyCode = "+event.getKeyCode());
                super.onUnhandledKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                Log.i("EPGWebviewActivity", "shouldOverrideKeyEvent: keyCode = "+event.getKeyCode());
                // Returning true stops the WebView from processing any key itself, so key handling
                // stays with dispatchKeyEvent and EpgKeyCodeUtil.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is handled here and true is returned: an empty URL is dropped,
                // a URL starting with activity closes this screen, and any other URL loads in the
                // same WebView.
                Log.i("EPGWebviewActivity", "shouldOverrideUrlLoading: " +url);
                if (TextUtils.isEmpty(url)) {
                    return true;
                }

                if (url.startsWith("activity")) {
                    finish();

                } else {
                    view.loadUrl(url);
                }

                return true;
            }
        });

        loadPage();
    }


    public static void start(Context context, String url, boolean isEpg) {
        // Passing -1 means no background extra is written, so onCreate falls back to bcg_3.
        startWithBackground(context, url, isEpg, -1);
    }

    /**
     * 启动epg界面
     */
    private static void startWithBackground(Context context,
                                            String url, boolean isEpg, int background) {
        // An empty or null URL starts nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only EPG URLs get the common parameters: user, project, member, device uuid, item,
        // manufacturer, access, province, node, channel name and model, plus salesId when it is
        // non-empty.
        if (isEpg) {
            StringBuilder sb = new StringBuilder();
            sb.append("&userId=").append(UserIdUtils.getUserId())
                .append("&project=").append(ConstantValue.project)
                .append("&memberId=").append(UserManager.getMemberId())
                .append("&uuid=").append(CommonConfig.deviceUuid)
                .append("&item=").append(PayConfig.getProjectItem())
                .append("&stbType=").append(Build.MANUFACTURER)
                .append("&accessId=").append(ConstantValue.accessId)
                .append("&provinceId=").append(ConstantValue.provinceId)
                .append("&nodeCode=").append(ConstantValue.nodeCode)
                .append("&appVersionName=").append(CommonConfig.channelName)
                .append("&device=").append(Build.MODEL)
            ;
            String saleId = PayConfig.getSalseId();
            if (!TextUtils.isEmpty(saleId)) {
                sb.append("&salesId=").append(saleId);
            }

            // 网址公参
            if (url.contains("?")) {
                // A URL that already has a query gets the pairs appended directly. One without a
                // query first gets ?1=1, so every pair can start with &; for example, a path
                // ending in /index becomes /index?1=1&userId=….
                url += sb.toString();
            } else {
                url += "?1=1" + sb.toString();
            }

        }

        // The target activity class comes from the user manager. The background is put only when
        // it is positive, so otherwise the default in onCreate applies.
        Intent intent = new Intent(context, AppCommon.getInstance().getUserManager().epgWebActivity());
        intent.putExtra("KEY_4_URL", url);
        intent.putExtra("KEY_4_IS_EPG", isEpg);
        if (background > 0) {
            intent.putExtra("KEY_4_BACKGROUND", background);
        }
        context.startActivity(intent);
    }

}
