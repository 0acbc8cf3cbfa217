/*
 * Singleton that forwards history operations to the one HistoryDataSource it creates. mergeData
 * starts a merge and only logs the outcome: a non-null response is serialized to JSON with Gson,
 * and a failure logs its message. deleteHistory passes the caller's callback straight through.
 */
package com.brivetor.lib_common.helper;

import android.content.Context;

import com.dr.iptv.msg.res.base.Response;
import com.google.gson.Gson;

import app.util.LogUtils;
import com.brivetor.lib_common.datasource.HistoryDataSource;
import tv.prisazo.cn.libfocuslayout.callback.DataCallback;

public class DataMerger {
    private final HistoryDataSource dataService;
    private static DataMerger instance;
    private DataMerger(){
        dataService = new HistoryDataSource();
    }
    /**
     * Synchronized so that concurrent first calls cannot create two instances; nothing shown here
     * clears the instance.
     */
    public static synchronized DataMerger getInstance() {
        if (instance == null) {
            instance = new DataMerger();
        }
        return instance;
    }

    public void mergeData(Context context) {
        dataService.mergeHistory(context, new DataCallback<Response>() {
            @Override
            public void onGetDataSuccess(Response data) {
                if (data != null) {
                    LogUtils.debug("==>","mergeData==>"+new Gson().toJson(data));
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtils.debug("==>","merge==>"+msg);
            }
        });
    }
    public void deleteHistory(Context context, String userId,DataCallback<Response> callBack) {
        dataService.deleteHistory(context, userId,callBack);
    }
}
