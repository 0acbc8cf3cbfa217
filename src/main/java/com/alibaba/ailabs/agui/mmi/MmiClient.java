/*
 * Keeps a remote service in step with the wanted MMI state by reconciling snapshots. Setters and
 * start/stop change mFutureInfo under mSyn and call notifyCheck, which debounces check on the
 * router handler. check copies the future state into mTmpInfo and decides whether to register or
 * unregister. It then sends full or incremental JSON per capability type and reports removed types
 * through MmiManager. On success mTmpInfo becomes mCurInfo; on failure a full resend and a
 * re-register are forced. Events from the service arrive in onCommu and go to the weakly held
 * callback.
 */
package com.alibaba.ailabs.agui.mmi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.ailabs.agui.bean.AbstractItemInfo;
import com.alibaba.ailabs.agui.event.MmiEvent;
import com.alibaba.ailabs.agui.event.MmiEventResponse;
import com.alibaba.ailabs.agui.event.OnMmiEventCallback;
import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.conn.ISvrConn;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuSvr;
import com.alibaba.ailabs.ipc.utils.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MmiClient extends CommuSvr implements ISvrConn, IMmiClient {

    public static final String TAG = "MmiClient";

    /**
     * current info
     */
    private MmiInfo mCurInfo = new MmiInfo();

    /**
     * future info
     */
    private final MmiInfo mFutureInfo = new MmiInfo();
    /**
     * transit info
     */
    private MmiInfo mTmpInfo = new MmiInfo();
    /**
     * Holds, for one check, the JSON to send keyed by capability type; cleared before and after
     * each check.
     */
    private final Map<Integer, JSONObject> mRequestJson = new HashMap<>();
    /**
     * Holds, for one check, the types in the last accepted snapshot that the new one lacks.
     */
    private final List<Integer> mDiedCapabilityType = new ArrayList<>();
    private String mClientId;
    private WeakReference<OnMmiEventCallback> mCallback;
    /**
     * Whether the service is taken to hold this client; it is set before the register call and
     * reset when any step fails.
     */
    private boolean mHasRegister = false;
    private boolean mHasRegisterServerChanged = false;
    private Object mSyn = new Object();
    /**
     * Starts true so the first check sends everything; set again when the binder is dead or a step
     * fails.
     */
    private boolean mIsForceUpdated = true;

    private Runnable mCheckRunnable = new Runnable() {
        @Override
        public void run() {
            check();
        }
    };

    public MmiClient(Context context) {
        super(context);
        mClientId = AbstractCommu.generateClientId(context);
        registerServerChanged(true);
    }

    /**
     * Unlike the other constructor, this one does not listen for server status changes until
     * start() is called.
     */
    public MmiClient(Context context, String clientId) {
        super(context);
        mClientId = clientId;
    }

    private void check() {
        boolean execRet = true;
        boolean needRegister = false;
        boolean needUnregister = false;

        MmiManager mmiManager = MmiManager.getInstance(getContext());

        synchronized (mSyn) {

            // No retry is posted here; a later server status change or setter call triggers the
            // next check, which then sends everything.
            if (!mmiManager.isBinderAlive()) {
                mIsForceUpdated = true;
                Log.e(TAG, "get binder fail, clientId = " + mClientId);
                return;
            }

            mTmpInfo.reset();

            //use thread safe interface.
            synchronized (mSyn) {
                mTmpInfo.getCopy(mFutureInfo);
            }

            boolean isStarted = mTmpInfo.isStarted();

            //the mmi start or stop
            boolean isStartedChanged = (isStarted != mCurInfo.isStarted());

            //need update all capabilities, like the binder server die, or force.
            boolean needUpdateAll = isStartedChanged || mIsForceUpdated;

            mRequestJson.clear();
            mDiedCapabilityType.clear();

            if (isStarted) {
                if (needUpdateAll) {
                    //need reset data.
                    mHasRegister = false;
                    mTmpInfo.toEventJson(mRequestJson);
                } else {
                    // Otherwise only the changes relative to mCurInfo, the last snapshot the
                    // service accepted. Example: going from stopped to started always takes the
                    // full branch above, even with unchanged items.
                    mTmpInfo.toEventJson(mCurInfo, mRequestJson);
                }

                needRegister = true;
            } else {
                //stopped: remove the client when a full update is needed
                needUnregister = needUpdateAll;
            }

            // Cleared before the remote calls; any failure below sets it again.
            mIsForceUpdated = false;

            //record the died capability info
            mTmpInfo.getDiedType(mCurInfo, mDiedCapabilityType);

            // Only these decisions are made under mSyn; the remote calls below run after the lock
            // is released.
            if (needRegister) {
                if (mHasRegister) {
                    needRegister = false;//the mmi core has the client and don't need register.
                } else {
                    mHasRegister = true;
                }
            }

            if (needUnregister) {
                if (mHasRegister) {
                    mHasRegister = false;//the mmi need remove the client.
                } else {
                    needUnregister = false; //the mmi core don't has the client  needn't unregister.
                }
            }
        }

        // The steps run in order: unregister, register, commands, removals. Each step is skipped
        // once one has failed, so a failed unregister also skips registering.
        if (needUnregister) {
            boolean isSuccess = mmiManager.unregisterClient(mClientId);
            execRet = isSuccess;
            Log.e(TAG, "unregister ret = " + isSuccess + ",clientId = " + mClientId);
        }

        if (needRegister) {
            boolean isSuccess = execRet;
            if (execRet) {
                isSuccess = mmiManager.registerClient(mClientId, getBinder());
            }
            execRet = isSuccess;
            Log.e(TAG, "register ret = " + isSuccess + ",clientId = " + mClientId);
        }

        // Each non-empty entry becomes one synchronous command, reusing the same MmiEvent. A
        // missing or unhandled response fails the whole check, but the remaining types are still
        // sent.
        if (execRet && mRequestJson != null && !mRequestJson.isEmpty()) {
            boolean isSuccess = true;
            MmiEvent mmiEvent = new MmiEvent();
            mmiEvent.setCode(50100);
            for (Integer type : mRequestJson.keySet()) {
                JSONObject json = mRequestJson.get(type);
                if (json != null && json.length() > 0) {
                    mmiEvent.setData(json.toString());
                    MmiEventResponse response = mmiManager.sendCommand(type, mClientId, mmiEvent);
                    if (response == null || !response.isHandled()) {
                        isSuccess = false;
                    }
                    Log.e(TAG, "execute ret= " + isSuccess + ",response = " + (response != null)
                            + ",isHandled = " + (response != null && response.isHandled())
                            + ",clientId = " + mClientId
                            + ",type = " + type
                            + ",data = " + mmiEvent.getData());
                }
            }

            execRet = isSuccess;
        }

        // mCurInfo is not replaced on failure, so the next check recomputes these removals and
        // sends them again.
        if (execRet && !mDiedCapabilityType.isEmpty()) {
            for (Integer type : mDiedCapabilityType) {
                boolean isSuccess = mmiManager.notifyRemoveClient(type, mClientId);
                if (!isSuccess) {
                    execRet = false;
                }
                Log.e(TAG, "remove ret= " + execRet + ",clientId = " + mClientId + ",type = " + type);
            }
        }

        // The snapshot just sent becomes mCurInfo, and the old one becomes the scratch buffer that
        // the next check resets.
        if (execRet) {
            MmiInfo tmp = mTmpInfo;
            mTmpInfo = mCurInfo;
            mCurInfo = tmp;
        } else {
            // Forces the next check to register again and send every item; nothing is posted here,
            // so that waits for the next notifyCheck.
            synchronized (mSyn) {
                mIsForceUpdated = true;
                mHasRegister = false;
            }
        }

        mRequestJson.clear();
        mDiedCapabilityType.clear();
    }


    /**
     * Calls the router only when the wanted listener state differs from the current one.
     */
    private void registerServerChanged(boolean isReg) {
        if (isReg == mHasRegisterServerChanged) {
            return;
        }

        Router mRouter = Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server");
        if (isReg) {
            mRouter.registerServerConnection(MmiManager.getServerName(), this, true);
        } else {
            mRouter.unregisterServerConnection(MmiManager.getServerName(), this);
        }

        mHasRegisterServerChanged = isReg;
    }

    public OnMmiEventCallback getCallback() {
        return mCallback != null ? mCallback.get() : null;
    }

    public void notifyCheck() {
        Handler handler = Router.getHandler();
        handler.removeCallbacks(mCheckRunnable);
        handler.postDelayed(mCheckRunnable, 100);
    }

    @Override
    protected Bundle onCommu(int method, Bundle data) {
        OnMmiEventCallback callback = getCallback();
        Log.e(TAG, "method = " + method + ", callback" + (callback != null)
                + ",data = " + (data != null ? data.toString() : ""));
        if (callback == null) {
            return null;
        }

        switch (method) {
            case 0:
                MmiEvent mmiEvent = MmiEvent.toEvent(data);
                MmiEventResponse response = callback.onDispatchEvent(mmiEvent);
                return MmiEventResponse.toBundle(response);
            default:
                Log.e(TAG, "method error " + method);
                return null;
        }
    }

    /**
     * Any server change forces a re-register; a pending full resend is kept, and one is added
     * when the binder is missing or dead.
     */
    @Override
    public void onServerStatusChange(String serverName, IBinder binder) {
        synchronized (mSyn) {
            mHasRegister = false;
            mIsForceUpdated = mIsForceUpdated || binder == null || !binder.isBinderAlive();
        }
        notifyCheck();
    }

    public void setCallback(OnMmiEventCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    /**
     * Replaces the whole future state, started flag included, with a deep copy. A null argument
     * leaves it stopped and empty, which a later check turns into an unregister while registered.
     */
    public void setMmiInfo(MmiInfo mmiInfo) {
        synchronized (mSyn) {
            mFutureInfo.reset();
            if (mmiInfo != null) {
                mFutureInfo.getCopy(mmiInfo);
            }
        }
        notifyCheck();
    }

    /**
     * Replaces only the item of the given type; a null item just removes it.
     */
    public void setMmiItemInfo(int type, AbstractItemInfo itemInfo) {
        synchronized (mSyn) {
            mFutureInfo.removeInfo(type);
            if (itemInfo != null) {
                mFutureInfo.addInfo(itemInfo);
            }
        }
        notifyCheck();
    }

    @Override
    public void start() {
        // Only a real change posts a check. setMmiInfo copies the started flag from its argument,
        // so a later call to it can undo this.
        boolean needNotify = false;

        synchronized (mSyn) {
            if (!mFutureInfo.isStarted()) {
                mFutureInfo.setStarted(true);
                needNotify = true;
            }
        }

        if (needNotify) {
            notifyCheck();
        }
        registerServerChanged(true);
    }

    @Override
    public void stop() {
        boolean needNotify = false;

        synchronized (mSyn) {
            //already stop
            if (mFutureInfo.isStarted()) {
                mFutureInfo.setStarted(false);
                needNotify = true;
            }
        }

        if (needNotify) {
            notifyCheck();
        }

        registerServerChanged(false);
    }

}
