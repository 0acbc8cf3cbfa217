/*
 * Runs the launch screen: a full-screen window with the version label, then either the user
 * protocol dialog or the start flow straight away. The start flow registers for EventBus, requests
 * the splash background and initializes shared app services. The screen stays until a
 * LoginPayStatues event with action "loginInitAuthEnd" arrives on the main thread, then routes to
 * home and finishes. If the protocol is declined, the activity finishes and the app exits without
 * the start flow ever running.
 */
package com.brivetor.liyuanhang_ott.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.page.PageResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.vo.LoginPayStatues;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.widget.dialog.ProtocolDialog;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.process.constant.ConstantArg;
import com.telrito.xiqu.R;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 启动页面
 */
public class SplashActivity extends AppCompatActivity {
    protected TextView versionText;
    public RelativeLayout splashLayout;
    private ProtocolDialog protocolDialog;

    /**
     * 加载开机背景图
     */
    private void loadSplashBackground() {

        PayConfig.setOpenProcess(false);

        PageRequest request = new PageRequest();
        request.setCode(CommonConfig.adHomeTag);
        // Posts a page request for the configured ad home code; only onSuccess is overridden here,
        // and it writes the page's background image under "img_bg".
        HttpUtil.post(ConstantArg.getInstant().page_get(""), request, new BeanResponseCallback<PageResponse>(PageResponse.class) {
            @Override
            public void onSuccess(PageResponse response) {
                String bgImg = response.getPage().getBgImage();
                // An empty or missing image stores "" rather than skipping, so a value saved on an
                // earlier launch is replaced.
                if (!TextUtils.isEmpty(bgImg)) {
                    PrefUtils.putString(SplashActivity.this, "img_bg", bgImg);
                } else {
                    PrefUtils.putString(SplashActivity.this, "img_bg", "");
                }
            }
        });
    }

    /**
     * 初始化UI
     */
    private void initViews() {
        splashLayout = findViewById(R.id.rl_activity_splash);
        versionText = findViewById(R.id.text_view_version);
        LinearLayout showLoad = findViewById(R.id.ll_show_load);
        showVersion();
    }

    /**
     * 登录初始化完成后跳转首页
     */
    private void onLoginInitEnd() {
        jumpToHome();
    }

    /**
     * 显示用户协议弹窗
     */
    private void showProtocolDialog() {

        // One dialog instance is kept and reused if this method runs again, and both listeners are
        // reassigned on each call.
        if (protocolDialog == null) {
            protocolDialog = new ProtocolDialog();
        }
        protocolDialog.setOnLeftClickListener(v -> {
            finish();
            ActivityStack.getInstance().exitApp(13);
        });
        // Agreement is persisted before the flow starts, so the agreed flag is already stored when
        // startFlow runs.
        protocolDialog.setOnRightClickListener(v -> {
            SpHelper.setBoolean("is_agree_user_protocol", true);
            startFlow();
        });
        protocolDialog.show(getSupportFragmentManager());
    }

    /**
     * 显示版本号
     */
    private void showVersion() {
        // 显示版本号
        versionText.setText("V " + AppUtils.getAppVersionName() + " (" + CommonConfig.payChannel + ")");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this order
        // cannot be changed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_splash);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fullScreen(true);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();

        initViews();

        // When no protocol is needed the start flow begins at once; otherwise it waits for the
        // dialog's right button.
        if (CommonConfig.shouldShowProtocol()) {
            //用户协议
            showProtocolDialog();
        } else {
            startFlow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the background and child views after destroy drops the layout's references to
        // them.
        splashLayout.setBackgroundResource(0);
        splashLayout.removeAllViews();
        // Registration happens only inside startFlow, which never runs after a declined protocol,
        // so the check avoids unregistering an unregistered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread so the navigation in jumpToHome can touch the UI; events with
     * any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginAuth(LoginPayStatues loginPayStatues) {
        if ("loginInitAuthEnd".equals(loginPayStatues.mAction)) {
            onLoginInitEnd();
        }
    }

    /**
     * 启动流程
     */
    protected void startFlow() {
        // Registration comes before service init, so a login-end event posted while services start
        // can still reach onLoginAuth.
        registerEventBus();
        loadSplashBackground();
        initAppServices();
    }

    public void initAppServices() {
        AppCommon.getInstance().initApp();
        // Redraws the label after init so it reads payChannel again, in the form "V <versionName>
        // (<payChannel>)".
        showVersion();
    }

    /**
     * 跳转到Home页面
     */
    protected void jumpToHome() {
        // The router moves to home and this activity finishes, so the splash screen leaves the
        // back stack.
        SkipRouter router = new SkipRouter(SplashActivity.this);
        router.backToHome();
        finish();
    }

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
