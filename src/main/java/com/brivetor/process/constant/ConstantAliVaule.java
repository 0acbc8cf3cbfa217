/*
 * Supplies the default values for a signed GET request whose parameter names come from
 * ConstantALiKey. These cover the credentials, the HMAC algorithm, the endpoint, the response
 * format, the API version and the separators that join key=value pairs.
 */
package com.brivetor.process.constant;

public class ConstantAliVaule {
    /**
     *
     * AccessKeyId 和密钥
     *
     * */
    public static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    public static String secret = "YOUR_ACCESS_KEY_SECRET";

    /**
     *
     *签名算法
     *
     * */
    public static String ALGORITHM = "HmacSHA1";
    public static final String ENCODE_TYPE = "UTF-8";

    /**
     *
     * 1、访问链接 自己的域名
     * 2、POST 或 GET 请求
     * 3、Format  返回格式(JSON)
     *
     *
     * */
    public static String HOST_PATH = "http://vod.cn-shanghai.aliyuncs.com";
    public static String timestamp = "";
    public static String Format = "JSON";
    public static String Version = "2017-03-21";
    public static String SignatureMethod = "HMAC-SHA1";
    public static String SignatureNonce = "578a50c1-280d-4a34-bffc-e06aa6b2df76";
    public static String SignatureVersion = "1.0";
    /**
     * SEPARATOR and EQUAL join pairs into a query of the form a=1&b=2.
     */
    public static String SEPARATOR = "&";
    public static String EQUAL = "=";
    public static String httpMethod = "GET";

}
