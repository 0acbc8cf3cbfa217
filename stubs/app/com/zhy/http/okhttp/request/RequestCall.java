// Stand-in for the unserved okhttputils library (com.zhy:okhttputils): only what the app calls, over okhttp3.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request. execute() runs it on okhttp's threads and hands every callback to the main
 * thread: onBefore, then inProgress (downloads), then onResponse or onError, then onAfter.
 */
public class RequestCall {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Request request;
    private long timeout;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Connect, read and write timeout in milliseconds for this call only.
     */
    public RequestCall timeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        // The id handed to every callback is fixed at 0 in this stub, unlike okhttputils, where it
        // is the id set on the request builder.
        final int id = 0;
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (timeout > 0) {
            client = client.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
        }
        call = client.newCall(request);
        mainHandler.post(() -> callback.onBefore(request, id));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e, callback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!callback.validateReponse(response, id)) {
                        sendError(call, new IOException("request failed, response's code is: " + response.code()), callback, id);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    mainHandler.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    sendError(call, e, callback, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(final Call call, final Exception e, final Callback<?> callback, final int id) {
        mainHandler.post(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
