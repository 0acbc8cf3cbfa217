/*
 * Tracks the resumed activity and keeps the MMI client's wanted state in step with it. Each
 * resume, pause, front-activity destroy or default-config change schedules a debounced check. The
 * check asks the front activity, or else the default config, for an MmiInfo, fills a missing
 * package and page name on its voice item, and hands the result to MmiClient.setMmiInfo. In the
 * other direction, MmiClient calls onDispatchEvent here, which forwards the event to the front
 * activity when it implements OnMmiEventCallback.
 */
package com.alibaba.ailabs.agui.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.ailabs.agui.bean.VoiceInfo;
import com.alibaba.ailabs.agui.event.MmiEvent;
import com.alibaba.ailabs.agui.event.MmiEventResponse;
import com.alibaba.ailabs.agui.event.OnMmiEventCallback;
import com.alibaba.ailabs.agui.event.OnMmiEventInfoCallback;
import com.alibaba.ailabs.agui.mmi.MmiClient;
import com.alibaba.ailabs.agui.mmi.MmiInfo;
import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.utils.Log;

import java.lang.ref.WeakReference;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks, OnMmiEventCallback, OnMmiEventInfoCallback {

    /**
     * Weak so a paused or finished activity is not kept alive; null while no activity is resumed.
     */
    private WeakReference<Activity> mFrontActivity;

    private MmiInfo mDefaultConfig;
    /**
     * True once the check has written the page name into the default config's voice item;
     * setDefaultConfig resets it.
     */
    private boolean mDefaultPageNameFilled;
    private MmiClient mMmiClient;
    private String mPageName;
    private Context mContext;
    private Runnable mCheckRunnable = new Runnable() {
        @Override
        public void run() {
            MmiInfo mmiInfo = null;
            try {
                mmiInfo = onGetEventInfo();
                if (mmiInfo == null) {
                    return;
                }
                // type 3 holds the voice info
                VoiceInfo voiceInfo = mmiInfo.getInfo(3);
                if (voiceInfo == null) {
                    return;
                }
                if (voiceInfo.getPackageName() == null) {
                    voiceInfo.setPackageName(mContext.getPackageName());
                }
                // A page name already set on an activity's item is kept. A default config that
                // arrives with a name is never touched. One that arrived without a name, once
                // filled, is overwritten with the current page on every later check.
                if (voiceInfo.getPageName() == null || (mmiInfo == mDefaultConfig && mDefaultPageNameFilled)) {
                    voiceInfo.setPageName(mPageName);
                    mDefaultPageNameFilled |= mmiInfo == mDefaultConfig;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // In finally so the client is updated even on the early returns. With no suitable
                // front activity, mmiInfo is null, and setMmiInfo(null) leaves the client stopped
                // and empty.
                mMmiClient.setMmiInfo(mmiInfo);
            }
        }
    };

    public ActivityLifecycle(Context context) {
        mMmiClient = new MmiClient(context);
        mMmiClient.setCallback(this);
        mContext = context.getApplicationContext();
    }

    public OnMmiEventCallback getMmiEventCallback() {
        Activity activity = mFrontActivity != null ? mFrontActivity.get() : null;
        if (activity == null || !(activity instanceof OnMmiEventCallback)) {
            return null;
        }

        return (OnMmiEventCallback) activity;
    }

    public OnMmiEventInfoCallback getMmiEventInfoCallback() {
        Activity activity = mFrontActivity != null ? mFrontActivity.get() : null;
        if (activity == null || !(activity instanceof OnMmiEventInfoCallback)) {
            return null;
        }

        return (OnMmiEventInfoCallback) activity;
    }

    /**
     * Removing any pending run before posting makes calls within 100 ms collapse into one run of
     * mCheckRunnable.
     */
    public void notifyCheck() {
        Handler handler = Router.getHandler();
        handler.removeCallbacks(mCheckRunnable);
        handler.postDelayed(mCheckRunnable, 100);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the front activity's destruction matters; an activity that is not the front one is
        // ignored.
        if (mFrontActivity == null || mFrontActivity.get() != activity) {
            return;
        }

        mFrontActivity.clear();
        mFrontActivity = null;
        notifyCheck();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears the front activity whichever activity paused, so between a pause and the next
        // resume no activity receives events.
        if (mFrontActivity != null) {
            mFrontActivity.clear();
        }
        mFrontActivity = null;
        mPageName = null;
        notifyCheck();
    }

    @Override
    public void onActivityResumed(Activity activity) {

        if (mFrontActivity != null) {
            mFrontActivity.clear();
        }
        mFrontActivity = new WeakReference<>(activity);
        mPageName = activity.getClass().getName();

        notifyCheck();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public MmiEventResponse onDispatchEvent(MmiEvent event) {
        MmiEventResponse resp = null;
        try {
            OnMmiEventCallback callback = getMmiEventCallback();
            if (callback != null) {
                resp = callback.onDispatchEvent(event);
            }
            Log.e(MmiClient.TAG, "callback = " + (callback != null) + ", event = " + event.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }

        return resp;
    }

    @Override
    public MmiInfo onGetEventInfo() {
        try {
            // The activity must implement OnMmiEventCallback to take part at all; without it null
            // is returned even if it implements the info callback.
            if (getMmiEventCallback() == null) {
                return null;
            }

            OnMmiEventInfoCallback callback = getMmiEventInfoCallback();
            if (callback != null) {
                return callback.onGetEventInfo();
            }

            // The front activity handles events but supplies no info, so the shared default is
            // used; this may be null.
            return mDefaultConfig;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Resetting the flag lets the new config keep its own page name on its first check.
     */
    public void setDefaultConfig(MmiInfo defaultConfig) {
        mDefaultConfig = defaultConfig;
        mDefaultPageNameFilled = false;
        notifyCheck();
    }
}
