/*
 * Carries one input event (a code, a source, a flag, a timestamp, optional text and optional
 * bytes) and converts it to and from an Android Bundle under short keys. toBundle and toEvent are
 * a matched pair: the keys one writes are the keys the other reads. Event codes are grouped into
 * numeric bands bounded by MIN and MAX constants. A code of EVENT_CODE_INVALID marks an empty or
 * unreadable event.
 */
package com.alibaba.ailabs.agui.event;

import android.os.Bundle;

public class MmiEvent {
    /**
     * Each source is a single bit, so sources combine with bitwise OR; EVENT_SOURCE_ALL is 0x1F,
     * the OR of the five bits 0x01 through 0x10.
     */
    public static final int EVENT_SOURCE_UNKNOWN   = 0x0000;
    public static final int EVENT_SOURCE_KEYBOARD  = 0x0001;
    public static final int EVENT_SOURCE_TOUCHSCREEN      = 0x0002;
    public static final int EVENT_SOURCE_GESTURE       = 0x0004;
    public static final int EVENT_SOURCE_SPEECH    = 0x0008;
    public static final int EVENT_SOURCE_VISION     = 0x0010;
    public static final int EVENT_SOURCE_ALL     = 0x001F;

    /**
     * This is also the starting value of code, so a new MmiEvent is invalid until setCode is
     * called.
     */
    public static final int EVENT_CODE_INVALID = -1;

    /**
     * Bands share their edge values: operation runs 200 to 400, function 400 to 600, direction 600
     * to 800, media 800 to 1000, volume 1000 to 1200 and vision 1200 to 1400. A range test must
     * therefore choose which end is inclusive. BACK 204, OK 201, CANCEL 202 and EXIT 203 all fall
     * in the operation band.
     */
    public static final int EVENT_CODE_BACK = 204;
    public static final int EVENT_CODE_FN_COLLECTION = 405;
    public static final int EVENT_CODE_FN_HOME = 403;
    public static final int EVENT_CODE_FN_MAX = 600;
    public static final int EVENT_CODE_FN_MENU = 401;
    public static final int EVENT_CODE_FN_MIN = 400;
    public static final int EVENT_CODE_FN_SETTINGS = 402;
    public static final int EVENT_CODE_FN_SMART_ZOOM = 408;
    public static final int EVENT_CODE_FN_SOURCE_SWITCH = 404;
    public static final int EVENT_CODE_FN_ZOOM_IN = 406;
    public static final int EVENT_CODE_FN_ZOOM_OUT = 407;
    public static final int EVENT_CODE_MEDIA_CHANNEL_DOWN = 810;
    public static final int EVENT_CODE_MEDIA_CHANNEL_UP = 809;
    public static final int EVENT_CODE_MEDIA_FAST_BACKWARD = 808;
    public static final int EVENT_CODE_MEDIA_FAST_FORWARD = 807;
    public static final int EVENT_CODE_MEDIA_MAX = 1000;
    public static final int EVENT_CODE_MEDIA_MIN = 800;
    public static final int EVENT_CODE_MEDIA_NEXT = 803;
    public static final int EVENT_CODE_MEDIA_PAUSE = 802;
    public static final int EVENT_CODE_MEDIA_PLAY = 801;
    public static final int EVENT_CODE_MEDIA_PREVIOUS = 804;
    public static final int EVENT_CODE_MEDIA_RESUME = 806;
    public static final int EVENT_CODE_MEDIA_STOP = 805;
    public static final int EVENT_CODE_OK = 201;
    public static final int EVENT_CODE_CANCEL = 202;
    public static final int EVENT_CODE_OPERATION_MAX = 400;
    public static final int EVENT_CODE_OPERATION_MIN = 200;
    public static final int EVENT_CODE_SYSTEM_BOOT_UP = 1;
    public static final int EVENT_CODE_SYSTEM_MAX = 200;
    /**
     * The system band starts at 0, so boot-up 1, shutdown 2, standby 3 and sleep 4 all lie inside
     * it.
     */
    public static final int EVENT_CODE_SYSTEM_MIN = 0;
    public static final int EVENT_CODE_SYSTEM_SHUTDOWN = 2;
    public static final int EVENT_CODE_SYSTEM_SLEEP = 4;
    public static final int EVENT_CODE_SYSTEM_STANDBY = 3;
    //视觉事件
    public static final int EVENT_CODE_VISION_MIN = 1200;
    /**
     * These are offsets from the band start and resolve to 1201 and 1202.
     */
    public static final int EVENT_CODE_VISION_CHILD_FACE_DETECTION = EVENT_CODE_VISION_MIN + 1;
    public static final int EVENT_CODE_VISION_DISTANCE_DETECTION = EVENT_CODE_VISION_MIN + 2;
    public static final int EVENT_CODE_VISION_MAX = 1400;
    public static final int EVENT_CODE_VOLUME_ADJUST = 1005;
    public static final int EVENT_CODE_VOLUME_DOWN = 1004;
    public static final int EVENT_CODE_VOLUME_MAX = 1200;
    public static final int EVENT_CODE_VOLUME_MIN = 1000;
    public static final int EVENT_CODE_VOLUME_MUTE = 1001;
    public static final int EVENT_CODE_VOLUME_UN_MUTE = 1002;
    public static final int EVENT_CODE_VOLUME_UP = 1003;
    /**
     * 50001 lies inside the private band, which runs from 50000 to 60000.
     */
    public static final int EVENT_CODE_UI_GESTURE = 50001;
    // 私有方向键
    public static final int EVENT_CODE_DIRECTION_MIN = 600;
    public static final int EVENT_CODE_DIRECTION_LEFT = EVENT_CODE_DIRECTION_MIN + 1;//601
    public static final int EVENT_CODE_DIRECTION_RIGHT = EVENT_CODE_DIRECTION_MIN + 2;//602
    public static final int EVENT_CODE_DIRECTION_UP = EVENT_CODE_DIRECTION_MIN + 3;//603
    public static final int EVENT_CODE_DIRECTION_DOWN = EVENT_CODE_DIRECTION_MIN + 4;//604
    public static final int EVENT_CODE_DIRECTION_PREVIOUS = EVENT_CODE_DIRECTION_MIN + 5;//605
    public static final int EVENT_CODE_DIRECTION_NEXT = EVENT_CODE_DIRECTION_MIN + 6;//606
    public static final int EVENT_CODE_DIRECTION_PAGE_LEFT = EVENT_CODE_DIRECTION_MIN + 7;//607
    public static final int EVENT_CODE_DIRECTION_PAGE_RIGHT = EVENT_CODE_DIRECTION_MIN + 8;//608
    public static final int EVENT_CODE_DIRECTION_PAGE_UP = EVENT_CODE_DIRECTION_MIN + 9;//609
    public static final int EVENT_CODE_DIRECTION_PAGE_DOWN = EVENT_CODE_DIRECTION_MIN + 10;//610
    public static final int EVENT_CODE_DIRECTION_MAX = 800;
    /**
     * 611 is one past PAGE_DOWN 610, so it still falls in the direction band.
     */
    public static final int EVENT_CODE_CLICK = 611;
    public static final int EVENT_CODE_EXIT = 203;
    public static final int EVENT_CODE_PRIVATE_MIN = 50000;
    /**
     * These offsets give the private request codes 50100 through 50103.
     */
    public static final int EVENT_CODE_PRIVATE_VIRTUAL_MMI = EVENT_CODE_PRIVATE_MIN + 100;
    public static final int EVENT_CODE_PRIVATE_GET_CONTEXT_INFO = EVENT_CODE_PRIVATE_MIN + 101;
    public static final int EVENT_CODE_PRIVATE_GET_MEDIA_POLICY = EVENT_CODE_PRIVATE_MIN + 102;
    public static final int EVENT_CODE_SESSION_STATUS_CHANGED = EVENT_CODE_PRIVATE_MIN +103;
    public static final int EVENT_CODE_PRIVATE_MAX = 60000;
    /**
     * The result codes from 70000 up lie above PRIVATE_MAX, outside every band defined here.
     */
    public static final int EVENT_CODE_GESTURE_RESULT = 70100;
    public static final int EVENT_CODE_DISTANCE_RESULT = 70101;
    public static final int EVENT_CODE_VISION_FEATURE_RESULT = 70102;
    public static final int EVENT_CODE_VISION_VAD_RESULT = 70103;
    public static final int EVENT_CODE_PERSON_SEARCH_DB = 70104;
    public static final int EVENT_CODE_VISION_CTL = 70000;
    /**
     * A new event starts with code -1, null data and extraData, and zero for flag, source and
     * time.
     */
    private int code = EVENT_CODE_INVALID;
    private String data;
    private int flag;
    private int source;
    private long time;
    private byte[] extraData;

