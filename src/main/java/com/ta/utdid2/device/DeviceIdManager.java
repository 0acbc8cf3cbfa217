/*
 * Builds and caches one process-wide DeviceIdentity. getInstance calls loadIdentity lazily once it
 * is given a non-null Context. loadIdentity combines a stored string from IdentityStore with phone
 * identifiers from PhoneInfoUtils and the current time. computeChecksum then stamps the result
 * with an Adler-32 value over its fields. loadIdentity holds the shared lock object while
 * getInstance is synchronized on the class, so the two guard different monitors.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.common.util.PhoneInfoUtils;
import com.ta.utdid2.common.util.StringUtils;

import java.util.zip.Adler32;

public class DeviceIdManager {

    /**
     * Monitor held by loadIdentity while it reads the store and assembles the identity; it is
     * separate from the class monitor that getInstance uses.
     */
    public static final Object lock = new Object();
    /**
     * Cached result of the first successful load; it stays null while loads return null, so later
     * calls try again.
     */
    public static DeviceIdentity instance = null;

    // Adler-32 over the concatenated identity fields; 0 when there is nothing to hash
    public static long computeChecksum(DeviceIdentity identity) {
        long n = 0L;
        if (identity == null) {
            return n;
        }
        Adler32 adler32;
        // Null fields become the text "null" in this concatenation, and the field order is part of
        // the hash, so reordering the appends changes the checksum for the same values.
        String target = new StringBuilder().append(identity.getImei())
                .append(identity.getDeviceId())
                .append(identity.getTimestamp())
                .append(identity.getImsi())
                .append(identity.getUtdid())
                .toString();
        boolean flag = StringUtils.isEmpty(target);
        if (!flag) {
            adler32 = new Adler32();
            adler32.reset();
            // getBytes uses the platform default charset, so the checksum of non-ASCII field
            // values depends on that charset.
            adler32.update(target.getBytes());
            n = adler32.getValue();
        }
        return n;
    }

    public static synchronized DeviceIdentity getInstance(Context context) {
        DeviceIdentity deviceIdentity;
        if (instance != null) {
            deviceIdentity = instance;
        } else {
            // With a null context nothing is loaded and null is returned without caching, so a
            // later call with a context can still load.
            if (context != null) {
                instance = DeviceIdManager.loadIdentity(context);
            }
            deviceIdentity = instance;
        }
        return deviceIdentity;
    }

    public static DeviceIdentity loadIdentity(Context context) {
        DeviceIdentity identity = null;
        if (context != null) {
            Object object = lock;
            synchronized (object) {
                boolean empty;
                String cache = null;
                int len;
                // The stored value becomes the utdid; when it is null or empty no identity is
                // built and the method returns null.
                cache = IdentityStore.getInstance(context).getValue();
                empty = StringUtils.isEmpty(cache);
                if (!empty) {
                    // drop a single trailing line break from the stored value
                    if (cache.endsWith("\n")) {
                        len = cache.length();
                        cache = cache.substring(0, len - 1);
                    }
                    DeviceIdentity identity2 = new DeviceIdentity();
                    long currentTime = System.currentTimeMillis();
                    String deviceIdUT = PhoneInfoUtils.getImei(context);
                    String deviceIdSN = PhoneInfoUtils.getImsi(context);
                    identity2.setImei(deviceIdUT);
                    // The same IMEI value is recorded both as imei and as deviceId.
                    identity2.setDeviceId(deviceIdUT);
                    identity2.setTimestamp(currentTime);
                    identity2.setImsi(deviceIdSN);
                    identity2.setUtdid(cache);
                    // The checksum is computed only after every field is set, because it hashes
                    // those fields; computing it earlier would cover stale values.
                    long checksum = DeviceIdManager.computeChecksum(identity2);
                    identity2.setCheckSum(checksum);
                    identity = identity2;
                }
            }
        }
        return identity;
    }
}
