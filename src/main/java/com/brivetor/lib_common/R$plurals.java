/*
 * Maps the single plural string mtrl_badge_content_description to resource id 2131623936.
 */
package com.brivetor.lib_common;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;

    private R$plurals() {
    }
}
