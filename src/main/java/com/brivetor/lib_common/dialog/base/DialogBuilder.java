package com.brivetor.lib_common.dialog.base;

import androidx.annotation.LayoutRes;

import com.brivetor.lib_common.widget.holder.ViewHolder;

/**
 * Lets callers supply the layout and a binder instead of subclassing. Both are held in fields, not
 * arguments.
 */
public class DialogBuilder extends BaseDialog {

    private ViewBinder binder;

    public static DialogBuilder newInstance() {
        return new DialogBuilder();
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialog dialog) {
        // With no binder, the inflated layout is shown with nothing bound.
        if (binder != null) {
            binder.bind(holder, dialog);
        }
    }

    public DialogBuilder setLayoutId(@LayoutRes int id) {
        this.layoutId = id;
        return this;
    }

    @Override
    public int getLayoutId() {
        // Returns whatever setLayoutId stored. It must be called before the dialog is created.
        return layoutId;
    }

    public DialogBuilder setViewBinder(ViewBinder binder) {
        this.binder = binder;
        return this;
    }
}
