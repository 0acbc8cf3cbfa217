/*
 * Shows short messages through two cached toasts: a text toast positioned near the top or centre,
 * and a custom dark-panel toast. Showing either one cancels the other first, so only one of them
 * is on screen at a time. Both toasts are created once with the application context and then
 * updated in place for every message. Exceptions while building or showing are swallowed.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils2 {

    private static Toast textToast;
    private static Toast customToast;

    public static void showDark(Context context, String text) {
        if (context == null) {
            return;
        }
        try {
            // A new dark grey panel with white 30sp text is built on each call and handed to the
            // cached custom toast.
            RelativeLayout relativeLayout = new RelativeLayout(context.getApplicationContext());
            int color = Color.parseColor("#4A4A4A");
            relativeLayout.setBackgroundColor(color);

            TextView textView = new TextView(context.getApplicationContext());
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(30);
            textView.setGravity(Gravity.CENTER);
            relativeLayout.addView(textView);
            textView.setText(text);
            showView(context, relativeLayout);
        } catch (Exception ignored) {

        }
    }

    public static void show(Context context, String text) {
        showAboveCenter(context, text, Toast.LENGTH_SHORT);
    }

    public static void showAboveCenter(Context context, String text, int duration) {
        if (context == null) {
            return;
        }
        try {
            // The toast is created once; later calls only update its text, duration and position.
            if (textToast == null) {
                textToast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            textToast.setText(text);
            textToast.setDuration(duration);
            int screenHeight = AppUtils.getScreenHeight(context);
            // Shifts the toast up from centre by half the screen minus 60 px; on a 1080 px tall
            // screen the offset is -480, leaving it 60 px below the top.
            textToast.setGravity(Gravity.CENTER, 0, -(screenHeight/2 - 60));
            showTextToast();
        } catch (Exception ignored) {

        }
    }

    private static void showCustomToast() {
        if (textToast != null) {
            textToast.cancel();
        }
        if (customToast != null) {
            customToast.show();
        }
    }

    public static void showResId(Context context, int resId) {
        // Resolves the string resource, then shows it in the dark custom style.
        showDark(context, context.getResources().getString(resId));
    }

    public static void showCentered(Context context, String text, int duration) {
        try {
            if (textToast == null) {
                textToast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            textToast.setText(text);
            textToast.setDuration(duration);
            // Same reuse as showAboveCenter, but the text toast sits at the exact centre.
            textToast.setGravity(Gravity.CENTER, 0, 0);
            showTextToast();
        } catch (Exception ignored) {

        }
    }

    private static void showTextToast() {
        if (customToast != null) {
            customToast.cancel();
        }
        if (textToast != null) {
            textToast.show();
        }
    }

    private static void showView(Context context, View root) {
        if (customToast == null) {
            // Created once; each call replaces its view with the newly built panel.
            customToast = new Toast(context.getApplicationContext());
        }
        try {
            customToast.setView(root);
            customToast.setGravity(Gravity.CENTER, 0, 0);
            customToast.setDuration(Toast.LENGTH_SHORT);
            showCustomToast();
        } catch (Exception ignored) {

        }
    }
}
