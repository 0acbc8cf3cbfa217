package com.brivetor.lib_common.dialog.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import com.brivetor.lib_common.widget.holder.ViewHolder;

/**
 * Lets callers supply the layout and a binder instead of subclassing. The layout id is also kept
 * in the arguments; the binder is held in a field only.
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
        Bundle args = new Bundle();
        args.putInt("layoutId", id);
        setArguments(args);
        return this;
    }

    @Override
    public int getLayoutId() {
        // The arguments keep what setLayoutId stored, so a dialog that Android recreates inflates
        // the same layout. It must be called before the dialog is created.
        return getArguments() != null ? getArguments().getInt("layoutId") : layoutId;
    }

    public DialogBuilder setViewBinder(ViewBinder binder) {
        this.binder = binder;
        return this;
    }
}
