/*
 * Shared string key names for playback-related extra parameters; each field is a plain static
 * string, so callers refer to the key by name instead of repeating the literal.
 */
package app.res.constant;

/**
 * 播放相关Extra参数key
 */
public class ExtraKeys {
    public static String keyType = "type";
    public static String keyValue = "value";
    public static String keyResType = "res_type";
    public static String keyPosition = "position";
    public static String keyProgress = "progress";
    public static String keyCirculation = "circulation";
    public static String keySect = "sect";
    public static String keyLiveStreamingName = "live_streaming_name";
}
