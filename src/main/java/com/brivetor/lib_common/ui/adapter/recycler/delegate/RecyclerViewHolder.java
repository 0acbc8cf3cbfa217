/*
 * View holder that inflates a row layout and caches child views by id, so getView calls after the
 * first lookup skip findViewById.
 */
package com.brivetor.lib_common.ui.adapter.recycler.delegate;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final View itemView;
    private final SparseArray<View> views;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }

    public static RecyclerViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only provides
        // layout parameters.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerViewHolder(context, itemView);
    }

    /**
     * 通过viewId获取控件
     * @param viewId xml 文件界面的id
     */
    public <T extends View> T getView(int viewId) {
        View view = this.views.get(viewId);
        if(view == null) {
            view = itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        // The cast is unchecked, so a caller that assigns the result to the wrong view type gets a
        // ClassCastException at the call site.
        return (T) view;
    }

    public View getItemView() {
        return itemView;
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        // Throws NullPointerException if viewId is not in this row's layout.
        view.setText(text);
    }
}
