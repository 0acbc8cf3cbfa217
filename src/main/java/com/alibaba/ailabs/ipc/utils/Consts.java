/*
 * Holds shared constants plus a table of retry delays, and turns a retry count into a randomized
 * delay. getNextRetryCount and getRetryTimeout both clamp the count to 1..11 (table length 13
 * minus two), so the entries at count-1 and count+1 always exist.
 */
package com.alibaba.ailabs.ipc.utils;

final public class Consts {

    public static final long[] RETRY_TIMEOUT = { 50, 500, 1200, 1500, 1700, 1500, 2000, 3000, 5000, 8000, 15000, 50000, 90000 };
    public static final int TYPE_BINDER = 0;
    public static final int TYPE_CONTENT_PROVIDER = 1;
    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_LOCAL_OBJECT = 3;
    public static final String TYPE = "type";
    public static final String URI = "uri";
    public static final String PACKAGE_NAME = "packageName";
    public static final String ACTION = "action";


    /**
     * Increments and then clamps: 0 becomes 1, and 11 stays 11 because 12 is above the cap.
     */
    public static int getNextRetryCount(int currentCount) {
        currentCount++;
        if (currentCount < 1) {
            currentCount = 1;
        }
        if (currentCount > RETRY_TIMEOUT.length - 2) {
            currentCount = RETRY_TIMEOUT.length - 2;
        }

        return currentCount;
    }

    public static long getRetryTimeout(int currentCount) {
        long timeout;
        int length = RETRY_TIMEOUT.length;

        if (currentCount < 1) {
            currentCount = 1;
        } else if (currentCount > length - 2) {
            currentCount = length - 2;
        }

        // Pick a random timeout between the neighbouring entries.
        long min;
        long max;
        // Ordering the pair keeps min <= max whatever the table holds. For count 5 the delay falls
        // in [1700, 2000), for 1 in [50, 1200) and for 11 in [15000, 90000).
        if (RETRY_TIMEOUT[currentCount - 1] > RETRY_TIMEOUT[currentCount + 1]) {
            min = RETRY_TIMEOUT[currentCount + 1];
            max = RETRY_TIMEOUT[currentCount - 1];
        } else {
            min = RETRY_TIMEOUT[currentCount - 1];
            max = RETRY_TIMEOUT[currentCount + 1];
        }
        timeout = (long) (Math.random() * (max - min) + min);

        return timeout;
    }
}
