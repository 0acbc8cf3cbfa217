/*
 * Routes service binders and events between this process and a remote IMultiRouter, which it
 * fetches as a binder from the content provider at mUri. Servers exported from this process sit in
 * mLocalServers. Servers this process registers with the router, or looks up through it, are
 * cached in mRemoteServers. Router updates, retries, SvrConnMgr calls and EventBus work run as
 * messages or posts on one shared "ipc_core" background thread, with handleMessage as the
 * dispatcher. When the router is missing or dead, setMultiRouter schedules fetch retries. A router
 * arriving through onConnMultiRouter triggers re-registration of this process's remote servers.
 * Deaths of server binders reach SvrConnMgr as onServerStatusChange calls.
 */
package com.alibaba.ailabs.ipc.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.ailabs.ipc.ILocalRouter;
import com.alibaba.ailabs.ipc.IMultiRouter;
import com.alibaba.ailabs.ipc.bean.BinderDeath;
import com.alibaba.ailabs.ipc.bean.RegisterInfo;
import com.alibaba.ailabs.ipc.conn.ISvrConn;
import com.alibaba.ailabs.ipc.conn.SvrConnMgr;
import com.alibaba.ailabs.ipc.event.Event;
import com.alibaba.ailabs.ipc.event.EventBus;
import com.alibaba.ailabs.ipc.event.IEventBus;
import com.alibaba.ailabs.ipc.event.OnEventListener;
import com.alibaba.ailabs.ipc.remote.IRemoteMgr;
import com.alibaba.ailabs.ipc.utils.Consts;
import com.alibaba.ailabs.ipc.utils.Log;
import com.alibaba.ailabs.ipc.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 负责IPC功能的实现
 */
