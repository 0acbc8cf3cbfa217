// Stand-in for the unserved okhttputils library (com.zhy:okhttputils): only what the app calls, over okhttp3.
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What a request reports; every method runs on the main thread except validateReponse and
 * parseNetworkResponse, which run on okhttp's thread.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    /**
     * A response outside 200..299 is an error.
     */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /**
     * By default the body as text (so a Callback&lt;String&gt; gets the body as it came); a callback
     * of another type overrides this.
     */
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) {
        // Abstract in okhttputils; here it returns the body as text.
        try {
            return (T) response.body().string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract void onResponse(T response, int id);

    public abstract void onError(Call call, Exception e, int id);
}
