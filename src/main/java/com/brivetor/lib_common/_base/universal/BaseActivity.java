/*
 * Base for the app's activities: it sets up a full-screen, keep-screen-on window with an immersive
 * status bar, a Router and a window background, and runs every key event through a fixed chain.
 * dispatchKeyEvent first ends the whole activity stack on HOME, then applies a debounce that also
 * plays the key sound, checks two hidden key sequences that open test screens, and only then
 * offers the event to the subclass hook, fragments and the framework. onDestroy releases focus,
 * views, the Router's context and any EventBus registration before the framework teardown.
 */
package com.brivetor.lib_common._base.universal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.BaseVoiceActivity;
import com.brivetor.lib_common._base.sound.SoundManager;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.ui.activity.AlbumDetailsActivity;
import com.brivetor.lib_common.ui.activity.ArtistDetailActivity2;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.activity.test.TestMainActivity;
import com.brivetor.lib_common.utils.ActivityUtils;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.KeySequenceDetector;
import com.brivetor.library_base_project.keyevent.FragmentKeyDispatcher;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefUtils;

import tv.prisazo.cn.libfocuslayout.leanback.BackgroundController;

public abstract class BaseActivity extends BaseVoiceActivity implements ViewTreeObserver.OnGlobalFocusChangeListener {
    protected final String tag = getClass().getSimpleName();
    public SkipRouter navigator;

    protected Activity activity;

    private BackgroundController leanbackFocus;
    Drawable background;
    /**
     * Minimum gap in milliseconds between accepted key-down events; public, so subclasses can
     * change it.
     */
    public int debounceMillis = 120;
    protected View rootView;
    private KeySequenceDetector keyFilter;


    /**
     * The detector is created on first use; a match opens the test entry but does not consume the
     * event, which still goes through the debounce and arrow-sequence checks.
     */
    private boolean handleKeyEvent(KeyEvent event) {
        if (keyFilter == null) {
            keyFilter = new KeySequenceDetector();

        }
        if (keyFilter.handleKeyEvent(event)) {
            //检测到按键序列进入测试界面
            navigator.openTestEnter();
        }
        // A debounced key is consumed here, so it never reaches the arrow-sequence history or any
        // later handler.
        if (isDebounced(event)) return true;
        return checkCheatCode(event);
    }

    private long lastKeyTime;
    /**
     * Ring buffer of the last eight arrow-key codes; keyHistoryIndex counts arrow presses since
     * the last reset and picks the slot.
     */
    private int[] keyHistory = new int[8];
    private int keyHistoryIndex = 0;

