/*
 * Shown while the device is offline; it registers on the default EventBus in onCreate and
 * unregisters in onDestroy. A NetworkStates event that reports a connection arrives on the main
 * thread and runs the same path as pressing back: default back handling, opening home through
 * SkipRouter with null, then finish.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.bean.NetworkStates;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoNetworkActivity extends BaseActivity {


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        new SkipRouter(this).openHomeWithAlbum(null);

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_network);


        getIntent().getExtras();

        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetwork(NetworkStates reqBean) {

        if (reqBean.isConnect()) {
            onBackPressed();
        }


    }


    @Override
    protected int getDefaultBackgroundRes() {

        return R.drawable.bg_4;
    }
}
