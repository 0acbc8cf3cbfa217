/*
 * Turns an HTTP response body into an instance of the given bean class with Gson and passes it to
 * onSuccess, after logging the body with the request URL and dismissing any showing loading
 * dialog. When the body contains the XML declaration held in ver_encoding, getResponseType first
 * rewrites it into a brace-wrapped, comma-separated attribute list. Parsing failures and transport
 * errors both end in onError(Exception), which logs them. className is set in onResponse before
 * getResponseType reads it.
 */
package app.http;

import android.text.TextUtils;
import android.util.Log;

import app.ui.LoadingDialog;

import com.google.gson.Gson;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BeanResponseCallback<T> extends Callback<String> {

    private String TAG = "OkHttpResponseCallback";
    /**
     * Exact marker whose presence in a body selects the XML rewriting path.
     */
    private String ver_encoding = "<?xml version='1.0' encoding=\"UTF-8\"?>";
    public abstract void onSuccess(T data);

    protected LoadingDialog loadingDialog;

    /**
     * Target type for Gson and source of className; when null, logging and className setup are
     * skipped.
     */
    public Class<T> beanClass;

    /**
     * Simple class name used to find where the attribute text starts in XML bodies.
     */
    private String className;

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public BeanResponseCallback(Class<T> beanClass) {
        this.beanClass = beanClass;
    }

    private String mReqUrl;

    public void setReqUrl(String reqUrl) {
        this.mReqUrl = reqUrl;
    }


    @Override
    public String parseNetworkResponse(Response response, int id) {
        return super.parseNetworkResponse(response, id);
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        return super.validateReponse(response, id);
    }

    @Override
    public void onResponse(String response, int id) {
        // Empty bodies return here without dismissing the dialog or calling onSuccess or onError.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        if (beanClass != null) {
            className = getclassName(beanClass.getName());
            Log.i(TAG, "reqUrl " + mReqUrl + " \n onResponse: " + className + "  = " + response);
            // Cleared once logged, so a later onError log on this callback shows an empty URL.
            mReqUrl = "";
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the reference means this callback dismisses a given dialog at most once.
            loadingDialog = null;
        }
        if (!TextUtils.isEmpty(response)) {
            /*处理XML 返回数据格式*/
            try {
                String response_type = getResponseType(response);
                Gson gson = new Gson();
                T bean = gson.fromJson(response_type, beanClass);
                onSuccess(bean);
            } catch (Exception e) {
                // Rewriting or Gson failures are routed here instead of reaching onSuccess.
                onError(e);
            }
        }
    }

    public void onError(Exception e) {
        if (beanClass != null){
            Log.e(TAG, "reqUrl " + mReqUrl + " \n onError: " + beanClass.getName()+" = "+ e.getMessage());
        }
        // Falls back to the fully qualified name when onResponse never set className.
        if (TextUtils.isEmpty(className)){
            if (beanClass != null){
                className = beanClass.getName();
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (loadingDialog!= null &&loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        onError(e);
    }

    private String getResponseType(String resposne) {
        if (TextUtils.isEmpty(resposne)) {
            return null;
        } else {
            if (resposne.contains(ver_encoding)) {
                // With className "User" and a body ending in <User a="1" b="2"/>, the start skips
                // "User" plus one space and the end drops the final "/>", leaving a="1" b="2"; the
                // next steps produce {a="1",b="2"}.
                String response_string = resposne.substring(resposne.indexOf(className)+className.length()+1, resposne.length() - 2);
                // Only spaces between attributes become commas; those inside quoted values stay.
                response_string = response_string.replaceAll(" (?=([^\"]*\"[^\"]*\")*[^\"]*$)", ",");
                response_string = "{" + response_string + "}";
                return response_string;
            } else {
                return resposne;
            }
        }
    }

    /**
     * Returns the segment after the last dot, e.g. "app.bean.User" gives "User"; names without a
     * dot are returned unchanged.
     */
    private String getclassName(String name){
        if (name.contains(".")){
            String[]  names= name.split("\\.");
            if (names != null && names.length>0){
                if (!TextUtils.isEmpty(names[names.length-1])){
                    name = names[names.length-1];
                }
            }
        }
        return name;
    }
}
