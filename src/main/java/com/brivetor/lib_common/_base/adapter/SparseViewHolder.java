/*
 * View holder that caches child view lookups by id, so repeated binds skip findViewById.
 */
package com.brivetor.lib_common._base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SparseViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    private View rootView;

    private SparseViewHolder(View root) {
        super(root);
        rootView = root;
        views = new SparseArray<>();
    }

    public static SparseViewHolder inflate(Context context, int layoutId, ViewGroup container) {
        // The view is not attached, which lets RecyclerView add it; the container still supplies
        // layout params.
        return new SparseViewHolder(LayoutInflater.from(context).inflate(layoutId, container, false));
    }

    public static SparseViewHolder wrap(View v) {
        return new SparseViewHolder(v);
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found is stored as null and searched again on the next call, since get
        // cannot tell null from absent.
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

}