    public MmiEvent() {
    }

    public static Bundle toBundle(MmiEvent event) {
        Bundle bundle = new Bundle();
        try {
            // A null event yields a bundle that holds only ec = -1, which toEvent reads back as an
            // invalid event.
            if (event != null) {
                bundle.putInt("ec", event.code);
                bundle.putInt("es", event.source);
                bundle.putInt("ef", event.flag);
                bundle.putLong("et", event.time);
                // Optional values are left out rather than written as null. An empty extraData
                // array is dropped too, so it comes back from toEvent as null, not as a
                // zero-length array.
                if (event.data != null) {
                    bundle.putString("ed", event.data);
                }
                if (event.extraData != null && event.extraData.length > 0) {
                    bundle.putByteArray("eed", event.extraData);
                }
            } else {
                bundle.putInt("ec", EVENT_CODE_INVALID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bundle;
    }

    /**
     * Reading an invalid code skips all other fields, which stay at their defaults. "eed" is read
     * back into extraData, which stays null when absent. A null bundle throws inside the try and gives an
     * invalid event.
     */
    public static MmiEvent toEvent(Bundle bundle) {
        MmiEvent event = new MmiEvent();

        try {
            // A bundle without ec reads as -1 and is treated as invalid. For a valid code, any
            // missing key falls back to null, EVENT_SOURCE_UNKNOWN, 0 or 0L.
            event.code = bundle.getInt("ec", EVENT_CODE_INVALID);
            if (event.code != EVENT_CODE_INVALID) {
                event.data = bundle.getString("ed", (String)null);
                event.source = bundle.getInt("es", EVENT_SOURCE_UNKNOWN);
                event.flag = bundle.getInt("ef", 0);
                event.time = bundle.getLong("et", 0L);
                event.extraData = bundle.getByteArray("eed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return event;
    }

    public int getCode() {
        return this.code;
    }

    public String getData() {
        return this.data;
    }

    public byte[] getExtraData() {
        return this.extraData;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getSource() {
        return this.source;
    }

    public long getTime() {
        return this.time;
    }

    /**
     * There is no range check, so any int is stored, including values outside every band.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Stores the given array reference as it is; toBundle later skips the array if it is empty.
     */
    public void setExtraData(byte[] extraData) {
        this.extraData = extraData;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // extraData is left out of the text, so two events that differ only in their bytes print
        // the same.
        return "MmiEvent{code=" + this.code + ", source=" + this.source + ", flag=" + this.flag + ", time=" + this.time + ", data=\'" + this.data + '\'' + '}';
    }
}
