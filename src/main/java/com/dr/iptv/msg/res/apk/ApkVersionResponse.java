/*
 * Reply to an APK upgrade query that holds a list of version entries. It can only be built with a
 * result code and text, optionally preceded by a stream number.
 */
package com.dr.iptv.msg.res.apk;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ApkVersionVo;

import java.util.List;

/**
 * APK升级响应
 */
public class ApkVersionResponse extends Response{

    /**
     * Null until the setter is called, because neither constructor fills it.
     */
    private List<ApkVersionVo> listApkversion;   //APK应用列表

    public ApkVersionResponse(int code, String text) {
        super(code, text);
    }

    public List<ApkVersionVo> getListApkversion() {
        return listApkversion;
    }

    public void setListApkversion(List<ApkVersionVo> listApkversion) {
        this.listApkversion = listApkversion;
    }

    public ApkVersionResponse(String streamNo, int code, String text) {
        super(streamNo, code, text);
    }

}
