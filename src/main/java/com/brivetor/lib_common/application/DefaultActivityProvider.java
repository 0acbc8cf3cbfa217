/*
 * Partial ActivityProvider that supplies the library's own order-history, EPG web view and
 * no-network activities, leaving home, splash and video to each app's subclass. A subclass may
 * still override the three defaults; every class it returns must name exactly one activity in its
 * project.
 */
package com.brivetor.lib_common.application;

import com.brivetor.lib_common.ui.activity.NoNetworkActivity;
import com.brivetor.lib_common.ui.epg.EPGWebviewActivity;
import com.brivetor.lib_common.ui.member.OrderHistoryActivity;

/**
 * Activity注册的表，你可以直接继承这个类，默认提供订购历史页面、EPG页面和没网络页面，
 * 你递返回的必须是你工程里面对应的唯一的Activity的.Class
 */
public abstract class DefaultActivityProvider implements ActivityProvider{

    @Override
    public Class OrderHistoryActivity() {
        return OrderHistoryActivity.class;
    }


    @Override
    public Class epgWebActivity() {
        // EPGWebviewActivity is also one of the two classes for which the lifecycle tracker sends
        // a broadcast on destruction.
        return EPGWebviewActivity.class;
    }

    @Override
    public Class networkActivity() {
        return NoNetworkActivity.class;
    }

    @Override
    public abstract Class homeActivityClass();

    @Override
    public abstract Class splashActivityClass();

    @Override
    public abstract Class videoActivityClass();
}
