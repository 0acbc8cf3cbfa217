/*
 * Sends POST requests whose body is a string: a String command is sent as-is and any other object
 * is serialized with Gson. A signature header is added unless the URL is in the configured
 * unsigned list. Requests run through a BeanResponseCallback, and a no-op one is used when none is
 * passed. The static appId, secret, mediaType and timeout fields are shared settings read on every
 * request. There are also helpers to send a GET request and to cancel one.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import app.util.SignUtil;

import com.prisazo.config.UrlConfig;
import com.google.gson.Gson;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;

public abstract class HttpUtil {
    /**
     * 应用 ID
     */
    public static String appId = "";

    /**
     * 应用 Secret
     */
    public static String secret = "";
    //请求体对应的MediaType
    public static String mediaType = "";
    //超时时间
    public static long timeout = 5000L;

    public static <T> void request(Context context, String url, String ver, T cmd, BeanResponseCallback callback, boolean isFile) {
        String sign = createSign();
        //这些地址不带签名
        if (UrlConfig.getInstance().getApiUrls().contains(url)) {
            // The signature is always computed first and then blanked for URLs on the configured
            // list.
            sign = "";
        }
        String reqData = "";
        // A null command leaves the body as an empty string.
        if (cmd != null) {
            if (cmd instanceof String) {
                reqData = (String) cmd;
            } else {
                reqData = toJson(cmd);
            }
        }

        PostStringBuilder builder = OkHttpUtils.postString();
        if (context != null) {
            builder.tag(context);
        }
        if (callback == null) {
            // The substitute still logs the response and closes dialogs, but ignores the parsed
            // bean.
            callback = (BeanResponseCallback) defaultCallback(callback);
        }
        // Stored only so the callback's logs can show the URL and body together.
        callback.setReqUrl(url + " " + reqData);
        builder.url(url)
                .addHeader("", sign)
                .mediaType(MediaType.parse(mediaType))
                .content(reqData)
                .build()
                .timeout(timeout)
                .execute(callback);
    }

    public static <T> void post(String url, T cmd, BeanResponseCallback callback) {
        // Sends without a context tag, using an empty version and the non-file flag.
        request(null, url, "", cmd, callback, false);
    }

    /**
     * 创建签名（使用当前时间戳）
     */
    public static String createSign() {
        String timestamp = new SimpleDateFormat("").format(new Date(System.currentTimeMillis()));
        // The signing input joins appId, secret and the timestamp, and SignUtil then signs it with
        // secret.
        String params = appId + "" + secret + "" + timestamp;
        String sign = SignUtil.sign(params, secret);//用秘钥签名
        return sign;
    }

    /**
     * json 格式化 对象转json
     *
     * @param object
     * @param <T>
     * @return
     */
    public static <T> String toJson(T object) {
        if (object == null) {
            return "";
        } else {
            return new Gson().toJson(object);
        }
    }

    public static void execute(Context context, String url, Callback callback) {
        // Plain GET request with no signature header or body, tagged with the given context.
        OkHttpUtils.get()
                .url(url)
                .tag(context)
                .build()
                .execute(callback);
    }

    public static void cancel(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("")) {
            OkHttpUtils.get().url(url).build().cancel();
        }
    }

    public static <T extends Callback> Callback defaultCallback(T callback) {
        if (callback != null) {
            return callback;
        } else {
            // Anonymous callback targeting Object, whose onSuccess discards the result.
            return new BeanResponseCallback<Object>(Object.class) {
                @Override
                public void onSuccess(Object o) {

                }
            };
        }

    }
}
