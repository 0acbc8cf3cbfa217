/*
 * Behavior-log reply that carries only the inherited code, text and optional stream number.
 */
package com.dr.iptv.msg.res.log;

import com.dr.iptv.msg.res.base.Response;

/**
 * 行为日志响应实体类
 *
 */
public class LogResponse extends Response {

    public LogResponse() {
    }

    public LogResponse(int code, String text) {
        super(code, text);
    }

    public LogResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

}
