/*
 * Builds an album resource list request from its arguments and posts it through HttpUtil; kept
 * only as a deprecated path.
 */
package com.brivetor.process;

import android.util.Log;

import com.dr.iptv.msg.req.album.AlbumResListRequest;
import com.google.gson.Gson;
import com.brivetor.process.constant.ConstantArg;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class AlbumProcess {

    private String TAG = "AlbumProcess";

    public void getAlbumResList(String albumCode, String userId, String project, int cur, int pageSize, BeanResponseCallback responseCallback) {
        AlbumResListRequest bean = new AlbumResListRequest();
        bean.setAlbumCode(albumCode);
        bean.setCur(cur);
        bean.setPageSize(pageSize);
        bean.setUserId(userId);
        bean.setProject(project);
        // Logs the request, serialized to JSON by Gson, at error level on every call.
        Log.e(TAG, "AlbumResListRequest" + new Gson().toJson(bean));
        // Uses HttpUtil.post, which takes no Context or loading flag, unlike most process classes.
        HttpUtil.post(ConstantArg.getInstant().album_res_list(""), bean, responseCallback);
    }

}
