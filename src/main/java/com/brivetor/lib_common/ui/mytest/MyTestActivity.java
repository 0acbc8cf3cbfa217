/*
 * An activity that sets the activity_my_test layout after BaseActivity's setup, then calls
 * initViews. initViews is empty here and can be overridden.
 */
package com.brivetor.lib_common.ui.mytest;

import android.os.Bundle;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;

public class MyTestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_test);
        initViews();
    }

    protected void initViews() {

    }

}
