/*
 * Computes an MD5 digest of a string's bytes in the platform default charset and returns it as 32
 * lowercase hex characters.
 */
package app.util;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5(String text) {
        String result_hash = null;
        try {
            byte[] input = text.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input);
            byte[] output = md.digest();
            StringBuilder sb = new StringBuilder();

            for (byte temp : output) {
                int i = (int) temp & 0xff;
                // Pads single-digit bytes, so 0x0a becomes "0a" and every byte yields two
                // characters.
                if (i < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(i));
            }
            result_hash = sb.toString();
        } catch (Exception e) {

        }
        // Any failure, including a null text, leaves the result null.
        return result_hash;
    }
}
