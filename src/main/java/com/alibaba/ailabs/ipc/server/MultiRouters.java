/*
 * Keeps one process-wide registry that maps a uri host to its MultiRouter, creating each router on
 * first request and reusing it afterwards. It also holds the application context that routers use,
 * and a default provider for the host-only lookup.
 */
package com.alibaba.ailabs.ipc.server;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class MultiRouters {
    /**
     * Created lazily by getInstance, so the first caller's context supplies the stored application
     * context.
     */
    private static MultiRouters sMultiRouters;
    private final Context mContext;
    private MultiProvider mMultiProvider;
    private final Map<String, MultiRouter> mMultiRouters = new HashMap<>();

    public MultiRouters(Context context) {
        mContext = context.getApplicationContext();
    }

    public static MultiRouters getInstance(Context context) {
        if (sMultiRouters == null){
            synchronized (MultiRouters.class){
                if (sMultiRouters == null){
                    sMultiRouters = new MultiRouters(context);
                }
            }
        }
        return sMultiRouters;
    }

    public static MultiRouters getInstance(MultiProvider multiProvider, Context context) {
        MultiRouters multiRouters = getInstance(context);
        // Overwrites the default provider on every call, even when the singleton already existed.
        multiRouters.setMultiProvider(multiProvider);
        return multiRouters;
    }

    public Context getContext() {
        return mContext;
    }

    public MultiProvider getMultiProvider() {
        return mMultiProvider;
    }

    public MultiRouter getMultiRouter(String host) {
        // Uses the provider from setMultiProvider, which stays null until one is set.
        return getMultiRouter(mMultiProvider, host);
    }

    public void setMultiProvider(MultiProvider multiProvider) {
        mMultiProvider = multiProvider;
    }

    public MultiRouter getMultiRouter(MultiProvider multiProvider, Uri uri) {
        return getMultiRouter(multiProvider, uri.getHost());
    }

    public MultiRouter getMultiRouter(MultiProvider multiProvider, String host) {
        MultiRouter multiRouter;
        synchronized (this) {
            multiRouter = mMultiRouters.get(host);
            // The provider given when a host's router is first created stays with that router, and
            // later calls for that host get the same router whatever provider they pass.
            if (multiRouter == null) {
                multiRouter = new MultiRouter(multiProvider, this, host);
                mMultiRouters.put(host, multiRouter);
            }
        }
        return multiRouter;
    }

}
