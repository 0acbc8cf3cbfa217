/*
 * Dispatches events in-process to listeners registered per event name. publish hands the event
 * straight to onEvent, which calls each non-null listener under that name starting from the
 * newest, drops null slots, and deletes the name once its list is empty. subscribe keeps one copy
 * of a listener per name by removing it before appending. unsubscribe with an empty name removes
 * the listener from every name.
 */
package com.alibaba.ailabs.ipc.event;

import android.text.TextUtils;

import com.alibaba.ailabs.ipc.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus implements IEventBus, OnEventListener {
    private static final String TAG = "EventBus";

    private final Map<String, List<OnEventListener>> mEventListeners = new HashMap<String, List<OnEventListener>>();

    /**
     * Walks from the end, dropping null slots on the way, and removes only the first match found;
     * returns whether one was removed. A null list, as for a name never subscribed, means nothing
     * to do.
     */
    private boolean remove(String eventName, List<OnEventListener> listeners, OnEventListener listener) {
        if (listener == null || listeners == null)
            return false;
        for (int i = listeners.size() - 1; i >= 0; i--) {
            OnEventListener onEventListener = listeners.get(i);
            if (onEventListener == null) {
                listeners.remove(i);
                Log.e(TAG, "maybe error: name = " + eventName + "has destroy, listener = " + listener, new Throwable());
                continue;
            }
            if (listener == onEventListener) {
                listeners.remove(i);
                Log.d(TAG, "unsubscribe: name = " + eventName + " listener = " + listener);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onEvent(Event event) {
        List<OnEventListener> listeners = mEventListeners.get(event.getName());
        if (listeners == null) {
            Log.d(TAG, "there is no listeners, name = " + event.getName() + " pid = " + android.os.Process.myPid());
            return;
        }
        // Backward iteration lets null slots be removed by index during dispatch; the most
        // recently subscribed listener is called first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            OnEventListener onEventListener = listeners.get(i);
            if (onEventListener == null) {
                Log.d(TAG, "remove listener");
                listeners.remove(i);
                continue;
            }
            onEventListener.onEvent(event);
            Log.d(TAG, "process listener :"+onEventListener + ",event:" + event.toString());
        }
        // Names whose lists empty here are removed. unsubscribe does not remove them, so an
        // emptied list stays until an event with that name is next dispatched.
        if (listeners.isEmpty()){
            mEventListeners.remove(event.getName());
            Log.d(TAG, "clear eventName :"+event.getName());
        }
    }

    @Override
    public void publish(Event event) {
        if (event != null){
            onEvent(event);
            Log.d(TAG, "self on event:"+event.toString());
        }
    }

    @Override
    public void subscribe(String eventName, OnEventListener listener) {
        if (TextUtils.isEmpty(eventName) || listener == null) {
            Log.e(TAG, "name = " + eventName + "listener =" + listener, new Throwable());
            return;
        }
        List<OnEventListener> listeners = mEventListeners.get(eventName);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mEventListeners.put(eventName, listeners);
        } else {
            // Removing first means re-subscribing moves the listener to the end of the list, so it
            // is called first on the next dispatch.
            remove(eventName, listeners, listener);
        }
        listeners.add(listener);
        Log.d(TAG, "subscribe: name = " + eventName + " listener = " + listener);
    }

    @Override
    public void unsubscribe(String eventName, OnEventListener listener) {
        // A null or empty name applies the removal to every event name.
        if (TextUtils.isEmpty(eventName)) {
            for (Map.Entry<String, List<OnEventListener>> entry :
                    mEventListeners.entrySet()) {
                List<OnEventListener> listeners =entry.getValue();
                remove(entry.getKey(), listeners, listener);
            }
        } else
            remove(eventName, mEventListeners.get(eventName), listener);
    }
}
