/*
 * Maps the raw resource shengyin to resource id 2131689472 for resource lookups.
 */
package com.brivetor.lib_common;

public final class R$raw {
    public static final int shengyin = 2131689472;

    private R$raw() {
    }
}
