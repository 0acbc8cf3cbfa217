/*
 * Creates and keeps a private HeldItem when constructed, and exposes no members.
 */
package com.brivetor.lib_common.holder;

public class Holder implements Holdable{

    private HeldItem helper;

    public Holder() {
        if (helper == null) {
            helper = new HeldItem();
        }
    }

}
