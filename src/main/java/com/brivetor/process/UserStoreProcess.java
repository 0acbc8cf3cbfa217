/*
 * Builds user play-log, play-history, progress and favourite requests and sends each through
 * HttpUtil.request with the Context from construction. Every method fills a fresh request object,
 * so calls share no state beyond that Context. Project comes from ConstantValue everywhere except
 * addUserPlayLog, which takes it as an argument, and node code is set on all but the two delete
 * requests. The play log always runs without a loading dialog, while the other methods forward the
 * caller's flag.
 */
package com.brivetor.process;

import android.content.Context;
import android.text.TextUtils;

import com.dr.iptv.msg.req.user.play.PlayHisDelRequest;
import com.dr.iptv.msg.req.user.play.PlayHisResListRequest;
import com.dr.iptv.msg.req.user.play.PlayLogAddRequest;
import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;
import com.dr.iptv.msg.req.user.store.StoreAddRequest;
import com.dr.iptv.msg.req.user.store.StoreCodesRequest;
import com.dr.iptv.msg.req.user.store.StoreDelRequest;
import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class UserStoreProcess {

    private String TAG = "UserStoreProcess";

    /**
     * Context for every request; assigned once in the constructor.
     */
    private Context mContext;

    public UserStoreProcess(Context context) {
        mContext = context;
    }

    /**
     * 添加用户播放日志
     * @param source 为空时使用"0"
     */
    public void addUserPlayLog(String resCode, int resType, String userId, int stopTime, int allTime, String project,String source, BeanResponseCallback responseCallback){
        PlayLogAddRequest bean = new PlayLogAddRequest();
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setProject(project);
        bean.setResType(resType);
        // Entry id from ConstantValue is set only on this play-log request.
        bean.setEntryId(ConstantValue.entryId);
        bean.setUserId(userId);
        bean.setResCode(resCode);
        // allTime and stopTime are sent as given, with no check that stopTime lies within allTime.
        bean.setAllTime(allTime);
        bean.setStopTime(stopTime);
        // TextUtils.isEmpty is true for null and for a zero-length string, so a null source gives
        // "0", "" gives "0" and "3" stays "3"; a space-only source is not empty and is sent as is.
        bean.setSource(TextUtils.isEmpty(source) ? "0" : source);
        HttpUtil.request(mContext, ConstantArg.getInstant().play_add_res(""), "", bean, responseCallback,false);
    }

    /**
     * 删除用户播放历史
     */
    public void delUserPlayHis(String[] resCodes,int resType,String userId,BeanResponseCallback responseCallback,boolean dialog){
        PlayHisDelRequest bean = new PlayHisDelRequest();
        bean.setProject(ConstantValue.project);
        // All codes in the array go into one request; the array is passed as given.
        bean.setCodes(resCodes);
        bean.setResType(resType);
        bean.setUserId(userId);
        HttpUtil.request(mContext, ConstantArg.getInstant().play_del_res(""), "", bean, responseCallback,dialog);
    }

    /**
     * 删除用户收藏
     */
    public void delUserStore(String[] resCodes,int resType,String userId,BeanResponseCallback responseCallback,boolean dialog){
        StoreDelRequest bean = new StoreDelRequest();
        bean.setProject(ConstantValue.project);
        // As in delUserPlayHis, one request carries every code, scoped by resource type and user
        // id.
        bean.setCodes(resCodes);
        bean.setResType(resType);
        bean.setUserId(userId);
        HttpUtil.request(mContext, ConstantArg.getInstant().store_del_res(""), "", bean, responseCallback,dialog);
    }

    /**
     * 获取用户播放历史
     */
    public void getUserPlayHisResList(int resType,String userId,int cur,int pageSize,BeanResponseCallback responseCallback,boolean dialog){
        PlayHisResListRequest bean = new PlayHisResListRequest();
        bean.setProject(ConstantValue.project);
        bean.setNodeCode(ConstantValue.nodeCode);
        // cur and pageSize pick the page and are passed through unchecked.
        bean.setPageSize(pageSize);
        bean.setCur(cur);
        bean.setResType(resType);
        bean.setUserId(userId);
        HttpUtil.request(mContext, ConstantArg.getInstant().reslist(""), "", bean, responseCallback,dialog);
    }

    /**
     * 获取用户收藏codes
     */
    public void getUserStoreCodes(int resType,String userId,BeanResponseCallback responseCallback,boolean dialog){
        // Uses the store codes endpoint, separate from the paged list endpoint used by
        // getUserStoreResList, and takes no paging.
        StoreCodesRequest bean = new StoreCodesRequest();
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setProject(ConstantValue.project);
        bean.setResType(resType);
        bean.setUserId(userId);
        HttpUtil.request(mContext, ConstantArg.getInstant().store_get_codes(""), "", bean, responseCallback,dialog);
    }

    /**
     * 获取用户收藏列表
     */
    public void getUserStoreResList(int resType,String userId,int cur,int pageSize,BeanResponseCallback responseCallback,boolean dialog){
        StoreResListRequest bean = new StoreResListRequest();
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setProject(ConstantValue.project);
        bean.setCur(cur);
        bean.setPageSize(pageSize);
        bean.setResType(resType);
        bean.setUserId(userId);
        HttpUtil.request(mContext, ConstantArg.getInstant().store_get_reslist(""), "", bean, responseCallback,dialog);
    }

    /**
     * 更新播放进度
     */
    public void updatePlayProcess(String resCode,int resType,String userId,int playTime,int allTime,BeanResponseCallback responseCallback,boolean dialog){
        PlayProcessUpdateRequest bean = new PlayProcessUpdateRequest();
        bean.setProject(ConstantValue.project);
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setResCode(resCode);
        bean.setResType(resType);
        // playTime and allTime are passed unchanged; no range check keeps playTime within allTime.
        bean.setPlayTime(playTime);
        bean.setAllTime(allTime);
        bean.setUserId(userId);
        HttpUtil.request(mContext, ConstantArg.getInstant().processUpdate(""), "", bean, responseCallback,dialog);
    }

    /**
     * 添加用户收藏
     */
    public void addUserStore(String resCode,int resType,String userId, BeanResponseCallback responseCallback, boolean dialog){
        // Adds one resource per call, unlike the delete methods, which take an array of codes.
        StoreAddRequest bean = new StoreAddRequest();
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setProject(ConstantValue.project);
        bean.setResType(resType);
        bean.setUserId(userId);
        bean.setResCode(resCode);
        HttpUtil.request(mContext, ConstantArg.getInstant().store_add_res(""), "", bean, responseCallback,dialog);
    }
}
