/*
 * Static helpers for the update flow: choosing a storage directory, deciding whether the daily
 * update prompt is due, checking and requesting permission to install packages, starting the
 * system installer for a package file, and emptying the download folder. installApk loosens
 * permissions on the file and each existing parent, then starts the installer from the top
 * activity in ActivityStack. It passes a content URI from API 24 and a file URI below that.
 * ApkUpdater and clearDownloadDir resolve the same folder, the Downloads subdirectory of
 * getStorageDir, so a cleared folder forces a fresh download.
 */
package com.brivetor.lib_common.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.application.AppCommon;

import app.util.DateUtils;
import app.util.LogUtils;
import app.util.PrefUtils;
import app.util.ToastUtils2;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;

public class ApkInstallUtils {
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    private static boolean fileExists(File f) {
        return f != null && f.exists();
    }

    /**
     * The chmod process is started but not waited for, so the mode change may not be finished when
     * the caller goes on, and failures to start are only logged. Directories get 755 so other
     * processes can pass through them, and files get 644 so they can be read.
     */
    private static void chmodFile(File file) {
        String mode = file.isDirectory() ? "755" : "644";
        String[] command = {"chmod", mode, file.getAbsolutePath()};
        ProcessBuilder builder = new ProcessBuilder(command);
        try {
            builder.start();
        } catch (IOException e) {
            LogUtils.printThrowable("error==>", e);
        }
    }

    /**
     * Tries the internal files directory, then the cache directory, then external storage if it is
     * mounted. If no candidate exists, the last one tried is still returned, so callers cannot
     * assume the result exists. A null context goes straight to external storage without checking
     * the mount state.
     */
    public static File getStorageDir(Context context) {
        if (context == null) return Environment.getExternalStorageDirectory();
        File dir = context.getFilesDir();
        if (fileExists(dir)) return dir;
        dir = context.getCacheDir();
        if (fileExists(dir)) return dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory();
        }
        if (fileExists(dir)) return dir;
        return dir;
    }

    /**
     * The current time is stored on every call before comparing, so the result concerns the
     * previous call's stamp. The first call ever returns false, and a second call on the same day
     * sees the first stamp, which DateUtils.isTodayText judges.
     */
    public static boolean shouldShowUpdate(Activity activity) {
        boolean todayText = false;
            /**
             *  弹框的逻辑，是一天提示一次。
             *
             *  保存时间是为了，进来要对比日期》不是一天再检测是否需要弹框提示
             *
             */
            String currentTime = DateUtils.formatMillis(System.currentTimeMillis());
            String oldTime = PrefUtils.getString(activity, "currentDataTime", "");
            PrefUtils.putString(activity, "currentDataTime", currentTime);
            if (TextUtils.isEmpty(oldTime)) {
                return false;
            }
            todayText = DateUtils.isTodayText(oldTime);
            return todayText;
    }

    /**
     * True only when the lower-cased model contains "magicbox", the release string contains
     * "6.1.0", and the API level is 26 or higher.
     */
    private static boolean isMagicBox() {
        String model = Build.MODEL;
        String VERSION = Build.VERSION.RELEASE;

        model = model.toLowerCase();
        return !TextUtils.isEmpty(model) && model.contains("magicbox") && !TextUtils.isEmpty(VERSION) && VERSION.contains("6.1.0") && Build.VERSION.SDK_INT >= 26;
    }

    /**
     * On API 26 and up, the per-app unknown-sources grant decides. Older releases have no such
     * per-app grant, so they count as allowed, and isMagicBox devices are treated as allowed too.
     */
    public static boolean canInstallPackages(Activity activity) {
        if (isMagicBox() && Build.VERSION.SDK_INT >= 26) return true;
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasPermission = activity.getPackageManager().canRequestPackageInstalls();
        } else {
            hasPermission = true;
        }
        return hasPermission;
    }

    public static void openUnknownSourceSettings(@NonNull Activity activity, int requestCode) {
        try {
            // Skipped on isMagicBox devices and on API 23. Any exception from starting the
            // settings screen, for example when no activity handles it, is only logged. The result
            // comes back to onActivityResult with requestCode.
            if (!isMagicBox() && Build.VERSION.SDK_INT != 23) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            LogUtils.printThrowable("error==>", e);
        }
    }

    public static boolean installApk(File file, int requestCode) {
        if (!fileExists(file)) return false;
        // Walks from the file up through each existing parent, so every directory on the path
        // becomes traversable and the file readable for the installer opening it by path.
        File f = file;
        while (f != null && f.exists()) {
            chmodFile(f);
            f = f.getParentFile();
        }
        // The top activity serves both as the FileProvider context and as the caller of
        // startActivityForResult.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            // The authority has to match a FileProvider declared as package name plus
            // ".fileProvider". A mismatch throws, and the catch below shows the message as a toast
            // and returns false.
            String authority = com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileProvider";
            //7.0 使用  file 已经不能再使用了，已经启动严格模式了。 需要使用uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Without this read grant, the installer could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity, authority, file);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = Uri.fromFile(file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivityForResult(intent, requestCode);
            // True means the installer screen was started, not that the installation succeeded.
            return true;
        } catch (Exception e) {
            ToastUtils2.show(activity, e.getMessage());
            LogUtils.printThrowable("error==>", e);
            return false;
        }
    }

    /**
     * Uses the application context so it works without a current activity.
     */
    public static void clearDownloadDir() {
        File path = getStorageDir(AppCommon.getInstance());
        final File fileRoot = new File(path, Environment.DIRECTORY_DOWNLOADS);
        deleteFilesIn(fileRoot);
    }

    public static void deleteFilesIn(File fileRoot) {
        // Deletes only regular files directly inside the folder. Subdirectories and their contents
        // stay, and failed deletions are ignored.
        if (fileRoot != null && fileRoot.exists() && fileRoot.isDirectory()) {
            for (File file : fileRoot.listFiles()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    public static boolean checkPermission(@NonNull Activity activity) {
        return true;
    }
}
