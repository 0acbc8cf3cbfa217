/*
 * Shows a screen whose only wired control is a buy image button; tapping it asks the inherited
 * navigator to open the order flow with fixed arguments.
 */
package com.brivetor.lib_common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;

public class HongBaoActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton buyButton;

    private void initBuyButton() {

        buyButton = findViewById(R.id.image_btn_buy);
        buyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The check compares the view reference, so this listener reacts only to the button
        // registered in initBuyButton.
        if (v == buyButton) {
            navigator.openOrder(3, "hdgzchb");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hongbao);
        // This runs after setContentView because findViewById in initBuyButton can only find the
        // button once the layout is inflated.
        initViews();
    }

    protected void initViews() {

        initBuyButton();
    }
}
