/*
 * Generic success-or-failure result listener; a failure carries only a message string.
 */
package com.brivetor.lib_common.callback;

public interface ResultCallback<R> {
    void onSuccess(R response);

    void onFailed(String msg);
}
