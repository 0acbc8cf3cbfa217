/*
 * A single shared instance runs the in-app update. It asks the server for versions, picks the
 * highest one newer than the installed build, and shows UpdateDialog. On confirm it either
 * downloads and installs the package or opens the unknown-sources settings. Control runs from
 * checkUpdate to requestVersion, handleResponse, showUpdateDialog, downloadOrInstall, downloadApk
 * and finally ApkInstallUtils.installApk. The activity, the chosen version, the mandatory flag and
 * the dialog persist across calls, so once a version is found, later checkUpdate calls send no new
 * request. Outcomes go to UpdateCallback.onUpdateFinish, and request codes 1000 (settings) and
 * 1001 (installer) tell the two activity results apart.
 */
package com.brivetor.lib_common.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.KeyEvent;

import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.dr.iptv.msg.vo.ApkVersionVo;
import com.prisazo.config.UrlConfig;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.common.CommonConfig;
import com.brivetor.lib_common.utils.DeviceUtils;
import com.brivetor.lib_common.view.dialog.UpdateDialog;
import com.brivetor.process.constant.ConstantArg;
import com.brivetor.process.constant.ConstantValue;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import app.http.BeanResponseCallback;
import app.http.HttpUtil;
import app.util.ToastUtils2;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class ApkUpdater {
    private static final ApkUpdater instance = new ApkUpdater();
    /**
     * This initializer reads ActivityStack when the class loads, and getInstance overwrites it.
     */
    private Activity activity = ActivityStack.getInstance().getCurrentActivity();
    private ApkVersionVo latestVersion;
    /**
     * Reused while the top activity stays the same, and dropped when it changes, because a dialog
     * belongs to the activity that created it.
     */
    private UpdateDialog updateDialog;
    /**
     * Once any returned version is flagged mandatory, this stays true for the life of the
     * instance.
     */
    private boolean mustUpdate;
    /**
     * Highest newer version code seen so far. It starts at 0, and only codes above both it and the
     * installed build replace it.
     */
    private int latestVersionCode;
    private UpdateCallback updateCallback;
    private boolean downloaded;
    DismissListener dismissListener;

    private ApkUpdater() {
    }

    /**
     * The flag is true only when handleResponse found a newer version that is not suppressed by
     * the daily check.
     */
    private void notifyCallback(boolean isLatest) {
        if (updateCallback != null) {
            updateCallback.onUpdateFinish(isLatest);
        }
    }

    private void showUpdateDialog(ApkVersionVo apk) {
        if (apk == null) return;
        Activity rootActivity = ActivityStack.getInstance().getCurrentActivity();
        // Switches to the current top activity so the dialog is not attached to one that has gone
        // away.
        if (rootActivity != activity) {
            updateDialog = null;
            activity = rootActivity;
        }
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(activity, apk, R.style.UpdateDialog);
            updateDialog.setForceUpdate(mustUpdate);
            // Cancel reports no update and tells the dismiss listener. Confirm starts the download
            // or install, and handleDismiss(true) then leaves the listener alone.
            updateDialog.setListener(new UpdateDialog.UpdateDialogListener() {
                @Override
                public void onCancel() {
                    handleDismiss(false);
                    notifyCallback(false);
                }

                @Override
                public void onConfirm() {
                    downloadOrInstall(apk);
                    handleDismiss(true);
                }
            });
            updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // A back press reports onUpdateStart with the mandatory flag, notifies the
                    // dismiss listener and closes the dialog. Returning false still lets the
                    // dialog's own key handling run.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (updateCallback != null) {
                            updateCallback.onUpdateStart(mustUpdate);
                        }
                        handleDismiss(false);
                        updateDialog.dismiss();
                    }
                    return false;
                }
            });

        }
        updateDialog.show();
    }

    private void requestVersion(final boolean showDialog) {
        ApkVersionRequest request = new ApkVersionRequest();
        request.setNodeCode(ConstantValue.nodeCode);
        request.setProjectName(ConstantValue.project);
        request.setItem(CommonConfig.payChannel);//渠道
        // Sends the installed version code so the server can list versions relative to it. Success
        // goes to handleResponse, and an error reports no update.
        request.setVersionCode((int) DeviceUtils.getVersionCode(activity));
        HttpUtil.post(ConstantArg.getInstant().apkversionGet(""), request, new BeanResponseCallback<ApkVersionResponse>(ApkVersionResponse.class) {
            @Override
            public void onSuccess(ApkVersionResponse response) {
                handleResponse(showDialog, response);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                notifyCallback(false);
            }
        });
    }

    /**
     * 隐藏更新dialog监听器
     *
     * @param listener listener
     */
    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Each call replaces the activity used for requests, dialogs and downloads. The instance is
     * shared, so the last caller wins.
     */
    public static ApkUpdater getInstance(Activity activity) {
        instance.activity = activity;
        return instance;
    }

    public void checkUpdate(boolean showDialog) {
        // Empties the download folder first, so downloadApk's shortcut cannot install a package
        // left from an earlier session.
        ApkInstallUtils.clearDownloadDir();
        if (ApkInstallUtils.checkPermission(activity)) {
            notifyCallback(false);
        } else {
            if (latestVersion == null) {
                requestVersion(showDialog);
            }
        }
    }

    private void handleResponse(boolean showDialog, ApkVersionResponse response) {
        // A null response returns without calling the callback.
        if (response == null) {
            return;
        }
        if (ApkInstallUtils.checkPermission(activity)) {
            notifyCallback(false);
            return;
        }
        List<ApkVersionVo> versions = response.getListApkversion();
        if (versions == null) {
            notifyCallback(false);
            return;
        }
        //是否强制更新
        for (ApkVersionVo version : versions) {
            int upApkVersion = version.getVersionCode();
            if (version.isMustUpdate()) {
                mustUpdate = true;
            }
            if (0 <= upApkVersion && upApkVersion > (int) DeviceUtils.getVersionCode(activity)
                    && upApkVersion > latestVersionCode) {
                latestVersionCode = upApkVersion;
                latestVersion = version;
            }
        }
        if (latestVersion != null) {
            // Copies the combined mandatory flag onto the chosen version so the dialog reflects
            // it.
            latestVersion.setMustUpdate(mustUpdate);
        }
        boolean shouldShowUpdate = false;
        // Only an optional update the callback calls required goes through the daily check. If the
        // previous stamp is from today, it is reported as no update.
        if (updateCallback != null
                && !mustUpdate
                && updateCallback.isUpdateRequired()) {
            shouldShowUpdate = ApkInstallUtils.shouldShowUpdate(activity);
        }
        if (latestVersion == null || shouldShowUpdate) {
            notifyCallback(false);
        } else {
            if (showDialog) {
                showUpdateDialog(latestVersion);
            }
            // Reported as found even when showDialog is false and nothing is shown.
            notifyCallback(true);
        }
    }

    private void handleDismiss(boolean sureClick) {
        // Only closes without confirming reach the dismiss listener.
        if (!sureClick && dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void downloadOrInstall(ApkVersionVo apk) {
        if (apk == null) return;
        // Permission is checked before any download. Without it, only the settings screen opens
        // with request code 1000, and no download starts here.
        if (ApkInstallUtils.canInstallPackages(activity)) {
            // The download URL is the API base URL plus the server's package path. Its last
            // segment becomes the local file name.
            downloadApk(UrlConfig.getInstance().getApiUrls().getBaseUrl() + apk.getApkPath());
        } else {
            ApkInstallUtils.openUnknownSourceSettings(activity, getInstallRequestCode());
        }
    }

    private void downloadApk(final String url) {
        String fileName = ApkInstallUtils.getFileName(url);
        File path = ApkInstallUtils.getStorageDir(activity);
        path = path.getAbsoluteFile();
        final File fileRoot = new File(path, Environment.DIRECTORY_DOWNLOADS);

        // 如果文件已经存在,则直接安装
        downloaded = ApkInstallUtils.installApk(new File(fileRoot, fileName), getDownloadRequestCode());
        if (downloaded) return;

        GetBuilder builder = OkHttpUtils.get();
        builder.url(url);
        // The callback writes to Downloads/fileName. onBefore creates the progress dialog before
        // the transfer, inProgress feeds it, and onResponse closes it and hands the saved file to
        // the installer.
        builder.build().execute(new FileCallBack(fileRoot.getAbsolutePath(), fileName) {
            DownloadProgressDialog progressDialog;

            @Override
            public void onResponse(File response, int id) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                downloaded = ApkInstallUtils.installApk(response, getDownloadRequestCode());
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                progressDialog.updateProgress(progress);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // A mandatory update gets a progress dialog the user cannot cancel.
                progressDialog = new DownloadProgressDialog(activity, mustUpdate);
                progressDialog.setDownloadUrl(url);
                progressDialog.setFilePath(fileRoot.getAbsolutePath());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows the error text and closes the progress dialog, with no retry.
                ToastUtils2.show(activity, e.getMessage());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 更新弹框未确认更新而关闭时的回调接口
     */
    public interface DismissListener {
        void onDismiss();
    }

    public void setUpdateCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    private int getDownloadRequestCode() {
        return 1001;
    }

    public int getInstallRequestCode() {
        return 1000;
    }
}
