/*
 * Estimates download speed from the change in the received-bytes counter between two calls,
 * keeping the previous reading and time in instance fields.
 */
package com.brivetor.lib_common.utils;

import android.net.TrafficStats;

public class NetworkSpeedMonitor {
    private long lastRxKb = 0L;
    private long lastTimeMs = 0L;

    /**
     * 获取接收的流量（单位：KB），如果不支持流量统计则返回 0。
     */
    private long getRxKilobytes(int uid) {
        // Support is tested with the per-UID counter, but the value returned is the device-wide
        // received total, in whole KB.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED
                ? 0L
                : (TrafficStats.getTotalRxBytes() / 1024L);
    }

    /**
     * 返回当前网络速度（单位 kb/s）。
     */
    public String getNetworkSpeed(int uid) {
        long currentRxKb = getRxKilobytes(uid);
        long currentTimeMs = System.currentTimeMillis();

        long speed = 0;
        long timeDiffMs = currentTimeMs - lastTimeMs;
        // Example: readings of 5120 KB and then 5632 KB two seconds apart give 512 × 1000 / 2000 =
        // 256. Integer division drops fractions, and the first call is measured against a zero
        // baseline.
        if (timeDiffMs > 0) {
            // speed = (KB差值) * 1000 / (毫秒差值)
            speed = (currentRxKb - lastRxKb) * 1000 / timeDiffMs;
        }

        lastTimeMs = currentTimeMs;
        lastRxKb = currentRxKb;
        return speed + " kb/s";
    }
}
