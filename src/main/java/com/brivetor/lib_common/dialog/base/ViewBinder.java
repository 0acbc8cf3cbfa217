/*
 * Callback that DialogBuilder invokes to wire a dialog's inflated views.
 */
package com.brivetor.lib_common.dialog.base;

import com.brivetor.lib_common.widget.holder.ViewHolder;

import java.io.Serializable;

public interface ViewBinder extends Serializable {
    long serialVersionUID = System.currentTimeMillis();

    void bind(ViewHolder holder, BaseDialog dialog);

}
