/*
 * Wraps a ProgressDialog that appears as soon as it is constructed. It stays indeterminate until
 * the first progress update, and a partial wake lock is held for two seconds. For optional
 * updates, cancelling aborts requests tagged with the download URL and deletes the files in
 * filePath. So setDownloadUrl and setFilePath must run before a cancel can do anything.
 */
package com.brivetor.lib_common.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.PowerManager;
import android.text.TextUtils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

class DownloadProgressDialog {
    private ProgressDialog progressDialog;

    private String downloadUrl;
    private String filePath;

    public DownloadProgressDialog(Activity act, boolean isMustUpdate) {
        PowerManager pm = (PowerManager) act.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, DownloadProgressDialog.class.getName());
        // The 2000 ms timeout releases the lock by itself, so nothing releases it explicitly.
        wl.acquire(2000);
        progressDialog = new ProgressDialog(act);
        progressDialog.setMessage("正在下载");
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Mandatory downloads cannot be dismissed by back or an outside touch.
        progressDialog.setCancelable(!isMustUpdate);
        if (!isMustUpdate) {
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (!TextUtils.isEmpty(downloadUrl)) {
                        OkHttpUtils.getInstance().cancelTag(downloadUrl);
                        // filePath holds the whole download folder, so every file there is
                        // deleted, partial download included.
                        ApkInstallUtils.deleteFilesIn(new File(filePath));
                    }
                }
            });
        }
        progressDialog.show();
    }

    public void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes later dismiss and updateProgress calls no-ops.
            progressDialog = null;
        }
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void updateProgress(float progress) {
        if (progressDialog != null) {
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            // progress is a fraction from 0 to 1 scaled to 0–100, for example 0.425 → 42.
            progressDialog.setProgress((int) (progress * 100));
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
