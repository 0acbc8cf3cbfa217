// Stand-in for the AliGenie assistant SDK's ContentProviderUtils: hands on to the IPC library's same helpers.
package com.alibaba.ailabs.genie.assistant.sdk.util;

import android.content.ContentProviderClient;
import android.database.Cursor;

import com.alibaba.ailabs.ipc.utils.Utils;

public class ContentProviderUtils {

    public static void closeQuietly(Cursor cursor) {
        Utils.closeQuietly(cursor);
    }

    public static void releaseQuietly(ContentProviderClient client) {
        Utils.releaseQuietly(client);
    }
}
