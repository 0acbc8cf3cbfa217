/*
 * Package-private type with only a no-argument constructor; Holder creates one.
 */
package com.brivetor.lib_common.holder;

class HeldItem {

    public HeldItem() {
        super();
    }
}
