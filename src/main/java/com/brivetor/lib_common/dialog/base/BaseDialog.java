/*
 * Base for fragment-hosted dialogs whose layout and view binding come from subclasses, with window
 * settings held by chainable setters. onCreate applies the style and reads the layout id.
 * onCreateView inflates that layout and calls bindView. onStart writes dim, gravity, size,
 * animation and cancelability onto the dialog window, so setters called after the dialog has
 * started only apply at the next onStart.
 */
package com.brivetor.lib_common.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brivetor.lib_common.R;
import com.brivetor.lib_common.listener.IndexedCallback;
import com.brivetor.lib_common.widget.holder.ViewHolder;

public abstract class BaseDialog extends DialogFragment {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Defaults: half dim, and no padding. The paddings only shrink the width when width is 0.
     */
    private float dimAmount = 0.5f;
    private int paddingStart = 0;
    private int paddingEnd = 0;
    private int windowAnimation = 0;

    /**
     * Zero leaves the window's own gravity in place; bottomAligned overrides any value set here.
     */
    private int gravity;

    private boolean bottomAligned;
    private boolean cancelable = true;
    public DialogInterface.OnDismissListener dismissListener;
    protected IndexedCallback callback;
    /**
     * Set in onAttach and read when sizing, so applyWindowParams needs an attached dialog.
     */
    private Context context;
    @LayoutRes
    protected int layoutId;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Size codes: 0 means screen-relative default, -1 means the full screen dimension, and any
     * other value is written to the window as is.
     */
    private int width, height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 给 DialogFragment 设置样式
        setStyle(STYLE_NO_TITLE, R.style.BaseFragmentDialog);
        // Read here, before onCreateView inflates it, so subclasses must have their layout id
        // ready by onCreate.
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(layoutId, container, false);
        // Binding happens before the view is returned, so listeners are in place before the dialog
        // is shown.
        bindView(ViewHolder.create(view), this);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void bindView(ViewHolder holder, BaseDialog dialog);

    /**
     * Runs from onStart, when the dialog and its window exist.
     */
    private void applyWindowParams() {
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.dimAmount = dimAmount;
            if (bottomAligned) {
                params.gravity = Gravity.BOTTOM;
            } else {
                if (gravity != 0) {
                    params.gravity = gravity;
                }
            }
            // Width 0 with both paddings 0 gives the full screen width. A screen width passed in,
            // as the recommend controller does, goes to the last branch unchanged.
            if (width == 0) {
                params.width = getScreenWidth(context) - (paddingStart + paddingEnd);
            } else if (width == -1) {
                params.width = getScreenWidth(context);
            } else {
                params.width = width;
            }
            // WRAP_CONTENT passed as -2 skips both special cases and is written as is, with the
            // same effect as 0.
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (height == -1) {
                params.height = getScreenHeight(context);
            } else {
                params.height = height;
            }
            if (windowAnimation != 0) {
                dialogWindow.setWindowAnimations(windowAnimation);
            }
            dialogWindow.setAttributes(params);
        }
        // Applied even when the window is null, so the cancelable setting still takes hold.
        setCancelable(cancelable);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // The caller's listener runs after the fragment's own dismiss handling.
            dismissListener.onDismiss(dialog);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }


    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }


    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }


    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }


    public BaseDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }


    public void setCallback(IndexedCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the dialog under a tag built from the current time.
     */
    public BaseDialog showDialog(FragmentManager fManager) {
        // A time-based tag gives each show its own tag rather than a fixed one.
        super.show(fManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
