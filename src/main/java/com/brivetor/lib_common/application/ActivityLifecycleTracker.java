/*
 * Tracks every activity of the process and turns their lifecycle into app-wide state. On creation
 * it records the activity in ActivityStack and registers ReceiverManager's receivers the first
 * time. On resume it marks the current activity and subscribes BooleanCallback activities, and on
 * stop it unsubscribes them. On destruction it drops the activity and unregisters the receivers
 * once the stack is empty. Foreground and background go to a ForegroundListener: onForeground on
 * the first resume after start or after the UI was hidden, and onBackground when onTrimMemory
 * reports TRIM_MEMORY_UI_HIDDEN, which only arrives if this instance is also registered as
 * component callbacks.
 */
package com.brivetor.lib_common.application;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import app.util.LogUtils;
import com.brivetor.lib_common._base.broadcast_receiver.manager.ReceiverManager;
import com.brivetor.lib_common.holder.Holdable;
import com.brivetor.lib_common.listener.BooleanCallback;
import com.brivetor.lib_common.ui.epg.EPGWebviewActivity;
import com.brivetor.lib_common.ui.epg.EpgWebActivity;
import com.brivetor.lib_member.PayConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 这是跟随应用生命周期的监听者
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private final String tag = ActivityLifecycleTracker.class.getSimpleName();

    /**
     * True from the onForeground call until the next UI_HIDDEN trim, so onForeground fires once
     * per visible period rather than on every resume.
     */
    private boolean foregroundNotified = false;

    private final ForegroundListener listener;
    private final ReceiverManager receiverManager = ReceiverManager.getInstance();
    /**
     * Set on the first onActivityCreated so that activities created later do not register the same
     * receivers again.
     */
    private boolean receiverRegistered;

    public ActivityLifecycleTracker(Application application, ForegroundListener listener) {
        // Binds the shared receiver manager to the application context before any lifecycle
        // callback can ask it to register receivers.
        receiverManager.init(AppCommon.getInstance());
        this.listener = listener;
    }

    public void onEventReceived(Holdable holdable) {
    }

    /**
     * <p>
     * 跟踪所有activity的生命周期，第一个activity创建时注册广播接收器，
     * 所有activity都被销毁后注销广播接收器
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        LogUtils.info(tag, "onActivityCreated: ");
        try {
            ActivityStack.getInstance().addActivity(activity);
            // The flag is set before the call, so if registerReceivers throws, the exception is
            // only logged below and later creations do not attempt registration again.
            if (!receiverRegistered) {
                receiverRegistered = true;
                receiverManager.registerReceivers(AppCommon.getInstance());
            }
        } catch (Exception e) {
            LogUtils.printThrowable("record", e);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing first means the emptiness check further down already excludes the activity
        // being destroyed.
        ActivityStack.getInstance().removeActivity(activity);

        ArrayList<WeakReference<Activity>> activities = ActivityStack.getInstance().getActivities();
        // BooleanCallback activities are taken straight out of ReceiverManager's callbacks list,
        // while EPG web activities announce their destruction with a broadcast that only receivers
        // holding the pay permission get.
        if (activity instanceof BooleanCallback) {
            ReceiverManager.getInstance().callbacks.remove((BooleanCallback) activity);
        } else if (activity instanceof EPGWebviewActivity || activity instanceof EpgWebActivity) {

            Intent intent = new Intent("destoryAndAuth");
            intent.putExtra("data", true);
            activity.sendBroadcast(intent, PayConfig.BROADCAST_PERMISSION_DISC);
        }
        // An empty list means the last tracked activity is gone; cleared weak references still
        // count toward size, so while any remain the receivers stay registered.
        if (activities != null && activities.size() <= 0) { // 所有Activity都已被销毁
            try {
                if (receiverRegistered) {
                    // Any exception from unregistering is swallowed, so destroying the last
                    // activity cannot fail here.
                    receiverManager.unregisterReceivers(AppCommon.getInstance());
                }
            } catch (Exception ignore) {
            }
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStack.getInstance().setCurrentActivity(activity);
        // Example: splash resumes and onForeground fires; home resumes next and the flag is
        // already true, so nothing fires; after a UI_HIDDEN trim the next resume fires
        // onForeground again.
        if (!foregroundNotified) {
            foregroundNotified = true;
            listener.onForeground();
        }

        // Paired with the removal in onActivityStopped, so only activities between resume and stop
        // receive ReceiverManager callbacks.
        if (activity instanceof BooleanCallback) {
            receiverManager.addCallback((BooleanCallback) activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityStopped(Activity activity) {

        if (activity instanceof BooleanCallback) {
            receiverManager.removeCallback((BooleanCallback) activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        // UI_HIDDEN means none of the app's UI is visible any more; all other trim levels are
        // ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            foregroundNotified = false;
            listener.onBackground();
        }
    }

    interface ForegroundListener {
        void onForeground();

        void onBackground();
    }
}
