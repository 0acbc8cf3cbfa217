/*
 * Empties the "video-cache" directory, which sits under external cache storage when that is
 * mounted and under internal cache otherwise. The directory itself is kept. deleteChildren and
 * deleteRecursively call each other to walk the tree depth first, so files are deleted before the
 * directories that hold them.
 */
package com.brivetor.lib_common.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import lombok.SneakyThrows;

public class VideoCacheUtils {

    /**
     * 清除视频缓存目录内的所有文件和文件夹。
     */
    public static void clearVideoCache(Context context) {
        File file = getVideoCacheDir(context);
        // Only the contents are removed; the cache directory itself stays in place.
        deleteChildren(file);
    }

    /**
     * 获取视频缓存目录的路径。
     *
     * @param context 上下文对象
     * @return 缓存目录文件
     */
    private static File getVideoCacheDir(Context context) {
        File file;
        String str = "video-cache";

        if (isExternalStorageMounted()) {
            // 使用外部存储缓存目录
            file = new File(context.getExternalCacheDir(), str);
        } else {
            // 使用内部存储缓存目录
            file = new File(context.getCacheDir(), str);
        }

        // 日志记录，用于调试
        Log.i("dbg", "getVideoCacheDir: file => " + file.getAbsolutePath());
        return file;
    }


    /**
     * 删除文件或目录。
     *
     * @param file 文件对象
     * @throws IOException 如果删除失败
     */
    @SneakyThrows
    private static void deleteFile(File file) {
        // A file that no longer exists counts as deleted. A failed delete throws IOException
        // through @SneakyThrows, which nothing in this class catches, so the remaining deletions
        // stop.
        if (file.exists() && !file.delete()) {
            throw new IOException(String.format("File %s can't be deleted", file.getAbsolutePath()));
        }
    }

    /**
     * 递归删除目录内的所有文件和子目录。
     *
     * @param file 要删除子内容的目标目录
     * @throws IOException 如果删除失败
     */
    private static void deleteChildren(File file) {
        if (!file.exists()) return;

        // listFiles returns null for a plain file or on an I/O error, and then there is nothing to
        // walk.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteRecursively(f);
            }
        }
    }

    /**
     * 递归删除文件或目录及其子内容。
     *
     * @param file 文件或目录对象
     * @throws IOException 如果删除失败
     */
    private static void deleteRecursively(File file) {

        // 如果当前是文件且存在，直接删除
        if (file.isFile() && file.exists()) {
            deleteFile(file);
        } else {
            // 如果是目录，则删除目录内容后再删除该目录
            deleteChildren(file);
            // Children are emptied first because File.delete fails on a non-empty directory. A
            // path that does not exist also lands here, and both calls skip it.
            deleteFile(file);
        }
    }

    /**
     * 检查外部存储是否已挂载。
     *
     * @return true 如果外部存储已挂载，否则 false
     */
    private static boolean isExternalStorageMounted() {
        // 检查外部存储状态是否为“mounted”
        return Environment.getExternalStorageState().equals("mounted");
    }
}
