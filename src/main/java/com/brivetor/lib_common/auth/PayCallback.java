/*
 * Empty marker type taken by UnifyPayHelper.subsPay; it declares no methods.
 */
package com.brivetor.lib_common.auth;

public interface PayCallback {
}
