/*
 * Slides each newly bound row up from half the RecyclerView's measured height to its resting
 * place, while AnimatedAdapter fades it in. A list measured at 800 px starts its rows 400 px
 * lower.
 */
package com.brivetor.lib_common.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInAdapter<T extends RecyclerView.ViewHolder> extends AnimatedAdapter<T> {

    public SlideInAdapter(RecyclerView.Adapter<T> wrappedAdapter, RecyclerView recyclerView) {
        super(wrappedAdapter, recyclerView);
    }

    @NonNull
    @Override
    public Animator[] createAnimators(@NonNull View itemView) {
        return new Animator[]{ObjectAnimator.ofFloat(itemView, "translationY", recyclerView.getMeasuredHeight() >> 1, 0)};
    }
}
