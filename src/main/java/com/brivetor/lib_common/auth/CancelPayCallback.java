/*
 * Empty marker type taken by UnifyPayHelper.cancelPay; it declares no methods.
 */
package com.brivetor.lib_common.auth;

public interface CancelPayCallback {
}
