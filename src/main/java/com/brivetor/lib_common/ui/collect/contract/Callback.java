/*
 * Success or error callback; both outcomes carry the same response type.
 */
package com.brivetor.lib_common.ui.collect.contract;

public interface Callback<T> {

    void onSuccess(T resResponse);

    void onError(T response);
}
