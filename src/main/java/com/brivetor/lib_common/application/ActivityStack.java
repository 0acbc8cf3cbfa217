/*
 * Process-wide registry of activities held through weak references, fed by the lifecycle tracker
 * on create, destroy and resume. Lookups and finishing match by simple class name and act on the
 * first match in insertion order. finishOtherActivities and exitApp close activities in bulk, and
 * exitApp also sends an exitProgress broadcast restricted to the pay permission. The list is a
 * plain ArrayList with no locking.
 */
package com.brivetor.lib_common.application;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.util.LogUtils;
import com.brivetor.lib_member.PayConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity管理类
 */
public class ActivityStack {
    private static final String TAG = "d";
    private static final ActivityStack INSTANCE = new ActivityStack();
    /**
     * Entries whose activity has been collected are skipped by every loop here but stay in the
     * list until finishOtherActivities clears it.
     */
    private final ArrayList<WeakReference<Activity>> activities;

    private ActivityStack() {
        activities = new ArrayList<>();
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Matches with equals, so only that exact instance is removed; the break right after removal
     * stops the for-each before its iterator touches the changed list.
     */
    public void removeActivity(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            Activity aty = ref.get();
            if (aty == null) {
                continue;
            }
            if (aty.equals(activity)) {
                activities.remove(ref);
                break;
            }
        }
    }

    /**
     * If the same instance is already held, nothing is added, so a second add for one activity
     * keeps a single entry.
     */
    public void addActivity(Activity activity) {
        WeakReference<Activity> weakActivity = new WeakReference<>(activity);

        for (WeakReference<Activity> ref : activities) {
            Activity aty = ref.get();
            if (aty == null) {
                continue;
            }
            if (aty.equals(activity)) {
                return;
            }
        }
        activities.add(weakActivity);
    }

    /**
     * Returns the live list rather than a copy; the lifecycle tracker reads its size straight from
     * it.
     */
    public ArrayList<WeakReference<Activity>> getActivities() {
        return activities;
    }

    @SuppressWarnings("unchecked")
    public Activity findActivity(Class<? extends Activity> toClass) {
        Activity activity = null;
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null) {
                if (TextUtils.equals(ref.get().getClass().getSimpleName(), (toClass.getSimpleName()))) {
                    activity = ref.get();
                    return activity;
                }
            }

        }

        return activity;
    }

    /**
     * Replaced on every resume; being weak, a collected activity reads back as null rather than
     * being kept alive.
     */
    private WeakReference<Activity> currentActivity;

    public Activity getCurrentActivity() {
        if (currentActivity == null || currentActivity.get() == null) {
            return null;
        }

        return currentActivity.get();
    }

    /**
     * Same search as findActivity but by a simple-name string, returning null when no live
     * activity matches.
     */
    public Activity findActivityByName(String toClass) {
        Activity activity = null;
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null) {
                if (TextUtils.equals(ref.get().getClass().getSimpleName(), toClass)) {
                    activity = ref.get();
                    return activity;
                }
            }

        }

        return activity;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentActivity(Activity activity) {
        if (activity == null) {
            this.currentActivity = null;
            return;
        }
        currentActivity = new WeakReference<>(activity);
    }

    @SuppressWarnings("unchecked")
    public void finishActivity(Class<? extends Activity> fromClass) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null) {
                if (TextUtils.equals(ref.get().getClass().getSimpleName(), (fromClass.getSimpleName()))) {
                    ref.get().finish();
                    break;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void finishOtherActivities(Class<? extends Activity> fromClass) {
        Activity activity = findActivity(fromClass);
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() == null) {
                continue;
            }
            if (ref.get().isFinishing()) {
                continue;
            }

            if (ref.get() == activity) {
                continue;
            }
            ref.get().finish();

        }
        activities.clear();
        addActivity(activity);
    }

    @SuppressWarnings("unchecked")
    public void finishActivityByName(String fromClass) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null) {
                if (TextUtils.equals(ref.get().getClass().getSimpleName(), (fromClass))) {
                    ref.get().finish();
                    break;
                }
            }
        }
    }

    /**
     * The argument only appears in the log. Entries are not removed here; each one leaves the list
     * when its onActivityDestroyed reaches removeActivity.
     */
    public void exitApp(int i) {  // 销毁activity 栈

        LogUtils.info(TAG, "exit:" + "i=  " + i);

        try {

            for (WeakReference<Activity> ref : activities) {


                if (ref.get() != null) {
                    ref.get().finish();
                }
            }
        } catch (Exception e) {
            LogUtils.printThrowable("exit error", e);
        }
        // Sent after the finish calls whether or not they threw, carrying data=true, and received
        // only by holders of the pay permission.
        Intent intent = new Intent("exitProgress");
        intent.putExtra("data", true);
        AppCommon.getInstance().sendBroadcast(intent, PayConfig.BROADCAST_PERMISSION_DISC);
    }

    /**
     * Shortcut for exitApp with a fixed code that is only logged.
     */
    public void exit() {
        exitApp(2);
    }

}
