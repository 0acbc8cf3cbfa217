/*
 * Abstract base for receiving common assistant status callbacks as a CommuSvr endpoint, leaving
 * the IAguiCommonCallback status methods to subclasses and holding a string key they can set and
 * read.
 */
package com.alibaba.ailabs.genie.assistant.sdk.agis;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.ailabs.ipc.remote.CommuSvr;

public abstract class AguiCommonCallback extends CommuSvr implements IAguiCommonCallback {

    private static final String TAG = "AguiCommonCallback";

    private static final String STATUS_USER = "status_user";
    private static final String STATUS_SESSION = "status_session";
    private static final String STATUS_GATEWAY = "status_gateway";

    private String mAguiCallbackKey;

    public AguiCommonCallback(Context context) {
        super(context);
    }

    protected String getKey() {
        return mAguiCallbackKey;
    }

    @Override
    protected Bundle onCommu(int method, Bundle args) {
        return com.alibaba.ailabs.ipc.remote.AbstractCommu.getBundle(true);
    }

    protected void setKey(String mAguiCallbackKey) {
        this.mAguiCallbackKey = mAguiCallbackKey;
    }

}
