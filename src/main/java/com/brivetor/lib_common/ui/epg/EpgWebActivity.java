package com.brivetor.lib_common.ui.epg;

import android.content.Context;

/**
 * Web page screen for agreements, the FAQ and activity/template pages: the EPG web view under its
 * other name, started the same way (EPG pages get the public parameters).
 */
public class EpgWebActivity extends EPGWebviewActivity {

    /**
     * Passes straight to the inherited start with the same three arguments.
     */
    public static void startEpgWeb(Context context, String url, boolean isEpg) {
        start(context, url, isEpg);
    }
}
