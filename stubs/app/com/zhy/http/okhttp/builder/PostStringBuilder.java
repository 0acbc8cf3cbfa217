// Stand-in for the unserved okhttputils library (com.zhy:okhttputils): only what the app calls, over okhttp3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private static final MediaType PLAIN_TEXT = MediaType.parse("text/plain;charset=utf-8");
    private String url;
    private Object tag;
    private final Headers.Builder headers = new Headers.Builder();
    private MediaType mediaType;
    private String content;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * A header with an empty name can't be sent over HTTP, so it is skipped.
     */
    public PostStringBuilder addHeader(String key, String value) {
        if (key != null && !key.isEmpty()) {
            headers.add(key, value);
        }
        return this;
    }

    /**
     * A null media type (MediaType.parse of an unknown text gives null) falls back to plain text.
     */
    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        // A null content posts an empty body here, where okhttputils throws
        // IllegalArgumentException instead.
        RequestBody body = RequestBody.create(mediaType != null ? mediaType : PLAIN_TEXT, content != null ? content : "");
        return new RequestCall(new Request.Builder().url(url).tag(tag != null ? tag : url)
                .headers(headers.build()).post(body).build());
    }
}
