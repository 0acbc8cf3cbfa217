/*
 * Marker interface with no methods, implemented by Holder.
 */
package com.brivetor.lib_common.holder;

public interface Holdable {
}