public class LocalRouter extends ILocalRouter.Stub implements IEventBus, BinderDeath.BinderDeathListener,
        IBinder.DeathRecipient, IRemoteMgr, Handler.Callback {

    private final static String TAG = "LocalRouter";

    /**
     * 后台线程的Handler
     */
    private static Handler sHandler;

    /**
     * 重试Content Provider
     */
    private static final int MSG_RETRY_GET_CONTENT_PROVIDER = 3;

    /**
     * 获取Content Provider
     */
    private static final int MSG_GET_CONTENT_PROVIDER = 1;

    /**
     * 重试注册远端业务组件对象
     */
    private static final int MSG_RETRY_REGISTER_SERVER = 2;

    /**
     * 重试交换跨进程通信对象
     */
    private static final int MSG_RETRY_REGISTER = 4;

    /**
     * 更新本地跨进程通信对象
     */
    private static final int MSG_UPDATA_MULTI_ROUTER = 5;

    /**
     * Content Provider获取超时
     */
    private static final long CONTENT_PROVIDER_TIMEOUT = 2000;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Content Provider请求的URI
     */
    private String mUri;

    /**
     * 宿主Handler, 和sHandler是同一个线程
     */
    private Handler mHandler;

    /**
     * 事件总线
     */
    private final EventBus mEventBus = new EventBus();

    /**
     * 是否需要持久保持连接，默认需要
     */
    private boolean mIsResidencyServer = true;

    /**
     * MultiRouter 跨进程连接
     */
    private IMultiRouter mMultiRouter;

    /**
     * 当前注册的本地的业务组件
     */
    private final Map<String, RegisterInfo> mLocalServers = new ConcurrentHashMap<>();

    /**
     * 当前连接的远端业务组件
     */
    private final Map<String, RegisterInfo> mRemoteServers = new ConcurrentHashMap<>();

    /**
     * 重试次数
     */
    private int mRetryCount;

    /**
     * 业务组件连接管理器
     */
    private SvrConnMgr mSvrConnMgr;

    /**
     * 远端业务组件Binder死亡的类型
     */
    public final static int BINDER_DIED_REMOTE_SERVER = 1;

    /**
     * The application context is stored, so later provider queries and package lookups do not
     * depend on the caller's own context. mHandler runs on the looper of the static background
     * thread and uses this object as its callback, so every message sent through it lands in
     * handleMessage.
     */
    public LocalRouter(Context context, String uri) {
        mUri = uri;
        mContext = context.getApplicationContext();
        mHandler = new Handler(getHandler().getLooper(), this);
    }

    /**
     * No action is handled here: every call returns null whatever action and params are passed.
     */
    @Override
    public Bundle onCommu(int action, Bundle params) {
        return null;
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * 返回后台Handler
     *
     * @return 后台Handler
     */
    public static Handler getHandler() {
        // The HandlerThread is created on first use and shared by all LocalRouter instances. The
        // class lock with a second null check means two racing first callers still start only one
        // thread.
        if (sHandler == null) {
            synchronized (LocalRouter.class) {
                if (sHandler == null) {
                    HandlerThread thread = new HandlerThread("ipc_core");
                    thread.start();
                    sHandler = new Handler(thread.getLooper());
                }
            }
        }

        return sHandler;
    }

    /**
     * Returns the cached router while its binder is alive; otherwise it queries the provider
     * synchronously. On the handler thread the new value is applied at once, and a pending update
     * message is dropped so it cannot overwrite it. From other threads the value is queued through
     * notifyMultiRouterResult. Either way the freshly fetched router is returned at once, even
     * before mMultiRouter holds it. On an exception the stack trace and an error are logged and
     * whatever was fetched so far, possibly null, is returned.
     */
    private IMultiRouter getMultiRouter() {
        IMultiRouter multiRouter = null;
        try {
            if (mMultiRouter == null || !mMultiRouter.asBinder().isBinderAlive()) {
                multiRouter = getMultiRouterDirect();
                if (Looper.myLooper() == mHandler.getLooper()) {
                    mHandler.removeMessages(MSG_UPDATA_MULTI_ROUTER);
                    setMultiRouter(multiRouter, true);
                } else {
                    notifyMultiRouterResult(multiRouter, true);
                }
            } else {
                multiRouter = mMultiRouter;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getMultiRouter fail" + e.toString());
        }
        return multiRouter;
    }

    /**
     * 同步获取远程跨进程连接
     *
     * @return 远程跨进程连接
     */
    private IMultiRouter getMultiRouterDirect() {
        // Blocks the calling thread on the provider query and yields null when no binder comes
        // back or the query throws.
        IMultiRouter router = null;
        try {
            Log.d(TAG, "start to getMultiRouterDirect " + " 1 uri = " + mUri);
            IBinder binder = Utils.getBinderFromProvider(getContext(), mUri);
            Log.d(TAG, "end to getMultiRouterDirect " + " 2 uri = " + mUri + ", binder = " + binder);
            if (binder != null) {
                router = IMultiRouter.Stub.asInterface(binder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return router;
    }

    /**
     * 重连超时时长
     *
     * @param info 注册信息
     * @return 超时时长
     */
    private long getRetryTimeout(RegisterInfo info) {
        // The retry counter lives on each RegisterInfo, so every server name advances its own
        // delay independently of mRetryCount, which belongs to the router fetch.
        int retryCount = Consts.getNextRetryCount(info.getRetryCount());
        info.setRetryCount(retryCount);
        return Consts.getRetryTimeout(retryCount);
    }

    private void notifyMultiRouter(IMultiRouter router, Bundle data) {
        try {
            // Hands the router this process's pid, package name and this stub so it can call back
            // into onConnMultiRouter, onEvent and the other ILocalRouter methods. A failure is
            // only printed and is not retried here.
            router.registerLocalRouter(android.os.Process.myPid(), mContext.getPackageName(), this, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyMultiRouterResult(IMultiRouter router, boolean delay) {
        // Clearing the pending update first means only the latest result within the 100 ms window
        // is applied. For example, if binderDied queues null and onConnMultiRouter queues a live
        // router 50 ms later, only the live router with notify=false reaches setMultiRouter. arg1
        // carries the notify flag as 1 or 0.
        mHandler.removeMessages(MSG_UPDATA_MULTI_ROUTER);
        mHandler.sendMessageDelayed(Message.obtain(mHandler, MSG_UPDATA_MULTI_ROUTER, delay ? 1 : 0, 0, router), 100);
    }

    /**
     * 注册为远端业务组件
     *
     * @param multiRouter 跨进程连接
     * @param name        名字
     * @param registerInfo 注册信息
     */
    private void registerRemoteServer(IMultiRouter multiRouter, String name, RegisterInfo registerInfo) {
        // Only entries registered by this process as remote servers are pushed to the router;
        // anything else is logged and dropped without a retry.
        if (registerInfo == null || registerInfo.isLocal() || !registerInfo.isLocalProcess()) {
            Log.e(TAG, "multi router= " + multiRouter + ", info = " + (registerInfo != null ? registerInfo.toString() : "null"));
            return;
        }

        boolean success = false;

        if (multiRouter != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("type", registerInfo.getType());
                // The uri lets the router side refetch the server binder from its content provider.
                bundle.putString("uri", registerInfo.getUri());
                multiRouter.registerRemoteServer(name, registerInfo.getBinder(), bundle);

                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "register multi router fail ");
            }
        } else {
            Log.e(TAG, "multi router null ");
        }

        // A failed or impossible registration is retried later with the delay from
        // getRetryTimeout. hasMessages compares msg.obj by reference, so the check prevents a
        // second pending retry queued with the same name instance.
        if (!success) {
            if (!mHandler.hasMessages(MSG_RETRY_REGISTER_SERVER, name)) {
                mHandler.sendMessageDelayed(Message.obtain(mHandler, MSG_RETRY_REGISTER_SERVER, name), getRetryTimeout(registerInfo));
            }
        }
    }

    /**
     * 重连远端业务组件
     */
    private void retryRemoteService() {
        // Iterates over a snapshot, because registerServer puts each entry back into
        // mRemoteServers while the loop runs.
        Map<String, RegisterInfo> remoteServers = new HashMap<>();
        remoteServers.putAll(mRemoteServers);
        for (String name : remoteServers.keySet()) {
            RegisterInfo registerInfo = remoteServers.get(name);
            if (registerInfo != null && !registerInfo.isLocal() && registerInfo.isLocalProcess()) {
                registerServer(name, registerInfo);
            }
        }
    }

    /**
     * 更新跨进程连接
     *
     * @param multiRouter 跨进程连接
     * @param notify      是否需要通知注册
     */
    private void setMultiRouter(IMultiRouter multiRouter, boolean notify) {
        // The death link moves from the old router binder to the new one, so binderDied only
        // reacts to the current router. Passing the same router skips the relink but still runs
        // the liveness check below.
        boolean isSame = mMultiRouter == multiRouter;
        if (!isSame) {
            try {
                if (mMultiRouter != null) {
                    mMultiRouter.asBinder().unlinkToDeath(this, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (multiRouter != null) {
                try {
                    multiRouter.asBinder().linkToDeath(this, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mMultiRouter = multiRouter;
        }

        // With a null or dead router and keep-connection enabled, the retry counter advances and a
        // fetch retry is scheduled unless one is already pending. That message calls
        // getMultiRouter again, which comes back here. A live router resets the counter and is
        // told about this process only if it changed and notify is set. A router delivered by
        // onConnMultiRouter arrives with notify=false, so registerLocalRouter is not called back
        // in that case.
        if (multiRouter == null || !multiRouter.asBinder().isBinderAlive()) {
            Log.e(TAG, "multi router  = " + multiRouter);
            if (mIsResidencyServer && !mHandler.hasMessages(MSG_RETRY_GET_CONTENT_PROVIDER)) {
                int retryCount = Consts.getNextRetryCount(mRetryCount);
                mRetryCount = retryCount;
                long time = Consts.getRetryTimeout(retryCount);
                mHandler.sendEmptyMessageDelayed(MSG_RETRY_GET_CONTENT_PROVIDER, time);
                Log.e(TAG, "try to reconnect multi router, retryTime = " + time);
            }
        } else {
            mRetryCount = 0;
            if (!isSame && notify) {
                notifyMultiRouter(multiRouter, null);
            }
        }
    }

    /**
     * 设置业务组件连接的二进制
     *
     * @param name         名字
     * @param info         注册信息
     * @param targetBinder 业务组件二进制对象
     */
    private void setServerBinder(final String name, final RegisterInfo info, IBinder targetBinder) {
        IBinder oldBinder = info.getBinder();
        // An unchanged binder needs no relinking and no status notification.
        if (targetBinder == oldBinder) {
            return;
        }

        // userData holds the BinderDeath watcher for the current binder, and it must be unlinked
        // before the binder is replaced.
        BinderDeath binderDeath = (BinderDeath) info.getUserData();
        if (oldBinder != null && binderDeath != null) {
            binderDeath.unlinkToDeath(oldBinder);
            info.setUserData(null);
        }

        // A null or dead target is stored as null, so later lookups fall through to a fresh fetch
        // instead of reusing it.
        boolean isBinderAlive = targetBinder != null && targetBinder.isBinderAlive();
        if (isBinderAlive) {
            binderDeath = new BinderDeath(LocalRouter.this, BINDER_DIED_REMOTE_SERVER, name);
            binderDeath.linkToDeath(targetBinder);
            info.setUserData(binderDeath);
            info.setBinder(targetBinder);
        } else {
            info.setBinder(null);
        }

        // The status change runs on the background thread and reads info.getBinder() when it runs,
        // so it reports whatever binder is stored at that moment.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 通知依赖当前业务组件状态改变
                    getSvrConnMgr().onServerStatusChange(name, info.getBinder());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * 反注册远程业务组件
     *
     * @param multiRouter 跨进程连接
     * @param name        名字
     */
    private void unregisterRemoteServer(IMultiRouter multiRouter, String name) {
        if (multiRouter == null) {
            Log.e(TAG, "multi router null ");
            return;
        }
        try {
            multiRouter.unregisterRemoteServer(name);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void binderDied() {
        Log.e(TAG, "multi router is Died");
        notifyMultiRouterResult(null, true);
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public IBinder getRemoteServer(String name) {
        // Only binder results are returned: a type-3 local server whose object is not an IBinder
        // yields null here.
        Object object = getServer(name);
        IBinder binder = null;
        if (object != null && (object instanceof IBinder)) {
            binder = (IBinder) object;
        }
        return binder;
    }

    public Object getServer(String name) {
        Context context = getContext();
        // Lookup order is the local registry first, then a live cached remote binder, then a query
        // to the multi router.
        RegisterInfo info = mLocalServers.get(name);
        if (info != null) {
            int type = info.getType();
            boolean isBinderAlive = true;
            IBinder binder = null;
            // A type-0 binder is returned as stored without any check. A type-1 binder is checked
            // and refetched from its own uri when it is dead or missing. For example, a type-1
            // entry with a dead binder triggers a provider query; setServerBinder stores the
            // result, or null if it is not alive, and the queried binder is returned either way.
            if (type == 0 || type == 1) {
                binder = info.getBinder();

                // 类型1的Binder失效时从Content Provider重新获取
                isBinderAlive = type == 0 || (binder != null && binder.isBinderAlive());
                if (!isBinderAlive) {
                    binder = Utils.getBinderFromProvider(context, info.getUri());
                    Log.e(TAG, "get local server binder from content provider serverName = " + name + " binder = " + binder);
                    setServerBinder(name, info, binder);
                }

                return binder;
            } else if (type == 3) {
                return info.getServer();
            } else {
                Log.e(TAG, "no support local server = " + name);
            }
        } else {
            info = mRemoteServers.get(name);
            if (info != null) {
                IBinder binder = info.getBinder();
                if (binder != null && binder.isBinderAlive()) {
                    return binder;
                }
            }

            // multi router 获取远程进程业务组件
            try {
                IMultiRouter multiRouter = getMultiRouter();
                if (multiRouter != null) {
                    // A live reply is cached under a new RegisterInfo when none exists, so later
                    // calls skip the IPC and its death gets reported. A dead or null reply returns
                    // null without caching anything.
                    IBinder binder = multiRouter.getServer(name);
                    if (binder != null && binder.isBinderAlive()) {
                        if (info == null) {
                            info = new RegisterInfo(false, null);
                            mRemoteServers.put(name, info);
                        }

                        setServerBinder(name, info, binder);
                    } else {
                        binder = null;
                    }

                    Log.e(TAG, "get remote server name= " + name + ", binder = " + binder);
                    return binder;
                } else {
                    Log.e(TAG, "get multi router fail,  server name = " + name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 获取链接管理器
     *
     * @return 链接管理器
     */
    public SvrConnMgr getSvrConnMgr() {
        // Created once under the instance lock. The manager shares the static background handler,
        // so it works on the same thread as mHandler.
        if (mSvrConnMgr == null) {
            synchronized (this) {
                if (mSvrConnMgr == null) {
                    mSvrConnMgr = new SvrConnMgr(getHandler(), this);
                }
            }
        }
        return mSvrConnMgr;
    }

    /**
     * 获取URI
     *
     * @return URI
     */
    public String getUri() {
        return mUri;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_GET_CONTENT_PROVIDER:
            // Both codes just call getMultiRouter, whose update path either stores the router or
            // schedules the next retry.
            case MSG_RETRY_GET_CONTENT_PROVIDER: {
                getMultiRouter();
                break;
            }

            // The retry is dropped once the name has left mRemoteServers, so unregisterServer
            // effectively cancels pending retries.
            case MSG_RETRY_REGISTER_SERVER: {
                String name = (String) msg.obj;
                RegisterInfo info = mRemoteServers.get(name);
                if (info != null) {
                    registerRemoteServer(getMultiRouter(), name, info);
                }
                break;
            }

            case MSG_RETRY_REGISTER: {
                retryRemoteService();
                break;
            }

            case MSG_UPDATA_MULTI_ROUTER: {
                setMultiRouter((IMultiRouter) msg.obj, msg.arg1 != 0);
                break;
            }
        }

        // Every message counts as handled, including unknown codes.
        return true;
    }

    @Override
    public void onConnMultiRouter(final IBinder binder) {
        // Called by the remote router when it connects to this stub. The router is queued with
        // notify=false, and the remote servers are re-registered 100 ms later, after the update
        // message has run.
        IMultiRouter router = IMultiRouter.Stub.asInterface(binder);
        Log.e(TAG, "onConnMultiRouter " + " multiRouter = " + binder);
        notifyMultiRouterResult(router, false);

        // 利用Handler，保证上面的setMultiRouter先执行
        mHandler.removeMessages(MSG_RETRY_REGISTER);
        mHandler.sendMessageDelayed(Message.obtain(mHandler, MSG_RETRY_REGISTER), 100);
    }

    @Override
    public void onDied(int type, final Object userData) {
        // Only remote-server deaths are handled; userData is the server name given to BinderDeath
        // in setServerBinder. The RegisterInfo keeps its dead binder, which getServer later
        // detects through isBinderAlive.
        Log.e(TAG, "onDied->" + " type = " + type + " userData = " + (userData != null ? userData.toString() : null));
        try {
            switch (type) {
                case BINDER_DIED_REMOTE_SERVER:
                    final String name = (String) userData;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // 通知依赖当前业务组件状态改变
                                getSvrConnMgr().onServerStatusChange(name, null);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(final Event event) {
        // Events pushed from the router are delivered to local subscribers on the background
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getEventBus().onEvent(event);
            }
        });
    }

    @Override
    public void onUnregisterRemoteServer(String name) {
        // Removes only the cache entry; the BinderDeath link on its binder is not undone here.
        mRemoteServers.remove(name);
    }

    @Override
    public void publish(final Event event) {
        // Events without a name are rejected before they are stamped with this package and pid.
        if (event == null || TextUtils.isEmpty(event.getName())) {
            Log.e(TAG, "event = " + (event != null ? event.toString() : "null"));
            return;
        }

        event.setPackageName(getContext().getPackageName());
        event.setPid(android.os.Process.myPid());

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getEventBus().publish(event);
            }
        });

        try {
            // Runs on the caller's thread. When no router is available the null call throws, is
            // caught and printed, and the event reaches local subscribers only.
            getMultiRouter().publish(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerServer(Class<?> name, final RegisterInfo info) {
        // The class's canonical name is used as the registry key, so class-based and string-based
        // calls share entries.
        String canonicalName = name.getCanonicalName();
        registerServer(canonicalName, info);
    }

    public void registerServerConnection(final String serverName, final ISvrConn serverConnection, final boolean isAwaysBuild) {
        // The add is posted like the other SvrConnMgr calls in this class, so the manager is only
        // touched from the background thread.
        if (serverName == null || serverConnection == null) {
            Log.e(TAG, "registerServerConnection, fail serverName = " + serverName + ",serverConnection = " + serverConnection);
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getSvrConnMgr().add(serverName, serverConnection, isAwaysBuild);
            }
        });
    }

    public void setKeepConnection(boolean isResidencyServer) {
        // Read only by setMultiRouter when deciding whether to schedule a new fetch retry;
        // clearing it does not cancel a retry that is already queued.
        mIsResidencyServer = isResidencyServer;
    }

    @Override
    public void subscribe(final String type, final OnEventListener onEventListener) {
        // getMultiRouter runs first so a router connection is attempted. The listener itself is
        // added only to the local EventBus.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getMultiRouter();
                getEventBus().subscribe(type, onEventListener);
            }
        });
    }

    public void unregisterServer(Class<?> name) {
        String canonicalName = name.getCanonicalName();
        unregisterServer(canonicalName);
    }

    public void unregisterServer(String serverName) {
        // Removal from mLocalServers is unconditional. Remote entries are removed and unregistered
        // from the router only when this process registered them, so entries cached by getServer
        // lookups stay in place.
        RegisterInfo removeInfo = mLocalServers.remove(serverName);
        if (removeInfo != null) {
            Log.e(TAG, "remove local server = " + removeInfo.toString());
        }
        RegisterInfo info = mRemoteServers.get(serverName);
        if (info != null && info.isLocalProcess()) {
            mRemoteServers.remove(serverName);

            unregisterRemoteServer(getMultiRouter(), serverName);

            Log.e(TAG, "remove remote server = " + info.toString());
        }
    }

    public void unregisterServerConnection(final String serverName, final ISvrConn serverConnection) {
        if (serverName == null || serverConnection == null) {
            Log.e(TAG, "unregisterServerConnection, fail serverName = " + serverName + ",serverConnection = " + serverConnection);
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getSvrConnMgr().remove(serverName, serverConnection);
            }
        });
    }

    @Override
    public void unsubscribe(final String type, final OnEventListener onEventListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getEventBus().unsubscribe(type, onEventListener);
            }
        });
    }

    public void registerServer(String name, RegisterInfo info) {
        // Marks the entry as registered by this process, which registerRemoteServer and
        // unregisterServer rely on. A replaced entry is only logged. An info that is neither a
        // local nor a remote server is not stored anywhere.
        info.setLocalProcess(true);
        RegisterInfo tmp = null;
        if (info.isLocalServer()) {
            tmp = mLocalServers.put(name, info);
            Log.d(TAG, "register local server = " + info.toString());
        } else if (info.isRemoteServer()) {
            tmp = mRemoteServers.put(name, info);
            Log.d(TAG, "register remote server = " + info.toString());
            // The push happens immediately on the caller's thread; if it fails,
            // registerRemoteServer schedules the retry.
            registerRemoteServer(getMultiRouter(), name, info);
        } else {
            Log.e(TAG, " fail param register server = " + info.toString());
        }
        if (tmp != null && tmp != info) {
            Log.e(TAG, "remove has old server = " + tmp.toString());
        }
    }
}
