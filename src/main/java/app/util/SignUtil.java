package app.util;

public class SignUtil {
    /**
     * Signs data with the secret: the MD5 (32 lowercase hex characters) of data followed by secret.
     */
    public static String sign(String data, String secret) {
        // Order matters: data first, then secret, with no separator.
        return Md5Utils.md5(data + secret);
    }
}
