/*
 * Receives camera frames from a remote vision server through a Surface and passes each frame's
 * bytes to a data listener, and relays camera status codes to a status listener. Callers set size
 * and listener with setSize and then call start. start registers for server connection changes,
 * builds an ImageReader and sends its surface with size, centering, mode and a client key through
 * VisionManager; stop undoes this. Frames arrive on the Router handler in onImageAvailable, while
 * statuses arrive through onCommu and are posted to the main thread. Both listeners are held
 * weakly, so callers must keep their own references to them.
 */
package com.alibaba.ailabs.genie.assistant.sdk.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.alibaba.ailabs.ipc.Router;
import com.alibaba.ailabs.ipc.conn.ISvrConn;
import com.alibaba.ailabs.ipc.remote.AbstractCommu;
import com.alibaba.ailabs.ipc.remote.CommuSvr;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public class VisionClient extends CommuSvr implements ISvrConn, ImageReader.OnImageAvailableListener {
    private static final String TAG = "VisionClient";
    public static final int SCENE_MODE_DEFAULT = 0;
    public static final int SCENE_MODE_MONITOR = 1;
    public static final int SCENE_MODE_VOIP = 2;

    /**
     * Generated once per instance and sent with every VisionManager request to identify this
     * client to the server.
     */
    private final String mKey;
    private String mClientKey;
    private int mWidth, mHeight;
    /**
     * mStarted gates frame and status delivery. It also decides, when the server connection
     * changes, whether the client starts again or stops.
     */
    private boolean mStarted, mIsCenter;
    private int mMode = SCENE_MODE_DEFAULT;
    private ImageReader mImageReader;
    private WeakReference<OnDataListerner> mListerner;
    private WeakReference<onStatusListerner> mStatusListerner;

    private static final int METHOD_STATUS = 0;
    /**
     * Holds the fixed 1024-byte header that precedes each frame in the buffer. Reading it moves
     * the buffer past the header so frame data starts at the right offset, and it is never passed
     * to the listener.
     */
    private final byte[] mFrameHeader = new byte[1024];
    /**
     * Reused for every frame, so listeners get the same array each time and must copy it if they
     * want to keep a frame.
     */
    private byte[] mFrameData = null;

    public VisionClient(Context context) {
        super(context);
        mKey = generateClientId(context);
    }

    public interface OnDataListerner {
        void onData(byte[] frame);
    }

    public interface onStatusListerner {
        int OPEN_CAMERA_SUCCESS = 0;
        int OPEN_CAMERA_FAILED = -1;
        int RACE_CAMERA_FAILED = -2;
        void onStatus(int status);
    }

    private VisionClient() {
        this(null);
    }

    private OnDataListerner getListener() {
        return mListerner != null ? mListerner.get() : null;
    }

    /**
     * The old reader is closed before a new one is made, so repeated starts do not leave readers
     * open. When there is no surface, because the size is unset or the reader could not be
     * created, no start request is sent and the attempt is only logged.
     */
    private void notifyStart() {
        VisionManager visionManager = VisionManager.getInstance(getContext());

        destroyImageReader();
        Surface surface = createImageReader();
        String key = getClientKeyInner();
        if (surface != null) {
            visionManager.start(mKey, getBinder(), mWidth, mHeight, mIsCenter, surface, mMode, key);
        }
        Log.e(TAG, "notifyStart" + " clientId = "  +mKey + ",width = " + mWidth + ",height = " + mHeight + ",center =" + mIsCenter +
                ", surface=" + (surface != null) + ",mode = " + mMode + ",clientKey = " + key);
    }

    private void notifyStop() {
        VisionManager visionManager = VisionManager.getInstance(getContext());

        visionManager.stop(mKey);

        destroyImageReader();
        Log.e(TAG, "notifyStop" + " clientId = "  +mKey + ",width = " + mWidth + ",height = " + mHeight + ",center =" + mIsCenter + ",clientKey = " + getClientKeyInner());
    }

    private void notifySetCenter() {
        VisionManager visionManager = VisionManager.getInstance(getContext());

        visionManager.setCenter(mKey, mIsCenter);
    }

    private Surface createImageReader() {
        Surface surface = null;

        if (mWidth > 0 && mHeight > 0) {
            try {
                // This allows one and a half bytes per pixel. For 640x480 that is 640*480*3/2 =
                // 460800 bytes, which makes the reader row 461824 bytes wide. Integer division
                // truncates odd products, so 3x3 gives 13.
                int newSize = 3 * mWidth * mHeight / 2;
                // The array is reallocated only when the frame size changes.
                if (mFrameData == null || mFrameData.length != newSize) {
                    mFrameData = new byte[newSize];
                }
                // One raw row carrying the frame header followed by the frame data
                mImageReader = ImageReader.newInstance(newSize + mFrameHeader.length, 1,
                        ImageFormat.RAW_SENSOR, 2);
                mImageReader.setOnImageAvailableListener(this, Router.getHandler());
                surface =  mImageReader.getSurface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return surface;
    }

    private void destroyImageReader() {
        ImageReader reader = mImageReader;

        // The field is cleared before closing so later code sees no reader, and close failures are
        // only printed.
        mImageReader = null;
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Bundle onCommu(int method, Bundle in) {
        // METHOD_STATUS carries the status code under "d". It is posted to the main handler only
        // if a status listener exists when it arrives, and the reply is a true bundle either way.
        switch (method) {
            case METHOD_STATUS:
                if (getStatusListerner() != null) {
                    final int what = in.getInt("d");
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            onStatus(what);
                        }
                    });
                }
                return AbstractCommu.getBundle(true);
            default:
                return super.onCommu(method, in);
        }
    }

    public String getClientKey() {
        return mClientKey;
    }

    public void setClientKey(String clientKey) {
        mClientKey = clientKey;
    }

    public onStatusListerner getStatusListerner() {
        return mStatusListerner != null ? mStatusListerner.get() : null;
    }

    public void setStatusListerner(onStatusListerner statusListerner) {
        mStatusListerner = new WeakReference<>(statusListerner);
    }

    /**
     * An explicitly set key wins. If it is empty, the key falls back to the data listener's
     * toString, then the status listener's, and otherwise stays null, in which case VisionManager
     * leaves it out of the start request.
     */
    private String getClientKeyInner() {
        String key = getClientKey();
        if (TextUtils.isEmpty(key)) {
            key = null;
            OnDataListerner dataListerner = getListener();
            if (dataListerner != null) {
                key = dataListerner.toString();
            } else {
                onStatusListerner statusListerner = getStatusListerner();
                if (statusListerner != null) {
                    key = statusListerner.toString();
                }
            }
        }
        return key;
    }

    private void onStatus(int status) {
        // This check runs on the main thread at delivery time, so statuses that arrive after stop
        // are dropped. Exceptions thrown by the listener are caught and printed.
        if (!mStarted) {
            return;
        }
        onStatusListerner statusListerner = getStatusListerner();
        if (statusListerner != null) {
            try {
                statusListerner.onStatus(status);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized void onImageAvailable(ImageReader reader) {
        OnDataListerner dataListerner = getListener();
        // Any failure while reading, including a buffer shorter than header plus frame, is
        // printed. The image is still closed so one of the reader's two slots is freed.
        if (dataListerner != null && mStarted && mFrameData != null) {
            Image image = null;
            try {
                image = reader.acquireNextImage();
                ByteBuffer buf = image.getPlanes()[0].getBuffer();
                buf.get(mFrameHeader, 0, mFrameHeader.length);
                buf.get(mFrameData, 0, mFrameData.length);
                dataListerner.onData(mFrameData);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (image != null) {
                    try {
                        image.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Log.e(TAG, "fail onImageAvailable" + " clientId = "  +mKey + ",width = " + mWidth + ",height = " + mHeight + ",center =" + mIsCenter + ",started =" + mStarted
                + ",listener= " + dataListerner + ",frameData= " + mFrameData);
        }
    }

    @Override
    public synchronized void onServerStatusChange(String server, IBinder newBinder) {
        // Re-sends the current state whenever the server connection changes, for example after the
        // server restarts. start rebuilds the reader and surface and sends a fresh start request.
        if (mStarted) {
            start();
        } else {
            stop();
        }
    }

    /**
     * Takes effect at the next start and does not restart a stream that is already running.
     */
    public synchronized void setSize(int width, int height, OnDataListerner listerner) {
        mWidth = width;
        mHeight = height;
        mListerner = new WeakReference<>(listerner);
    }

    /**
     * Sent to the server at once, even while the client is stopped.
     */
    public synchronized void setCenter(boolean isCenter) {
        mIsCenter = isCenter;
        notifySetCenter();
    }

    public synchronized void setMode(int mode) {
        // While stopped, the new mode is only stored and goes out with the next start request.
        if (mode != mMode) {
            mMode = mode;
            if (mStarted) {
                VisionManager.getInstance(getContext()).setMode(mKey, mMode);
            }
        }
    }

    public synchronized void start() {
        mStarted = true;
        // Registering before notifyStart means connection changes reach onServerStatusChange from
        // now on.
        Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server")
                .registerServerConnection(VisionManager.getServerName(), this, true);
        notifyStart();
    }

    public synchronized void stop() {
        mStarted = false;
        // Unregistering first means no further connection callbacks can restart the client.
        Router.getInstance(mContext, "com.alibaba.ailabs.genie.assistant.server")
                .unregisterServerConnection(VisionManager.getServerName(), this);
        notifyStop();
    }
}
