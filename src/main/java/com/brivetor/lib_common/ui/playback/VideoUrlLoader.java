/*
 * Keeps per-token URL state and obtains a play URL for it, either from a URL cached across tokens
 * or from a page request whose first element value becomes the URL. setVideoUrl must run first:
 * without state, fetchUrl answers null at once. Flags on the state report whether a URL was
 * obtained and whether it is still usable.
 */
package com.brivetor.lib_common.ui.playback;

import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.page.PageResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.process.constant.ConstantCode;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.player.base.BasePlayerFragment;
import app.player.base.PlayUrlResolver;

import java.util.List;

class VideoUrlLoader {
    private final String logTag = VideoUrlLoader.class.getSimpleName();

    public interface UrlCallback {
        void onUrlReady(String playUrl);
    }

    /**
     * One instance per token; sourceUrl is the URL given to setVideoUrl, and playUrl is the one
     * fetched for playback.
     */
    private static class UrlState {
        private boolean ready;
        private boolean available;
        private int token;
        private String sourceUrl;
        private String playUrl;
    }

    /**
     * Outlives each UrlState, so after one successful fetch later tokens skip the network request.
     */
    private String cachedUrl;
    private UrlState urlState;

    public boolean isUrlLoaded() {
        if (urlState != null) {
            return urlState.ready;
        }
        return false;
    }

    public boolean isUrlAvailable() {
        if (urlState != null) {
            return urlState.available;
        }
        return false;
    }

    private void requestUrl(final UrlCallback callback) {
        if (urlState == null) {
            return;
        }
        // The cached path calls the callback synchronously, before requestUrl returns.
        if (!TextUtils.isEmpty(cachedUrl)) {
            urlState.playUrl = cachedUrl;
            urlState.ready = true;
            urlState.available = true;
            callback.onUrlReady(urlState.playUrl);
        } else {
            String url = "http://203.0.113.10:25603/API_ROP/page/get";

            PageRequest vodPlayRequest = new PageRequest();
            vodPlayRequest.setCode("lyh_pt");

            BeanResponseCallback mBeanResponseCallback = new BeanResponseCallback<PageResponse>(PageResponse.class) {
                @Override
                public void onSuccess(PageResponse response) {
                    // A failed code or an empty list leaves playUrl unchanged, null for fresh
                    // state, and the callback below still receives it.
                    if (response.getCode() == ConstantCode.code_success) {

                        List<ElementVo> layrecs = response.getPage().getLayrecs();
                        if (layrecs != null && !layrecs.isEmpty()) {
                            ElementVo elementVo = layrecs.get(0);
                            if (elementVo != null) {
                                cachedUrl = elementVo.getEleValue();
                                urlState.playUrl = cachedUrl;
                                // An empty element value is stored but leaves ready and available
                                // false.
                                if (!TextUtils.isEmpty(urlState.playUrl)) {
                                    urlState.ready = true;
                                    urlState.available = true;
                                }
                            }
                        }
                    }
                    callback.onUrlReady(urlState.playUrl);
                }
            };
            HttpUtil.request(null, url, "", vodPlayRequest, mBeanResponseCallback, false);
        }
    }

    public void fetchUrl(final UrlCallback callback) {
        PlayUrlResolver resolver = BasePlayerFragment.urlResolver;
        // The resolver is only checked for null here; it is not otherwise used.
        if (urlState == null || resolver == null) {
            callback.onUrlReady(null);
            return;
        }
        requestUrl(callback);
    }

    public void setVideoUrl(String url, int token) {
        Log.i(logTag, "setVideoUrl: token=>" + token);
        // Repeating the current token keeps the existing state and its flags; a different token
        // discards them.
        if (urlState != null && urlState.token == token) {
            return;
        }
        urlState = new UrlState();
        urlState.token = token;
        urlState.sourceUrl = url;
    }

    public String getUrl() {
        if (urlState != null) {
            return urlState.sourceUrl;
        }
        return null;
    }

    /**
     * Only available is cleared; ready and the cached URL stay, so a later fetch returns the same
     * URL.
     */
    public void invalidateUrl() {
        if (urlState != null) {
            urlState.available = false;
        }
    }
}
