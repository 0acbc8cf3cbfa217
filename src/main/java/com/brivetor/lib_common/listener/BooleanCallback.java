/*
 * Reports a single yes-or-no result through onResult.
 */
package com.brivetor.lib_common.listener;

public interface BooleanCallback {
    void onResult(boolean isYes);
}
