package com.brivetor.lib_common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide one-second tick on the main thread. stop() only halts the ticks; listeners stay
 * registered.
 */
public class TimerDispatcher {

    private static TimerDispatcher instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TickListener> listeners = new ArrayList<>();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A copy, so a listener may add another one while being told.
            for (TickListener listener : new ArrayList<>(listeners)) {
                listener.onTick();
            }
            handler.postDelayed(this, 1000);
        }
    };

    public static synchronized TimerDispatcher getInstance() {
        if (instance == null) {
            instance = new TimerDispatcher();
        }
        return instance;
    }

    public void addListener(TickListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TickListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public interface TickListener {
        void onTick();
    }
}
