/*
 * Loads images into ImageViews through Glide, showing a default drawable for blank URLs and
 * turning relative paths into absolute ones with the configured base URL. Most entry points follow
 * the same path: a null view returns, an empty URL shows the default, and resolveUrl completes the
 * URL. URLs ending in ".gif" are then sent to a full-size request, and other images are requested
 * at the view size times scaleFactor. buildRequestOptions fixes the disk cache strategy and error
 * drawable, and skipCache only controls the memory cache. scaleFactor is static state shared by
 * every call and is rewritten each time resolveUrl runs.
 */
package com.brivetor.lib_common.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.config.UrlConfig;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.common.CommonConfig;

public class ImageLoader {

    /**
     * Starts at 0.6 and is reset to 0.8 or 1.0 by resolveUrl, so each load uses whatever value the
     * most recent resolveUrl call left.
     */
    private static float scaleFactor = 0.6f;

    /**
     * 检查并尝试加载 GIF 图像。
     */
    private static boolean loadGifIfMatches(String url, ImageView view, boolean skipCache) {
        // Only the suffix is checked, so a URL with a query string after ".gif" is treated as a
        // static image.
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            loadGifImage(url, view, skipCache);
            return true;
        }
        return false;
    }

    /**
     * 加载 GIF 图像并设置指定大小和缓存策略。
     */
    private static void loadGifImage(String url, ImageView view, boolean skipCache) {
        // GIFs are requested at the view's full size, without scaleFactor.
        RequestOptions options = buildRequestOptions(skipCache)
                .override(view.getWidth(), view.getHeight());

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.apply(options);
        request.into(view);
    }

    /**
     * 根据提供的 URL 加载图像到 ImageView 中。
     */
    public static void loadImage(String url, ImageView view, boolean skipCache) {
        if (view == null) return;

        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.img_default);
            return;
        }

        // Runs before the size override below, so scaleFactor is already updated for this request.
        // For example, a 400×300 view with factor 0.8 asks Glide for 320×240.
        url = resolveUrl(url);

        if (loadGifIfMatches(url, view, skipCache)) return;

        RequestOptions options = buildRequestOptions(skipCache)
                .override((int) (view.getWidth() * scaleFactor), (int) (view.getHeight() * scaleFactor));

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.apply(options);
        request.into(view);
    }

    /**
     * 加载图像并添加淡入动画效果。
     */
    public static void loadFadeImage(String url, ImageView view, boolean skipCache) {
        if (view == null) return;

        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.img_default);
            return;
        }

        url = resolveUrl(url);

        if (loadGifIfMatches(url, view, skipCache)) return;

        RequestOptions options = buildRequestOptions(skipCache)
                .override((int) (view.getWidth() * scaleFactor), (int) (view.getHeight() * scaleFactor));

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.apply(options);
        // Cross-fades the new drawable in over 200 ms instead of swapping it instantly.
        request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200));
        request.into(view);
    }

    /**
     * 使用自定义选项加载 GIF 图像。
     */
    public static boolean loadGifWithOptions(String url, ImageView view, RequestOptions options) {
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            // When no options are given, the GIF is loaded with the memory cache skipped.
            if (options == null) {
                options = buildRequestOptions(true);
            }

            // asGif requests a GifDrawable, while loadGifImage loads through the generic Drawable
            // path. The URL is used as passed, without resolveUrl, and the return value tells the
            // caller whether the URL was a GIF at all.
            RequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> request = Glide.with(view.getContext()).asGif();
            request.load(url);
            request.apply(options);
            request.into(view);
            return true;
        }
        return false;
    }

    /**
     * 使用自定义选项加载图像。
     */
    public static void loadImageWithOptions(String url, ImageView view, RequestOptions options) {
        if (view == null) return;

        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.img_default);
            return;
        }

        url = resolveUrl(url);

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        // options is dereferenced here, so callers must pass non-null options.
        options = options.override((int) (view.getWidth() * scaleFactor), (int) (view.getHeight() * scaleFactor));
        request.apply(options);
        request.into(view);
    }

    /**
     * 加载本地资源图像。
     */
    public static void loadResourceImage(ImageView view, int resId, boolean skipCache) {
        // Local resources load at the view's full size, and this method has no null check on view.
        RequestOptions options = buildRequestOptions(skipCache)
                .override(view.getWidth(), view.getHeight());

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(resId);
        request.apply(options);
        request.into(view);
    }

    /**
     * 根据是否为空加载图像或占位图。
     */
    public static void loadImageOrPlaceholder(String url, ImageView view, RequestOptions options) {
        if (view == null) return;

        if (TextUtils.isEmpty(url)) {
            // Here an empty URL sends the default image through Glide, using the caller's options
            // and the view's full size, instead of setting it directly on the view.
            RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(R.mipmap.img_default);
            options = options.override(view.getWidth(), view.getHeight());
            request.apply(options);
            request.into(view);
            return;
        }

        url = resolveUrl(url);

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        options = options.override((int) (view.getWidth() * scaleFactor), (int) (view.getHeight() * scaleFactor));
        request.apply(options);
        request.into(view);
    }

    /**
     * 使用占位图加载图像。
     */
    public static void loadImageWithPlaceholder(String url, ImageView view, int placeholderId, boolean skipCache) {
        if (view == null) return;

        int width = view.getWidth();
        int height = view.getHeight();

        // An empty URL returns before placeholderId is used, so only the default image appears.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.img_default);
            return;
        }

        url = resolveUrl(url);

        // placeholderId shows both while loading and when the request fails, in place of the error
        // drawable from buildRequestOptions.
        RequestOptions options = buildRequestOptions(skipCache)
                .override((int) (width * scaleFactor), (int) (height * scaleFactor))
                .placeholder(placeholderId)
                .error(placeholderId);

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.apply(options);
        request.into(view);
    }

    /**
     * 使用备用图像加载图像。
     */
    public static void loadImageWithFallback(String url, ImageView view, boolean skipCache, int fallbackId) {
        if (view == null) return;

        if (TextUtils.isEmpty(url)) {
            // A fallbackId of 0 means none was given and the default image is used. The fallback
            // only covers empty URLs, not failed loads.
            view.setImageResource(fallbackId == 0 ? R.mipmap.img_default : fallbackId);
            return;
        }

        url = resolveUrl(url);

        if (loadGifIfMatches(url, view, skipCache)) return;

        RequestOptions options = buildRequestOptions(skipCache)
                .override((int) (view.getWidth() * scaleFactor), (int) (view.getHeight() * scaleFactor));

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.apply(options);
        request.into(view);
    }

    /**
     * 以简单方式加载图像。
     */
    public static void loadImageSimple(String url, ImageView view) {
        if (view == null) return;

        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.img_default);
            return;
        }

        url = resolveUrl(url);

        // GIFs here always skip the memory cache, while static images use it.
        if (loadGifIfMatches(url, view, true)) return;

        RequestOptions options = buildRequestOptions(false)
                .override((int) (view.getWidth() * scaleFactor), (int) (view.getHeight() * scaleFactor));

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.apply(options);
        request.into(view);
    }

    /**
     * 加载带圆角效果的图像。
     */
    public static void loadRoundedImage(String url, ImageView view, int cornerRadius) {
        if (view == null) return;

        // The rounded-corner transform and the scaled size apply to both the default image and the
        // remote one.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(cornerRadius))
                .override((int) (view.getWidth() * scaleFactor), (int) (view.getHeight() * scaleFactor));

        if (TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(R.mipmap.img_default);
            request.apply(options);
            request.into(view);
            return;
        }

        url = resolveUrl(url);

        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url);
        request.apply(options);
        request.into(view);
    }

    /**
     * 处理 URL 并返回完整的绝对路径。
     */
    public static String resolveUrl(String imagePath) {
        // The factor is 0.8 when CommonConfig.cachedText equals the literal and 1.0 otherwise, and
        // every loader that calls this picks up the new value.
        scaleFactor = CommonConfig.cachedText.equals("leiniao") ? 0.8f : 1.0f;

        if (TextUtils.isEmpty(imagePath)) {
            // An empty path resolves to the base URL alone.
            return UrlConfig.getInstance().getApiUrls().getBaseUrl();
        }
        // Any path with no http or https scheme anywhere in it counts as relative and is appended
        // to the base URL with no separator added. For example, "img/a.png" becomes the base URL
        // followed by "img/a.png".
        if (!imagePath.contains("http://") && !imagePath.contains("https://")) {
            return UrlConfig.getInstance().getApiUrls().getBaseUrl() + imagePath;
        }
        return imagePath;
    }

    /**
     * 构建通用的请求选项。
     */
    public static RequestOptions buildRequestOptions(boolean skipCache) {
        // DATA caches the original downloaded data on disk, so a later request at another size can
        // be decoded without downloading again.
        return new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .error(R.mipmap.img_default)
                .skipMemoryCache(skipCache);
    }
}
