/*
 * Asks a MediaPlayer to switch its audio output channel by calling its "invoke" method through
 * reflection with a Parcel request, then reads a status int from the reply Parcel. Any thrown
 * exception or a nonzero status makes setAudioChannel return false.
 */
package com.prisazo.audio;

import android.media.MediaPlayer;
import android.os.Parcel;

import java.lang.reflect.Method;

import com.prisazo.web.util.Logger;

/**
 *
 * 设置audio channel的helper
 *
 */
public class AudioChannelHelper {

    private String TAG = AudioChannelHelper.class.getSimpleName();
    
    /*
      音频输出模式
    */
    public static final int AUD_CHN_MODE_DEFAULT = 0;
    public static final int AUD_CHN_MODE_LEFT = 1;
    public static final int AUD_CHN_MODE_RIGHT = 2;
    public static final int AUD_CHN_MODE_MAX = 6;

    public boolean setAudioChannel(MediaPlayer player, int channel) {
        // 参数检查
        if (player == null) {
            return false;
        }

        int coreChannel = 0;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Out-of-range modes are reset here, and negative ones stay 0 below, so 9 becomes 0, -3
        // becomes 0 and 2 stays 2.
        if (channel > AUD_CHN_MODE_MAX) {
            channel = AUD_CHN_MODE_DEFAULT;
        }

        if (channel > 0) {
            coreChannel = channel;
        }

        try {
            // The request is the interface token, then the request code 5006, then the chosen
            // mode.
            request.writeInterfaceToken("android.media.IMediaPlayer");
            request.writeInt(5006);
            request.writeInt(coreChannel);
            Class c = Class.forName("android.media.MediaPlayer");
            if (c != null) {
                // If no public invoke(Parcel, Parcel) exists, NoSuchMethodException is caught
                // below and the method returns false.
                Method method = c.getMethod("invoke", Parcel.class, Parcel.class);
                method.invoke(player, request, reply);
            } else {
                return false;
            }

            // The reply must be rewound before reading; its first int is the status, and 0 means
            // success.
            reply.setDataPosition(0);
            final int bCode = reply.readInt();
            if (bCode != 0) {
                Logger.log(TAG,"get audio channel failed");
                return false;
            }
            Logger.log(TAG,"get audio channel sucessful");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
