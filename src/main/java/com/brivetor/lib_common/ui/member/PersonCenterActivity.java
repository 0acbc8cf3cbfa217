package com.brivetor.lib_common.ui.member;

import android.os.Bundle;

import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.ui.activity.MainActivity;
import com.brivetor.lib_common.ui.value.ValueHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * The personal centre is the "my" tab (index 1) of the home screen; this screen takes the user
 * there and closes. A home screen that has to be opened anew starts on its default tab.
 */
public class PersonCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a running home screen is sent the tab event; a new one starts on its default tab
        // instead.
        if (ActivityStack.getInstance().findActivity(MainActivity.class) != null) {
            EventBus.getDefault().post(new ValueHolder(1));
        }
        navigator.backToHome();
        finish();
    }
}
