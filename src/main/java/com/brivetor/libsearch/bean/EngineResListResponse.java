/*
 * Holds a search-engine list response: a numeric code, a page of SearchResVo results and a message
 * text, exposed through plain getters and setters. The class is package-private, so only code in
 * the bean package can use it.
 */
package com.brivetor.libsearch.bean;

import com.dr.iptv.msg.vo.SearchResVo;
import com.dr.iptv.util.EnginePage;

/**
 * 引擎：搜索列表响应 实体类
 */
class EngineResListResponse {

    /**
     * 响应码。
     */
    private int code;

    /**
     * 数据实体类
     */
    private EnginePage<SearchResVo> pb;

    /**
     * 消息
     */
    private String text;

    public int getCode() {
        return this.code;
    }

    public EnginePage<SearchResVo> getPb() {
        return this.pb;
    }

    public String getText() {
        return this.text;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPb(EnginePage<SearchResVo> pb) {
        this.pb = pb;
    }

    public void setText(String text) {
        this.text = text;
    }
}
