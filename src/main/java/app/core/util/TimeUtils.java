/*
 * Converts seconds to milliseconds; for example, 3 becomes 3000.
 */
package app.core.util;

/**
 * Time unit conversions.
 */
public class TimeUtils {

    public static long secondsToMillis(long seconds) {
        return seconds * 1000;
    }
}
