/*
 * Builds a RecommendRequest, logs it as JSON, and posts it through HttpUtil to one of two
 * recommend paths under the configured base URL. Results reach the caller only through the
 * supplied callback.
 */
package com.brivetor.lib_common.ui.album;

import com.google.gson.Gson;
import com.brivetor.lib_common.bean.req.RecommendRequest;
import com.brivetor.lib_common.common.CommonConfig;
import com.prisazo.config.UrlConfig;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.LogUtils;

public class RecommendLoader {
    /**
     * @param cur      :页数
     * @param pageSize :每页 资源 大小
     * @param callback : 成功后执行回调函数
     */
    public void loadRecommend(String projectname, String userId, int cur, int pageSize, BeanResponseCallback callback) {
        // Paged resource recommendations: cur and pageSize are passed through unchanged, together
        // with project and user.
        RecommendRequest request = new RecommendRequest();
        request.cur = cur;
        request.pageSize = pageSize;
        request.project = projectname;
        request.userId = userId;
        LogUtils.info("RecommendProcess","recommendRes: "+new Gson().toJson(request));
        HttpUtil.request(null, UrlConfig.getInstance().getApiUrls().getBaseUrl() + "recommand/res", "", request, callback, false);
    }

    public void loadAlbumRecommend(String projectname, String userId, BeanResponseCallback callback) {
        RecommendRequest request = new RecommendRequest();
        request.project = projectname;
        request.userId = userId;
        // Album recommendations are not paged; a fixed count of "10" and the pay channel item are
        // sent instead.
        request.count = "10";
        request.setItem(CommonConfig.payChannel);
        LogUtils.info("RecommendProcess","recommendRes: "+new Gson().toJson(request));
        HttpUtil.request(null, UrlConfig.getInstance().getApiUrls().getBaseUrl() + "recommand/album", "", request, callback, false);
    }
}
