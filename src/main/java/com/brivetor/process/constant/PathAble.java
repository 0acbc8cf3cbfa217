/*
 * Builds directory paths under the external storage root, each ending in a separator so a file
 * name can be appended directly. cache is a bare name, not a path.
 */
package com.brivetor.process.constant;

import android.os.Environment;

import java.io.File;

public interface PathAble {
    /**
     *
     * 该目录是储存设备的根目录
     *
     * */
    String PUBLIC_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator ;

    String error_log_dir = PUBLIC_DIR + "crash" + File.separator;
    String LRC_DIR = PUBLIC_DIR + "lrc" + File.separator;
    String cache = "cache";
    String buffer_dir = PUBLIC_DIR + "buffer" + File.separator;
}
