/*
 * Holds the numeric result codes used by the API layer, grouped by their leading digits. The
 * 1000xxxx codes cover parameter and signature errors, 2000xxxx covers database and log-saving
 * failures, and 3000xxxx covers address lookup, request and callback failures. code_success
 * 10000000 marks a successful rop call. The class is abstract, so its values are read through its
 * static fields and it is not instantiated directly.
 */
package com.brivetor.process.constant;

public abstract class ConstantCode {
    public static int code_error_10000001 = 10000001;    //  参数空错误
    public static int code_error_10000002 = 10000002;    //  参数偏离错误
    public static int code_error_10000003 = 10000003;    //  参数作用域错误
    public static int code_error_10000004 = 10000004;    //  参数类型错误
    public static int code_error_10000005 = 10000005;    //  参数多余错误
    public static int code_error_10000006 = 10000006;    //  参数验证错误
    public static int code_error_10000007 = 10000007;    //  参数验证未通过
    public static int code_error_10000008 = 10000008;    //  数据验证出错
    public static int code_error_10000009 = 10000009;    //  platform参数错误
    public static int code_error_10000010 = 10000010;    //  签名错误

    public static int code_error_20000000 = 20000000;    //  重点品恢复不做此接口
    public static int code_error_20000001 = 20000001;    //  数据库操作出错

    /**
     * code_no_product and code_auth_success fall in the 1002xxxx range, apart from code_success.
     * An authorization result is compared against these rather than against 10000000.
     */
    public static int code_no_product = 10020003;    // 返回无订购关系
    public static int code_auth_success = 10020001;    // 鉴权成功
    public static int code_success = 10000000; // rop操作成功

    /**
     * This value is negative and lies outside every range above, so it cannot equal any of the
     * positive codes in this class.
     */
    public static int errorCode = -100;

    /**
     * These three codes share the same meaning but are distinct values, so a check against one of
     * them will not match the other two.
     */
    public static int code_error_20000002 = 20000002;    // 日志保存出错
    public static int code_error_20000003 = 20000003;    // 日志保存出错
    public static int code_error_20000004 = 20000004;    // 日志保存出错


    public static int code_error_30000001 = 30000001;    // 获取ROP地址出错
    public static int code_error_30000002 = 30000002;    // 获取MSP地址出错
    public static int code_error_30000003 = 30000003;    // 获取UBP地址出错
    public static int code_error_30000004 = 30000004;    // 获取ACT地址出错
    public static int code_error_30000005 = 30000005;    // 获取ZBP地址出错
    public static int code_error_30000006 = 30000006;    // 获取CRM订购地址出错
    public static int code_error_30000007 = 30000007;    // 获取CRM推送地址出错
    public static int code_error_30000008 = 30000008;    //  请求CRM订购地址出错
    public static int code_error_30000009 = 30000009;    //  请求CRM推送地址出错
    /**
     * Codes marked as needing active capture are conditions that the comments say callers must
     * catch and handle themselves.
     */
    public static int code_error_30000010 = 30000010;    //  log 错误未找到accessId [需要主动捕获的异常]
    public static int code_error_30000011 = 30000011;    //  url 错误,,未配置或对应的地址不存在 [需要主动捕获的异常]
    public static int code_error_30000012 = 30000012;    //  请求服务端错误,,网络，接口不存在，接口规则等原因 [需要主动捕获的异常]
    public static int code_error_30000013 = 30000013;    //  API 接口未授权,,222接口地址未授权或未注册 [需要主动捕获的异常]
    public static int code_error_30000014 = 30000014;    //  请求参数没数据或数据错误 [需要主动捕获的异常]
    public static int code_error_30000015 = 30000015;    //  回调 数据错误
    public static int code_error_30000016 = 30000016;    //  未初始化回调[需要主动捕获的异常]
    public static int code_error_30000017 = 30000017;    //  未绑定用户[需要主动捕获的异常]
    public static int code_error_30000099 = 30000099;    //  请求api接口错误,未处理[需要主动捕获的异常]

}
