package com.brivetor.lib_common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.binding.PrivacyBinding;

/**
 * Shows an agreement page (a bundled asset or the configured privacy URL) in a WebView.
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * Accepts any FragmentActivity. The url is handed to onCreate under "url" and loaded
     * unchanged, whether an asset or a remote page.
     */
    public static void start(FragmentActivity activity, String url) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyBinding binding = PrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Links open inside the page instead of handing off to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
