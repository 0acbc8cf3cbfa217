// Stand-in for the app maker's WeChat login/share callback activity: with no WeChat SDK there is no response to read, so it closes at once.
package com.prisazo;

import android.app.Activity;
import android.os.Bundle;

public class BaseWxEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
