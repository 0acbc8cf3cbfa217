/*
 * Wraps another RecyclerView adapter, forwards every call to it, and adds an entry animation each
 * time a row is bound. onBindViewHolder lets the wrapped adapter fill the row first. It then has
 * the AnimationHelper prepare the view and starts the subclass's animators plus an alpha fade from
 * 0 to 1. Data observers are registered on both this adapter and the wrapped one, so notify calls
 * made on the wrapped adapter reach the RecyclerView.
 */
package com.brivetor.lib_common.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.lib_common.utils.anim.AnimatorUtils;
import com.brivetor.lib_common.utils.anim.AnimationHelper;

abstract public class AnimatedAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrappedAdapter;

    @Nullable
    private final AnimationHelper animationHelper;

    /**
     * Package-visible so subclasses can scale their animations to the list, as SlideInAdapter does
     * with half the measured height.
     */
    final RecyclerView recyclerView;

    /**
     * Returns the animators to run on a freshly bound item view. animateItem appends a fade-in to
     * whatever is returned here.
     */
    @NonNull
    abstract protected Animator[] createAnimators(@NonNull View view);

    AnimatedAdapter(RecyclerView.Adapter<T> wrappedAdapter, RecyclerView recyclerView) {
        this.wrappedAdapter = wrappedAdapter;
        this.animationHelper = new AnimationHelper(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Appends the alpha animator to the subclass's set, so every entry animation also fades in.
     * The helper receives the position together with the view.
     */
    private void animateItem(View itemView, int position) {
        Animator[] animators = AnimatorUtils.append(createAnimators(itemView), ObjectAnimator.ofFloat(itemView, "alpha", 0, 1));
        animationHelper.start(position, itemView, animators);
    }

    @Nullable
    public AnimationHelper getAnimationHelper() {
        return animationHelper;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(T viewHolder, int position) {
        // The wrapped adapter binds first, so the animation runs on content that is already
        // filled.
        wrappedAdapter.onBindViewHolder(viewHolder, position);

        if (animationHelper != null) {
            animationHelper.prepare(viewHolder.itemView);
        }
        animateItem(viewHolder.itemView, position);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(T holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(T holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(T holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(T holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    /**
     * Registering the observer on both adapters means either adapter's notify calls reach the same
     * observer.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    /**
     * Only the wrapped adapter receives the flag, so this adapter's own stable-id setting keeps
     * its default.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        wrappedAdapter.setHasStableIds(hasStableIds);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
