/*
 * Posts a local hot album recommendation request with user id, project and IP through
 * HttpUtil.post, which takes no Context.
 */
package com.brivetor.process;

import com.dr.iptv.msg.req.recommend.localhot.LocalHotAlbumRequest;
import com.brivetor.process.constant.ConstantArg;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class RecommandProcess {

    private String TAG = "RecommandProcess";

    public void localhot(String userId,String project, String ip, BeanResponseCallback responseCallback){
        LocalHotAlbumRequest bean = new LocalHotAlbumRequest();
        bean.setUserId(userId);
        bean.setProject(project);
        // The IP is sent as the caller's string, with no format check here.
        bean.setIp(ip);
        HttpUtil.post(ConstantArg.getInstant().recommand_local_album(""),bean,responseCallback);
    }

}
