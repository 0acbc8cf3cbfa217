/*
 * Hands out routers to calling processes. A query on this provider picks the MultiRouter for the
 * uri's host from the shared MultiRouters registry and returns that router's cursor, which carries
 * the router's binder back to the caller. Insert, update, delete and getType do nothing.
 * Subclasses can hook startup through onInit and refuse router operations through onInterceptor.
 */
package com.alibaba.ailabs.ipc.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;

import com.alibaba.ailabs.ipc.intercept.OnInterceptorListener;
import com.alibaba.ailabs.ipc.utils.Log;
import com.alibaba.ailabs.ipc.utils.Utils;

/**
 * 基座的可继承路由的provider
 */
public class MultiProvider extends ContentProvider implements OnInterceptorListener {
    private static final String TAG = "MultiProvider";

    @Override
    public boolean onCreate() {
        onInit();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            Context context = getContext();
            // The calling pid is read only for the log line below.
            int pid = Binder.getCallingPid();
            MultiRouter multiRouter = MultiRouters.getInstance(getContext()).getMultiRouter(this, uri);
            Log.e(TAG, "processName:" + Utils.getProcessName(context, pid) + ",pid = " + pid + ", uri = " + uri.toString() + ",host = " + uri.getHost() + ",router = " + multiRouter);
            return multiRouter.getCursor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception in the lookup or the logging makes the query return null instead of a
        // cursor.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    protected void onInit() {
    }

    /**
     * Returning true refuses the operation, and the base provider allows all. MultiRouter passes
     * type 0 for register, 1 for unregister and 2 for getServer.
     */
    @Override
    public boolean onInterceptor(int type, String action) {
        return false;
    }
}
