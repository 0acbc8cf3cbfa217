/*
 * Adds a weak self-reference to BaseActivity; after the normal teardown in onDestroy it clears
 * that reference and asks the runtime for garbage collection and finalization twice.
 */
package com.brivetor.lib_common._base.universal;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public abstract class BaseOpareListActivity extends BaseActivity {

    private WeakReference<Context> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 应用运行时，保持屏幕高亮，不锁屏
        activityRef = new WeakReference<>(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // activityRef is set in onCreate; onDestroy relies on that having run.
        activityRef.clear();
        Runtime.getRuntime().gc();
        System.runFinalization();
        Runtime.getRuntime().gc();

    }
}
