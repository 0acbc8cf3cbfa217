/*
 * Redeems a typed CD key: the trimmed key and the member id are posted to the reward URL. The
 * response code decides between a success path, which clears the input and refreshes
 * authorization, and a failure toast.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.req.CDKEYRequest;
import com.brivetor.lib_common.common.ApiUrls;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.process.constant.ConstantCode;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.ToastUtils2;

/**
 * Redeems a CD key for the logged-in member. A successful exchange re-reads the member's VIP state.
 */
public class CDKEYActivity extends BaseActivity {
    private EditText keyInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cdkey);
        keyInput = findViewById(R.id.et_cdkey);
        findViewById(R.id.bt_sure).setOnClickListener(v -> redeem());
    }

    private void redeem() {
        // Trimming makes whitespace-only input count as empty, and "  AB12 " is sent as "AB12".
        String key = keyInput.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils2.show(this, getString(R.string.cdkey_empty));
            return;
        }
        HttpUtil.post(ApiUrls.couponGetRewardedUrl, new CDKEYRequest(UserManager.getMemberId(), key), new BeanResponseCallback<Response>(Response.class) {
            @Override
            public void onSuccess(Response response) {
                // Only the success code counts; any other code in a delivered response goes to the
                // failure toast.
                if (response.getCode() == ConstantCode.code_success) {
                    ToastUtils2.show(CDKEYActivity.this, getString(R.string.cdkey_success));
                    keyInput.setText("");
                    // No callback is passed, so this screen does not wait for the refreshed state.
                    AppCommon.getInstance().requestAuth(null);
                } else {
                    // The server's text is preferred; a null or empty text falls back to the local
                    // failure string.
                    ToastUtils2.show(CDKEYActivity.this, TextUtils.isEmpty(response.getText()) ? getString(R.string.cdkey_failure) : response.getText());
                }
            }
        });
    }
}
