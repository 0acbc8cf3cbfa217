// Stand-in for the app maker's WeChat pay callback activity: with no WeChat SDK there is no payment response to read, so it closes at once.
package com.prisazo;

import android.app.Activity;
import android.os.Bundle;

public class BaseWXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
