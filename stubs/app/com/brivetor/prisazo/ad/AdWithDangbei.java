// Stand-in for the Dangbei ad SDK: no ad service is reachable, so it shows no ads.
package com.brivetor.prisazo.ad;

import android.content.Context;
import android.os.Handler;

/**
 * Every call does nothing: no container is added and no handler is signalled.
 */
public class AdWithDangbei implements IAd {

    @Override
    public void init(Context context, String appID, String channel, String version) {
    }

    @Override
    public void createSplashAdContainer(Context context, Handler onJumpCallback) {
    }

    @Override
    public void createExitAdContainer(Context context, Handler exitHandler) {
    }

    @Override
    public void createExitAdFullContainer(Context context, Handler exitHandler) {
    }

    @Override
    public void createScreenSaverAdContainer(Context context) {
    }

    @Override
    public void createVideoFloatAdContainer(Context context) {
    }

    @Override
    public void createVideoPreAdContainer(Context context) {
    }

    @Override
    public void closeVideoPreAdContainer() {
    }

    @Override
    public void createVideoPauseAdContainer(Context context) {
    }

    @Override
    public void closeVideoPauseAdContainer() {
    }
}
