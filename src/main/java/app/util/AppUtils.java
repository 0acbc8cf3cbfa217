/*
 * Static helpers for an Android app. They cover number and duration text, screen metrics, click
 * debouncing, reflective window and orientation tweaks, a clickable agreement text, and a request
 * URL built from user and device settings. formatDuration chains splitDuration, which breaks
 * milliseconds into day/hour/minute/second parts, into formatTime, which renders them. The
 * screen-size and density helpers all read the default display through getDisplayMetrics. The only
 * shared state is the last accepted click time used by isFastClick.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.common.log.Logger;
import com.brivetor.prisazo.lib_sp_provider.SpHelper;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.BaseActivity;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.common.UserManager;
import com.brivetor.lib_common.listener.IndexedCallback;
import com.brivetor.lib_common.utils.UserIdUtils;
import com.brivetor.lib_member.PayConfig;
import com.brivetor.process.constant.ConstantValue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class AppUtils {
    /**
     * Time of the last click that isFastClick let through; clicks it rejects do not update it.
     */
    private static long lastClickTime;

    /**
     * Strips trailing fractional zeros and then a dangling dot: "12.500" becomes "12.5" and
     * "12.000" becomes "12".
     */
    public static String trimZeros(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        int position = src.indexOf(".");
        // Requires a dot after the first character, so integers such as "100" keep their zeros.
        if (position > 0) {
            return src.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return src;
    }

    /**
     * Example: 65000 ms gives "01:05", and 3725000 ms gives "01:02:05".
     */
    public static String formatDuration(long numMsec) {
        final long res[] = splitDuration(numMsec);
        final StringBuffer stringBuffer = formatTime(res);
        return stringBuffer.toString();
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        DisplayMetrics metric = getDisplayMetrics(context);
        return metric.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        DisplayMetrics metric = getDisplayMetrics(context);
        return metric.widthPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (context == null) return null;
        // Uses the default display's metrics, which are the real screen pixels only as far as the
        // window manager reports them.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Returns true when called within 400 ms of the last accepted click. Otherwise it records the
     * new time and returns false, so at most one click per 400 ms window passes.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < 400) {
            return flag;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * Reads the platform-internal Window styleable array and calls the hidden static
     * ActivityInfo.isTranslucentOrFloating on the activity's attributes. Any reflection failure is
     * printed and yields false.
     */
    public static boolean isTranslucent(BaseActivity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> styleableRes = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRes.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            final TypedArray ta = activity.obtainStyledAttributes(windowStyleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Builds the agreement sentence from the app name and two link texts, shrinks the whole text,
     * and makes each link text clickable. The user link reports index 1 and the privacy link index
     * 2 to the callback.
     */
    public static void setProtocolText(TextView view, IndexedCallback indexedCallback) {
        if (view == null){
            return;
        }
        Context context = view.getContext();
        String userProtocol = context.getResources().getString(R.string.user_protocol);
        String privateProtocol = context.getResources().getString(R.string.private_protocol);
        String text = context.getResources().getString(R.string.product_protocol, com.blankj.utilcode.util.AppUtils.getAppName(), userProtocol, privateProtocol);
        // Only the first occurrence of each link text gets a span; both texts must appear in the
        // formatted string for the ranges to be valid.
        int userProtocolIndex = text.indexOf(userProtocol);
        int privateProtocolIndex = text.indexOf(privateProtocol);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(context.getResources().getDimension(R.dimen.sp_5)), false), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context,R.color.color_ff01c8d4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                Logger.log("StaticUtils", "onClick: ");
                if (indexedCallback!=null){
                    indexedCallback.onIndexed(1,null);
                }
            }
        };
        ClickableSpan privateProtocolSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context,R.color.color_ff01c8d4));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                LogUtils.info("StaticUtils", "onClick: ");
                if (indexedCallback!=null){
                    indexedCallback.onIndexed(2,null);
                }
            }
        };
        spannableString.setSpan(userProtocolSpan, userProtocolIndex, userProtocolIndex + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privateProtocolSpan, privateProtocolIndex, privateProtocolIndex + privateProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Clickable spans only receive taps when the TextView has a link movement method.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString);
    }

    /**
     * Appends user, device and channel parameters, each starting with "&", so the given url must
     * already contain a query part. The user id from config is sent as both userId and userCardId,
     * and the device serial as both stbId and pserialNumber.
     */
    public static String buildUrl(String url) {
        String buttonName = SpHelper.getString("buttonName", "");
        String salesId = PayConfig.getSalseId();
        String requestUrl = url + "&userId=" +
                (UserIdUtils.getUserIdFromConfig()) +
                "&memberId=" + UserManager.getMemberId() +

                "&auth=" + ConstantValue.auth +
                "&isVip=" + UserManager.isVipLogin() +
                "&userCardId=" + UserIdUtils.getUserIdFromConfig() +
                "&accessId=" + ConstantValue.accessId +
                "&pid=" + ConstantValue.provinceId +//当前请求的省份
                "&cityCode=" + CommonConfig.tempPath +//当前该项目所分配的城市中心标识
                "&appVersionName=" + CommonConfig.channelName +
                "&item=" + CommonConfig.payChannel +
                "&project=" + ConstantValue.project +
                "&nodeCode=" + ConstantValue.nodeCode +
                "&salesId=" + salesId +

                "&uuid=" + CommonConfig.deviceUuid +//设备ID
                "&source=" + buttonName +
                "&platform=2" +
                "&stbType=ad&stbName=" + Build.MODEL +

                "&userToken=" + UserManager.getUserToken() +
                "&stbId=" + UserIdUtils.getDeviceSerial() +
                "&pserialNumber=" + UserIdUtils.getDeviceSerial();
        // Removes every space in the final URL, including any inside values such as the device
        // model name.
        requestUrl = requestUrl.replace(" ", "");
        return requestUrl;
    }

    /**
     * Draws a value in [0, bound) and redraws until it differs from seed; bound must be positive
     * for Random.nextInt.
     */
    public static int randomInt(int seed, int bound) {
        int random = new Random().nextInt(bound);
        if (seed == random) {
            return randomInt(seed, bound);
        }
        return random;
    }


    /**
     * 拆分毫秒值
     */
    private static long[] splitDuration(long numMsec) {
        // Each unit is built from the previous one, so a day is 86400000 ms.
        final long oneSecond = 1000;//毫秒
        final long oneMinute = 60 * oneSecond;//分
        final long oneHour = 60 * oneMinute;//小时
        final long oneDay = 24 * oneHour;//天

        // 天
        final long numDay = numMsec / oneDay;
        numMsec = numMsec - oneDay * numDay;
        // 小时
        final long numHour = numMsec / oneHour;
        numMsec = numMsec - oneHour * numHour;
        // 分钟
        final long numMinute = numMsec / oneMinute;
        numMsec = numMsec - oneMinute * numMinute;
        // 秒
        final long numSecond = numMsec / oneSecond;
        numMsec = numMsec - oneSecond * numSecond;
        String day;
        if (numDay < 10) {
            day = "0" + numDay;
        } else {
            day = "" + numDay;
        }
        String hour;
        if (numHour < 10) {
            hour = "0" + numHour;
        } else {
            hour = "" + numHour;
        }
        String minute;
        if (numMinute < 10) {
            minute = "0" + numMinute;
        } else {
            minute = "" + numMinute;
        }
        String second;
        if (numSecond < 10) {
            second = "0" + numSecond;
        } else {
            second = "" + numSecond;
        }
        String milliSecond;
        if (numMsec < 10) {
            milliSecond = "0" + numMsec;
        } else {
            milliSecond = "" + numMsec;
        }

        // Order is milliseconds, seconds, minutes, hours, days; formatTime reads the parts by
        // these indexes.
        return new long[]{numMsec, numSecond, numMinute, numHour, numDay,};
    }

    /**
     * 时间格式转换  毫秒-时
     */
    private static StringBuffer formatTime(long[] times) {
        if (times == null || times.length == 0) {
            return null;
        }
        final StringBuffer timeBuffer = new StringBuffer();
        long milli = times[0];
        long second = times[1];
        long minute = times[2];
        long hour = times[3];
        long day = times[4];
        // Days fold into hours, so 90000000 ms (1 day, 1 hour) renders as "25:00:00".
        if (day > 0) {
            hour += day * 24;
        }
        // The hour field is omitted when zero, giving "mm:ss" for durations under an hour.
        if (hour != 0 && hour > 0) {
            if (hour < 10) {
                timeBuffer.append("0");
            }
            timeBuffer.append(hour).append(":");
        }
        if (minute >= 0) {
            if (minute < 10) {
                timeBuffer.append("0");
            }
            timeBuffer.append(minute).append(":");
        } else {
            timeBuffer.append("00:");
        }

        if (second >= 0) {
            if (second < 10) {
                timeBuffer.append("0");
            }
            timeBuffer.append(second);
        } else {
            timeBuffer.append("00");
        }
        return timeBuffer;
    }

    /**
     * Density comes from the same default-display metrics as the screen size helpers.
     */
    public static float getDensity(Context context) {
        if (context == null) return 0;
        return getDisplayMetrics(context).density;
    }

    /**
     * Making the view focusable in both modes first keeps requestFocus from being refused for a
     * non-focusable view.
     */
    public static void requestViewFocus(View view) {
        if (view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    /**
     * 清除activity方向设置
     *
     * @param activity 需要清除设置的activity实例
     *                 涉及的类（无混淆）
     *                 android.app.Activity#mActivityInfo
     *                 android.content.pm.ActivityInfo#screenOrientation
     */

    public static boolean resetOrientation(BaseActivity activity) {
        // Sets the activity's private mActivityInfo screenOrientation to unspecified through
        // reflection. It returns true on success and false after printing any exception.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfoField.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Example: 90 seconds gives 90000; no overflow check is made.
     */
    public static long secondsToMillis(long durationInSec) {
        return durationInSec * 1000;
    }


}
