/*
 * Builds list and tag resource requests and sends them with HttpUtil.request, using the Context
 * given at construction and forwarding the caller's loading flag.
 */
package com.brivetor.process;

import android.content.Context;

import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class ListProcess {

    private String TAG = "ListProcess";
    private Context context;
    /**
     * Holds the last request built by getResList; each call replaces it, while getTagResList uses
     * a local request instead.
     */
    private ListRequest bean;

    public ListProcess(Context context) {
        this.context = context;
    }

    public void getResList(String code, String userId, int cur, int pageSize, BeanResponseCallback responseCallback, boolean dialog) {
        bean = new ListRequest();
        // Project and node code come from ConstantValue, not from the caller.
        bean.setProject(ConstantValue.project);
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setCode(code);
        bean.setCur(cur);
        bean.setPageSize(pageSize);
        bean.setUserId(userId);
        HttpUtil.request(context, ConstantArg.getInstant().menu_detail(""), "", bean, responseCallback, dialog);
    }

    /**
     * Sends the tag id, paging values and music types; the endpoint is read from ConstantArg's
     * get_tag_list.
     */
    public void getTagResList(String tagId, int cur, int pageSize, String userId, String[] musictypes, BeanResponseCallback responseCallback, boolean isLoading) {
        TagResListRequest bean = new TagResListRequest();
        bean.setMusicType(musictypes);
        bean.setPageSize(pageSize);
        bean.setCur(cur);
        bean.setTagId(tagId);
        HttpUtil.request(context, ConstantArg.getInstant().get_tag_list(""), "", bean, responseCallback, isLoading);
    }
}
