/*
 * Requests a background image list and the playback info for a resource through HttpUtil.request,
 * with the Context kept from construction.
 */
package com.brivetor.process;

import android.content.Context;

import com.dr.iptv.msg.req.play.PlayBgListRequest;
import com.dr.iptv.msg.req.play.PlayResRequest;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class PlayInfoProcess {

    private String TAG = "PlayInfoProcess";

    /**
     * Set once by the constructor and shared by both requests.
     */
    private Context mContext;

    public PlayInfoProcess(Context context) {
        mContext = context;
    }

    /**
     * 获取音乐背景图列表
     */
    public void getPlayBgList(String relevanceCode,String type,BeanResponseCallback responseCallback,boolean dialog){
        PlayBgListRequest bean = new PlayBgListRequest();
        // relevanceCode is sent as the artist code and type as the resource code.
        bean.setArtistCode(relevanceCode);
        bean.setResCode(type);
        HttpUtil.request(mContext,ConstantArg.getInstant().bglist(""),"",bean,responseCallback,dialog);
    }

    /**
     * 获取播放信息
     */
    public void getPlayRes(String refCode,int resType,String userId,BeanResponseCallback responseCallback,boolean dialog){
        PlayResRequest bean = new PlayResRequest();
        // Node code comes from ConstantValue; refCode becomes the resource code.
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setResType(resType);
        bean.setUserId(userId);
        bean.setResCode(refCode);
        // The caller's dialog flag is forwarded to HttpUtil.request unchanged.
        HttpUtil.request(mContext,ConstantArg.getInstant().playres(""),"",bean,responseCallback,dialog);
    }
}
