/*
 * Lets the shared base code ask each app for its concrete home, splash, video, no-network,
 * order-history and EPG activity classes without knowing their names.
 */
package com.brivetor.lib_common.application;

import android.app.Activity;

/**
 * Activity注册的表
 */
/*告诉其他组件，主要是让基类使用，
所以那个其他组件的用途就是，注册需要你自己提供，
不是在基类注册的。因为各个项目都是不同的类名，但是功能一样 */
public interface ActivityProvider {
    Class<Activity> homeActivityClass();

    Class<Activity> networkActivity();

    Class<Activity> splashActivityClass();

    Class<Activity> videoActivityClass();

    //订购历史页面
    Class<Activity> OrderHistoryActivity();

    //epg页面
    Class<Activity> epgWebActivity();

}
