/*
 * Singleton that sends gesture start and stop requests to the remote gesture service over
 * asynchronous IPC, and offers a static check of whether gesture recognition is switched on. start
 * packs the client id, gesture type, optional client key and optional tips into a JSON object and
 * sends its text with the caller's binder under method 0. stop sends the identifier under method
 * 1. getGestureAvailable reads an "isopen" flag from a content provider without touching the IPC
 * channel.
 */
package com.alibaba.ailabs.genie.assistant.sdk.gesture;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.ailabs.genie.assistant.sdk.util.ContentProviderUtils;
import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.remote.CommuClient;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GestureManager extends CommuClient {

    /**
     * Method codes sent to the gesture server: 0 start, 1 stop.
     */
    private static final int METHOD_GESTURE_START = 0;
    private static final int METHOD_GESTURE_STOP = 1;
    public static final String SERVER_NAME = "com.alibaba.ailabs.genie.assistant.gestures";

    private GestureManager(Context context) {
        super(context);
    }

    private static final String GESTURE_URI = "content://com.alibaba.ailabs.genie.datacenter.DataCenterProvider/gesturerecognize";
    private static final String GESTURE_STATE_KEY = "isopen";
    private static GestureManager sGestureManager;


    /**
     * Returns -1 when the provider cannot be acquired, the query gives no row, or anything throws;
     * otherwise the int in the first row's "isopen" column. The unstable client is acquired only
     * to check that the provider exists before querying, and both the cursor and the client are
     * released in finally on every path.
     */
    public static int getGestureAvailable(Context context) {
        int isOpen = -1;
        ContentProviderClient client = null;
        Cursor cursor = null;
        try {
            Uri gestureUri = Uri.parse(GESTURE_URI);
            client = context.getContentResolver().acquireUnstableContentProviderClient(gestureUri);
            if (client != null) {
                cursor = context.getContentResolver().query(gestureUri, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    int colum = cursor.getColumnIndex(GESTURE_STATE_KEY);
                    isOpen = cursor.getInt(colum);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            ContentProviderUtils.closeQuietly(cursor);
            ContentProviderUtils.releaseQuietly(client);
        }
        return isOpen;
    }

    /**
     * Double-checked lazy creation; the first caller's context builds the instance and later
     * contexts are ignored.
     */
    public static GestureManager getInstance(Context context) {
        if (sGestureManager == null) {
            synchronized (GestureManager.class) {
                if (sGestureManager == null) {
                    sGestureManager = new GestureManager(context);
                }
            }
        }
        return sGestureManager;
    }

    /**
     * The id slot of the bundle is null here; the client id travels inside the JSON text instead.
     */
    private boolean start(JSONObject object, IBinder binder) {
        String obj = object.toString();
        Bundle data = getBundle(null, obj, binder);
        callAsynMethod(METHOD_GESTURE_START, data);
        Log.e(GestureClient.TAG, "start inner info = " + obj);
        return true;
    }

    @Override
    protected IBinder onGetCommu(Context context) {
        Router router = Router.getInstance(context, "com.alibaba.ailabs.genie.assistant.server");
        return (IBinder) router.getServer(getServerName());
    }

    /**
     * GestureClient passes its generated id here, so this is the same value sent as "c" at start.
     */
    public boolean stop(String clientKey) {
        Bundle data = getBundle(clientKey);
        callAsynMethod(METHOD_GESTURE_STOP, data);
        Log.e(GestureClient.TAG, "stop inner info = " + clientKey);
        return true;
    }

    /**
     * Example: id "abc", type 4096, null key and tips {1: "Previous"} give t=4096, c="abc" and d
     * set to the text [{"t":1,"d":"Previous"}]. A JSON error is printed and returns false without
     * sending anything.
     */
    public boolean  start(String clientId, int type, Map<Integer, String> tips, IBinder binder, String clientKey) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("t", type);
            obj.put("c", clientId);
            if (clientKey != null) {
                obj.put("id", clientKey);
            }
            if (tips != null) {
                JSONArray array = new JSONArray();
                for (Integer atom : tips.keySet()) {
                    JSONObject tObject = new JSONObject();
                    tObject.put("t", atom.intValue());
                    tObject.put("d", tips.get(atom));
                    array.put(tObject);
                }
                // d holds the array's string form, not a nested JSON array.
                obj.put("d", array.toString());
            }
            return start(obj, binder);
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static String getServerName() {
        return SERVER_NAME;
    }
}
