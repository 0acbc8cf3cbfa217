/*
 * Runs one shared repeating tick that calls registered listeners on the main thread. start()
 * schedules a TimerTask on a daemon Timer; each run posts to a main-looper Handler, and that
 * Runnable walks the weakly held listeners and calls onTick. stop() cancels the task, drops the
 * handler and clears the listener list. Because start() calls stop() when a task is already
 * running, listeners added before a restart are discarded, so register them after start().
 */
package app.poller;

import android.os.Handler;
import android.os.Looper;

import com.brivetor.library_player.utils.PlayerLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PollScheduler {
    protected String tag = PollScheduler.class.getSimpleName();

    private static PollScheduler instance = new PollScheduler();
    /**
     * Daemon timer, so its thread does not keep the process alive; the same timer is reused across
     * start/stop cycles and only the task is replaced.
     */
    private Timer timer = new Timer(true);
    private TimerTask task;
    /**
     * With these values the first tick comes 1000 ms after start() and later ticks follow every
     * 500 ms.
     */
    private long period = 500;
    private long delay = 1000;
    /**
     * Weak references let listeners be garbage-collected without unregistering; collected entries
     * stay in the list and are skipped at tick time.
     */
    private List<WeakReference<OnTickListener>> listeners;
    private Handler handler;

    private PollScheduler() {
    }

    public static PollScheduler getInstance() {
        if (instance == null) {
            synchronized (PollScheduler.class) {
                if (instance == null) {
                    instance = new PollScheduler();
                }
            }
        }
        return instance;
    }

    public void start() {
        if (task != null) {
            PlayerLog.logInfo(tag, "startTask: 之前的轮循任务没有关闭，自动关闭上次任务，清空任务集合");
            stop();
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        task = new TimerTask() {
            @Override
            public void run() {
                // Copied into a local because stop() can null the field between this check and the
                // post.
                Handler currentHandler = handler;
                if (currentHandler == null) {
                    return;
                }
                currentHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread; after stop() the list is null, so a tick
                        // already queued does nothing.
                        if (listeners != null) {
                            for (WeakReference<OnTickListener> listenerReference : listeners) {
                                if (listenerReference != null && listenerReference.get() != null) {
                                    listenerReference.get().onTick();
                                }
                            }
                        }
                    }
                });

            }
        };
        timer.schedule(task, delay, period);
    }

    public void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (handler != null) {
            handler = null;
        }
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
    }

    public void addListener(OnTickListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<WeakReference<OnTickListener>>();
        }
        if (listener != null) {
            WeakReference<OnTickListener> listenerWeakReference = new WeakReference<OnTickListener>(listener);
            listeners.add(listenerWeakReference);
        }

    }

    public interface OnTickListener {
        void onTick();
    }

}
