/*
 * Tears down a view hierarchy. clearViews drops focus, then clearImageViews walks every nested
 * ViewGroup and detaches the image from each ImageView it finds, and finally the root's children
 * are removed.
 */
package com.brivetor.lib_common.utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ActivityUtils {

    /**
     * 移除和Image相关的view以及子view
     *
     * @param rootView 根布局
     */
    public static void clearViews(ViewGroup rootView) {
        if (rootView == null) return;
        try {
            rootView.clearFocus();
            // 清除 ImageView 的资源
            clearImageViews(rootView);
            rootView.removeAllViews();
        } catch (Exception e) {
            Log.e("ActivityUtils", "移除image错误==>" + e.getMessage());
        }
    }

    private static void clearImageViews(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);

            // Nested groups are searched recursively, leaf ImageViews are reset, and all other
            // views are skipped.
            if (childView instanceof ViewGroup) {
                // 递归清除子视图中的 ImageView
                clearImageViews((ViewGroup) childView);
            } else if (childView instanceof ImageView) {
                ImageView imageView = (ImageView) childView;
                //清除 ImageView 的资源
                imageView.setImageDrawable(null);
                imageView.setTag(null);
                imageView.setImageResource(android.R.color.transparent);
                // Setting resource 0 last leaves the ImageView with no drawable.
                imageView.setImageResource(0);
            }
        }
    }
}
