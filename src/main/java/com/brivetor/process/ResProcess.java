/*
 * Requests artist info, an artist's resource list and resource info. All but the last overload go
 * through HttpUtil.request with the stored Context and no loading dialog, and most fill project
 * and node code from ConstantValue. The seven-argument getResInfo instead takes both from the
 * caller, adds an album code and uses HttpUtil.post.
 */
package com.brivetor.process;

import android.content.Context;

import com.dr.iptv.msg.req.res.ArtistInfoRequest;
import com.dr.iptv.msg.req.res.ArtistResListRequest;
import com.dr.iptv.msg.req.res.ResInfoRequest;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class ResProcess {

    private String TAG = "ResProcess";

    private Context mContext;

    public ResProcess(Context context) {
        mContext = context;
    }

    public void getArtistInfo(String artistCode, BeanResponseCallback responseCallback) {
        ArtistInfoRequest bean = new ArtistInfoRequest();
        bean.setArtistCode(artistCode);
        // The loading flag is fixed to false, so callers cannot ask for a dialog here.
        HttpUtil.request(mContext, ConstantArg.getInstant().artist_info(""), "", bean, responseCallback,false);
    }

    public void getArtistResList(String artistCode ,int resType,String userId,int cur,int pageSize,BeanResponseCallback responseCallback) {
        ArtistResListRequest bean = new ArtistResListRequest();
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setProject(ConstantValue.project);
        bean.setResType(resType);
        bean.setPageSize(pageSize);
        bean.setCur(cur);
        bean.setArtistCode(artistCode);
        bean.setUserId(userId);
        HttpUtil.request(mContext, ConstantArg.getInstant().artist_reslist(""), "", bean, responseCallback,false);
    }

    /**
     * Shortest overload: project and node code come from ConstantValue, and it is sent via
     * HttpUtil.request without a dialog.
     */
    public void getResInfo(String code, int resType, String userId, BeanResponseCallback responseCallback) {
        ResInfoRequest bean = new ResInfoRequest();
        bean.setProject(ConstantValue.project);
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setResType(resType);
        bean.setUserId(userId);
        bean.setResCode(code);
        HttpUtil.request(mContext, ConstantArg.getInstant().get_info(""), "", bean, responseCallback,false);
    }

    /**
     * Same endpoint as the other overload, but the caller supplies project and node code and may
     * add an album code; it is sent with HttpUtil.post, so no Context or dialog is involved.
     */
    public void getResInfo(String project, String nodecode, String code, int resType, String userId, String albumCode, BeanResponseCallback responseCallback) {
        ResInfoRequest bean = new ResInfoRequest();
        bean.setProject(project);
        bean.setNodeCode(nodecode);
        bean.setResType(resType);
        bean.setUserId(userId);
        bean.setResCode(code);
        bean.setAlbumCode(albumCode);
        HttpUtil.post(ConstantArg.getInstant().get_info(""), bean, responseCallback);

    }
}
