/*
 * Holds the numeric resource identifier for the app_name string.
 */
package com.brivetor.prisazo.lib_sp_provider;

public final class R$string {

    public static final int app_name = 2131755045;

    private R$string() {
    }

}