    private boolean checkCheatCode(KeyEvent event) {
        // Only key-down events feed the history; key-up events pass through untouched.
        if (event.getAction() == KeyEvent.ACTION_UP) return false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN ||
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // The newest key goes into slot index % 8, so slots index+1 through index+8 (mod 8)
            // run from oldest to newest.
            keyHistory[keyHistoryIndex % keyHistory.length] = event.getKeyCode();
            // Matches when the last eight arrow presses were DOWN, UP, RIGHT, LEFT, DOWN, UP,
            // RIGHT, LEFT; slot (index+8) % 8 is the key just stored. The zeroed buffer holds no
            // arrow codes, so at least eight presses are needed.
            if (keyHistory[(keyHistoryIndex + 1) % 8] == KeyEvent.KEYCODE_DPAD_DOWN &&
                    keyHistory[(keyHistoryIndex + 2) % 8] == KeyEvent.KEYCODE_DPAD_UP &&
                    keyHistory[(keyHistoryIndex + 3) % 8] == KeyEvent.KEYCODE_DPAD_RIGHT &&
                    keyHistory[(keyHistoryIndex + 4) % 8] == KeyEvent.KEYCODE_DPAD_LEFT &&
                    keyHistory[(keyHistoryIndex + 5) % 8] == KeyEvent.KEYCODE_DPAD_DOWN &&
                    keyHistory[(keyHistoryIndex + 6) % 8] == KeyEvent.KEYCODE_DPAD_UP &&
                    keyHistory[(keyHistoryIndex + 7) % 8] == KeyEvent.KEYCODE_DPAD_RIGHT &&
                    keyHistory[(keyHistoryIndex + 8) % 8] == KeyEvent.KEYCODE_DPAD_LEFT) {
                // After a match the history is reset, so a ninth press cannot reuse the same
                // sequence.
                startActivity(new Intent(this, TestMainActivity.class));
                keyHistory = new int[8];
                keyHistoryIndex = 0;
                return true;
            }
            keyHistoryIndex++;
        } else {
            // Any non-arrow key-down breaks the sequence and clears the history.
            if (keyHistoryIndex > 0) {
                keyHistory = new int[8];
                keyHistoryIndex = 0;
            }
        }
        return false;
    }

    /**
     * Compares against the last accepted key-down, not the last received. Example with the default
     * 120 ms: downs at 0, 100 and 250 ms give 100 dropped (100 ≤ 120) and 250 accepted (250 − 0 >
     * 120). Only accepted downs play the key sound; key-up events are never dropped.
     */
    private boolean isDebounced(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            if (now - lastKeyTime <= this.debounceMillis) {
                return true;
            }
            lastKeyTime = now;
            SoundManager.playKeySound();

        }
        return false;
    }

    /**
     * Returns the rootView field, which this class never assigns; it is null unless a subclass
     * sets it.
     */
    private View getRootView() {
        return rootView;
    }


    //初始化Router
    private void initNavigator() {
        activity = this;
        // Every other Router call in this class depends on this; onDestroy sets the field back to
        // null.
        navigator = AppCommon.getInstance().createRouter(this);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        LogUtils.info(tag, "dispatchKeyEvent: keyCode = " + keyCode + ", action = " + event.getAction());
        //按下HOME键时结束所有Activity
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // HOME ends every Activity in the stack but the event still continues down the chain
            // below.
            if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
                LogUtils.info(tag, " dispatchKeyEvent => finishAllActivity ");
                ActivityStack.getInstance().exit();
            }
        }
        // Order matters: debounce and hidden sequences, then the subclass hook, then fragments
        // before key dispatch, then the framework.
        if (handleKeyEvent(event)) return true;
        if (interceptKeyEvent(event)) return true;
        if (FragmentKeyDispatcher.dispatchPreKeyEvent(this, event))
            return true;
        return super.dispatchKeyEvent(event);
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 点击back按钮，结束所有Activity
     *
     * @param view
     */
    public void onBackHomeClick(View view) {
        ActivityStack.getInstance().exit();
    }

    @Override
    public void onBackPressed() {
        // Main, album detail and artist detail screens are excluded; the redirect happens only
        // when "backmain" is set and "epgRun" is not.
        if (!(this instanceof MainActivity) && !(this instanceof AlbumDetailsActivity) && !(this instanceof ArtistDetailActivity2) && SpHelper.getBoolean("backmain", false) && !SpHelper.getBoolean("epgRun", false)) {
            if (navigator != null) {
                Log.e(tag, " backmain => openHomeActivity ");
                // The flag is cleared first so only one back press is redirected home.
                SpHelper.setBoolean("backmain", false);

                navigator.backToHome();
            }
        }

        // Runs in every case, so the current Activity still handles back after the redirect.
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Subclasses get a true/false landscape signal through onOrientationChanged on every
        // configuration change.
        onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    protected void onOrientationChanged(boolean isLandScape) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.info(tag, "onCreate: 打开页面，openActivity = " + getClass().getName());
        // Applies only on API level 26 and must run before super.onCreate.
        if (Build.VERSION.SDK_INT == 26) {
            if (AppUtils.isTranslucent(this)) {
                AppUtils.resetOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, so subclasses must set their content
        // only after this super call returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 应用运行时，保持屏幕高亮，不锁屏

        //对Router变量进行初始化
        initNavigator();
        try {

            // Any failure while loading the background is swallowed so window setup and the status
            // bar still complete.
            loadBackground();

        } catch (Exception e) {

        }

        //初始化沉浸式状态栏
        initImmersionBar();
    }

    /**
     * 是否全沉浸状态栏
     */
    protected boolean isImmersionBarEnabled() {
        // Subclasses return false to keep the status bar untransparent.
        return true;
    }

    private boolean shouldUseImmersion() {
        return true;
    }

    /**
     * 初始化沉浸式状态栏
     */
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar immersion = com.gyf.immersionbar.ImmersionBar.with(this);
        View targetView = getImmersionTargetView();
        if (targetView != null) {
            // A subclass-supplied view is treated as the title bar so its layout accounts for the
            // status bar.
            immersion.titleBar(targetView);
        }
        immersion.fullScreen(shouldUseImmersion());
        if (isImmersionBarEnabled()) {
            immersion.transparentStatusBar();
        }
        // None of the builder settings take effect until this call.
        immersion.init();
    }

    /**
     * 获取要应用沉浸式的目标View
     *
     * @return 默认为null
     */
    @Nullable
    protected View getImmersionTargetView() {
        return null;
    }

    protected int getDefaultBackgroundRes() {
        // Returning 0 from an override makes loadBackground fall back to this same drawable.
        return R.drawable.defalut_bj_5;
    }

    /**
     * 子类可重写此方法处理按键事件
     *
     * @param event
     * @return true表示事件已被拦截处理，false表示不拦截
     */

    public boolean interceptKeyEvent(KeyEvent event) {
        // Called after the debounce and hidden-sequence checks; returning true stops fragments and
        // the framework from seeing the event.
        return false;
    }


    protected boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fragments get first refusal on key-down; the framework only sees the key if none handles
        // it.
        if (FragmentKeyDispatcher.dispatchKeyEventToFragments(this, keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (FragmentKeyDispatcher.dispatchKeyEvent(this, keyCode, event))
            return true;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        LogUtils.info(tag, "onPause: ");
        super.onPause();


    }

    protected void registerEventBus() {
        // The check avoids registering the same subscriber twice; onDestroy unregisters it.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        Log.i(tag, "onDestroy: 销毁开始");
        View rootView = getRootView();
        if (rootView != null) {
            rootView.clearFocus();
        }
        try {
            // Failures while clearing views are only printed so the remaining teardown still runs.
            ActivityUtils.clearViews((ViewGroup) findViewById(android.R.id.content));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (navigator != null) {
            // The Router's context is cleared before the field is dropped, so any holder of that
            // Router no longer points at this Activity.
            navigator.setContext(null);
            navigator = null;
        }
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        Log.i(tag, "onStart: ");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.i(tag, "onStop: ");
        super.onStop();
    }

    public void loadBackground() {
        final View contentView = findViewById(android.R.id.content);
        // A non-empty stored "img_bg" takes priority over the drawable resource.
        String img_bg = PrefUtils.getString(getApplicationContext(), "img_bg", "");
        if (!TextUtils.isEmpty(img_bg)) {
            // The image arrives asynchronously and is set on the content view only when ready; the
            // controller below is not used on this path.
            com.bumptech.glide.Glide.with(this).load(ImageLoader.resolveUrl(img_bg)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    contentView.setBackground(resource);
                }
            });
        } else {
            if (getDefaultBackgroundRes() != 0) {
                background = getResources().getDrawable(getDefaultBackgroundRes());
            } else background = getResources().getDrawable(R.drawable.defalut_bj_5);
            if (background != null) {
                // A new controller is created on each call and attached to the window only if not
                // yet attached.
                leanbackFocus = BackgroundController.create(this);
                leanbackFocus.setDrawable(background);
                if (!leanbackFocus.isAttached()) {
                    Window win = getWindow();
                    leanbackFocus.attachWindow(win);
                    leanbackFocus.setEnabled(true);
                }
            }

            // The drawable is also set on the content view directly.
            contentView.setBackground(background);
        }
    }


}
