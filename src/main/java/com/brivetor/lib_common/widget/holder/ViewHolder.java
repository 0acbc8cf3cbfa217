package com.brivetor.lib_common.widget.holder;

import android.view.View;

/**
 * Wraps the view a dialog inflated, so its binder can look up children by id.
 */
public class ViewHolder {
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    /**
     * This is the same lookup as getView; both return null when no child has the id.
     */
    public View findViewById(int viewId) {
        return convertView.findViewById(viewId);
    }

    public View getView(int viewId) {
        return convertView.findViewById(viewId);
    }

    /**
     * Throws NullPointerException when the id is not in the inflated layout.
     */
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
