/*
 * Builds media requests for adding resources, listing resources and operating on resource lists,
 * and sends each one with HttpUtil.request using the stored Context. Endpoints come partly from
 * the ConstantArg singleton and partly from OkhttpsArg constants. Project and node code are either
 * passed in or read from ConstantValue.
 */
package com.brivetor.process;

import android.content.Context;

import com.dr.iptv.msg.req.media.MediaAddResRequest;
import com.dr.iptv.msg.req.media.MediaAddRessRequest;
import com.dr.iptv.msg.req.media.MediaResListOptRequest;
import com.dr.iptv.msg.req.media.MediaResListRequest;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;
import com.brivetor.process.constant.OkhttpsArg;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class MediaPlayerProcess {

    private String TAG = "MediaPlayerProcess";

    /**
     * Context handed to every HttpUtil.request call; supplied once by the constructor.
     */
    private Context mContext;

    public MediaPlayerProcess(Context context) {
        mContext = context;
    }

    public void addRes(String resCode, int userType, String userId, BeanResponseCallback responseCallback, boolean dialog) {
        // Only the user id and resource code go into this request.
        MediaAddResRequest bean = new MediaAddResRequest();
        bean.setUserId(userId);
        bean.setResCode(resCode);
        HttpUtil.request(mContext, ConstantArg.getInstant().add_res(""), "", bean, responseCallback, dialog);
    }

    public void addRess(String code, String project, String nodecode, int restype, int pagesize, String userId, BeanResponseCallback responseCallback, boolean dialog) {
        MediaAddRessRequest bean = new MediaAddRessRequest();
        bean.setUserId(userId);
        bean.setProject(project);
        bean.setCode(code);
        bean.setNodeCode(nodecode);
        // Posts to the OkhttpsArg.add_res constant, whereas addRes reads its URL from ConstantArg.
        HttpUtil.request(mContext, OkhttpsArg.add_res, "", bean, responseCallback, dialog);
    }

    @Deprecated
    public void controlMedia(String mediaCode,String type,BeanResponseCallback responseCallback) {
    }

    public void getMediaResList(int type, String userId, int cur, int pagesize, BeanResponseCallback responseCallback, boolean dialog) {
        // Sends paging, media type and user id, with project and node code from ConstantValue.
        MediaResListRequest bean = new MediaResListRequest();
        bean.setCur(cur);
        bean.setProject(ConstantValue.project);
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setMediaType(type);
        bean.setPageSize(pagesize);
        bean.setUserId(userId);
        HttpUtil.request(mContext, OkhttpsArg.get_reslist, "", bean, responseCallback, dialog);
    }

    public void optResList(String rescode, int mediatype, String opttype, String userId, BeanResponseCallback responseCallback, boolean isLoading) {
        // Sends resource code, media type, operation type and user id to OkhttpsArg.opt_reslist.
        MediaResListOptRequest bean = new MediaResListOptRequest();
        bean.setResCode(rescode);
        bean.setMediaType(mediatype);
        bean.setOptType(opttype);
        bean.setUserId(userId);
        HttpUtil.request(mContext, OkhttpsArg.opt_reslist, "", bean, responseCallback, isLoading);
    }
}
