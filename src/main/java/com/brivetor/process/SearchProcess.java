/*
 * Sends a letter-based resource search with type, paging and user id through HttpUtil.request,
 * using the constructor's Context and the caller's loading flag.
 */
package com.brivetor.process;

import android.content.Context;

import com.dr.iptv.msg.req.search.ResListRequest;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class SearchProcess {

    private String TAG = "SearchProcess";
    private Context context;

    public SearchProcess(Context context) {
        this.context = context;
    }

    public void getResList(String letter, int resType, String userId, int cur, int pagesize, BeanResponseCallback responseCallback, boolean dialog) {
        ResListRequest bean = new ResListRequest();
        // Node code and project always come from ConstantValue.
        bean.setNodeCode(ConstantValue.nodeCode);
        bean.setProject(ConstantValue.project);
        // The letter is passed through as given; empty or null input is not checked here.
        bean.setLetter(letter);
        bean.setResType(resType);
        bean.setCur(cur);
        bean.setPageSize(pagesize);
        bean.setUserId(userId);
        HttpUtil.request(context, ConstantArg.getInstant().search_reslist(""), "", bean, responseCallback, dialog);
    }
}
