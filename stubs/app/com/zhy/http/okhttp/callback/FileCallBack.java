// Stand-in for the unserved okhttputils library (com.zhy:okhttputils): only what the app calls, over okhttp3.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Saves the body to destFileDir/destFileName and reports progress (0..1 of the body length) on the
 * main thread; onResponse gets the saved file.
 */
public abstract class FileCallBack extends Callback<File> {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        byte[] buf = new byte[8192];
        long sum = 0;
        int len;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // An unknown length (-1) reports 0 here, where okhttputils divides by it as it is.
                final float progress = total > 0 ? sum * 1.0f / total : 0f;
                mainHandler.post(() -> inProgress(progress, total, id));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
