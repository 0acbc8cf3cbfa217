package com.brivetor.lib_common.ui.activity.test;

import android.os.Bundle;
import android.widget.TextView;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.utils.DeviceUtils;
import com.brivetor.lib_common.utils.UserIdUtils;

/**
 * Hidden diagnostics screen, opened by the arrow-key sequence in BaseActivity: shows the device
 * and app information and the current ids.
 */
public class TestMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once on creation; the ids are not refreshed while the screen is open.
        setContentView(R.layout.act_test_main);
        ((TextView) findViewById(R.id.tv_info)).setText(DeviceUtils.getSystemInfo(this)
                + "\nuserId: " + UserIdUtils.getUserId()
                + "\nmemberId: " + UserManager.getMemberId());
    }
}
