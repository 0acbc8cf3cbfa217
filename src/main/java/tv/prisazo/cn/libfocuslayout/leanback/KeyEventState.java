package tv.prisazo.cn.libfocuslayout.leanback;

import android.os.SystemClock;

/**
 * Process-wide key state of the remote; grids report each key release here.
 */
public final class KeyEventState {
    private static final KeyEventState INSTANCE = new KeyEventState();

    /**
     * Uptime of the last key release, 0 before the first.
     */
    private long lastKeyUpTime;

    private KeyEventState() {
    }

    public static KeyEventState getInstance() {
        return INSTANCE;
    }

    public void onKeyUp() {
        lastKeyUpTime = SystemClock.uptimeMillis();
    }
}
