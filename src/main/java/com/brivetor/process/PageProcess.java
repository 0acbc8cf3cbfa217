/*
 * Fetches a page by code, or a paged list of its elements by code and part type, through
 * HttpUtil.request with the constructor's Context.
 */
package com.brivetor.process;

import android.content.Context;

import com.dr.iptv.msg.req.page.ElementRequest;
import com.dr.iptv.msg.req.page.PageRequest;
import com.brivetor.process.constant.ConstantArg;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;

@Deprecated
public class PageProcess {

    private String TAG = "PageProcess";

    /**
     * Context passed to every request; set once by the constructor.
     */
    private Context mContext;

    public PageProcess(Context context) {
        mContext = context;
    }

    public void get(String pageCode, BeanResponseCallback responseCallback, boolean dialog) {
        PageRequest bean = new PageRequest();
        bean.setCode(pageCode);
        HttpUtil.request(mContext, ConstantArg.getInstant().page_get(""),"", bean, responseCallback,dialog);
    }

    public void getElementList(String code,String partType,int cur, int pageSize, BeanResponseCallback responseCallback, boolean dialog) {
        // Paging uses cur and pageSize as passed; this class neither checks nor adjusts them.
        ElementRequest bean = new ElementRequest();
        bean.setCode(code);
        bean.setCur(cur);
        bean.setPageSize(pageSize);
        bean.setPartType(partType);
        HttpUtil.request(mContext, ConstantArg.getInstant().element_get(""),"", bean, responseCallback,dialog);
    }
}
