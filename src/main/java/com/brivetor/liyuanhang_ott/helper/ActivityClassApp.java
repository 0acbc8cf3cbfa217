/*
 * Maps the home, video and splash roles of the shared DefaultActivityProvider to concrete activity
 * classes by overriding its three lookups; each method returns a fixed class literal and keeps no
 * state.
 */
package com.brivetor.liyuanhang_ott.helper;

import com.brivetor.lib_common.application.DefaultActivityProvider;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.liyuanhang_ott.act.SplashActivity;
import com.brivetor.liyuanhang_ott.act.VideoActivity;

public class ActivityClassApp extends DefaultActivityProvider {
    @Override
    public Class homeActivityClass() {
        return MainActivity.class;
    }

    @Override
    public Class videoActivityClass() {
        return VideoActivity.class;
    }

    @Override
    public Class splashActivityClass() {
        return SplashActivity.class;
    }
}
