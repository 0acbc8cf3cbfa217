/*
 * Switches between two fixed pages, company and product, in fl_container. Each tab view calls
 * showPage on click and on gaining focus, and showPage replaces the container's contents. The
 * company page is shown first.
 */
package com.brivetor.lib_common.ui.member;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.ui.member.fragment.CompanyFragment;
import com.brivetor.lib_common.ui.member.fragment.ProductFragment;

/**
 * About us: two tabs, the company and the product; focusing or clicking a tab shows its page.
 */
public class AboutActivity extends BaseActivity {
    /**
     * Created once with the activity, so returning to a tab shows the same fragment instance.
     */
    private final Fragment companyFragment = new CompanyFragment();
    private final Fragment productFragment = new ProductFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);
        bindTab(findViewById(R.id.tv_about_company), companyFragment);
        bindTab(findViewById(R.id.tv_about_product), productFragment);
        showPage(companyFragment);
    }

    private void bindTab(View tab, Fragment page) {
        tab.setOnClickListener(v -> showPage(page));
        tab.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus alone switches the page, so moving across the tabs with the D-pad changes the
            // page without pressing OK.
            if (hasFocus) showPage(page);
        });
    }

    private void showPage(Fragment page) {
        // replace removes the previous page. commit runs asynchronously, after this method
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, page).commit();
    }
}
