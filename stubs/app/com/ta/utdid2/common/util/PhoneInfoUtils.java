// Stand-in for the UTDID SDK's PhoneInfoUtils: a TV box has no phone, so there is no IMEI or IMSI.
package com.ta.utdid2.common.util;

import android.content.Context;

public class PhoneInfoUtils {

    public static String getImei(Context context) {
        return null;
    }

    public static String getImsi(Context context) {
        return null;
    }
}
