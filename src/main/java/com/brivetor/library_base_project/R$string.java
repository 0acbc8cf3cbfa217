/*
 * Holds the identifier of the app_name string resource; it cannot be instantiated.
 */
package com.brivetor.library_base_project;

public final class R$string {
    public static final int app_name = 2131755045;

    private R$string() {
    }
}
