/*
 * Holds the request parameter names for the signed VOD API calls. Each field's value is spelled
 * exactly like its own name, so it can be used as a map key next to the matching values in
 * ConstantAliVaule.
 */
package com.brivetor.process.constant;

public class ConstantALiKey {

    public static String AccessKeyId = "AccessKeyId";

    public static String Action = "Action";
    public static String Format = "Format";
    public static String Signature = "Signature";
    public static String SignatureMethod = "SignatureMethod";
    public static String SignatureNonce = "SignatureNonce";
    public static String SignatureVersion = "SignatureVersion";
    public static String Timestamp = "Timestamp";
    public static String Version = "Version";
    public static String VideoId = "VideoId";

}
