/*
 * Binds ArtistVo entries into cells of a three-column focus grid. A focused cell scales up and
 * slides its description panel up from the bottom edge. appendArtists and clearArtists change the
 * list without notifying, so the caller refreshes the view. Each slide goes through
 * startAnimation, which tracks one animator per target view in runningAnimators. A bind ends any
 * tracked animator with cancelAnimation before parking the panel at its rest offset. Focus changes
 * and clicks go to an ArtistListContract.ArtistItemListener typed for ArtistVo.
 */
package com.brivetor.lib_common.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ArtistVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.EllpsizeTextView;

import java.util.ArrayList;
import java.util.List;

public class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder> {

    private ArtistListContract.ArtistItemListener<ArtistVo> listener;
    private final List<ArtistVo> artists = new ArrayList<>();
    private final Context context;
    private long animStartTime = 0;

    /**
     * Animators keyed by the target view's hashCode, so each description panel has at most one
     * tracked animation.
     */
    @NonNull
    private final SparseArray<Animator> runningAnimators;
    /**
     * Cell height in pixels, read from height_72 on the first bind and cached; zero until then.
     */
    private float itemHeight;
    private RequestOptions _TITLE_OPTION;
    /**
     * Full cell height in pixels. containerHeight minus itemHeight is the panel's resting downward
     * offset.
     */
    private final int containerHeight;
    /**
     * Left-focus target for first-column cells; -1 equals View.NO_ID, so by default no explicit
     * target is set.
     */
    private int leftFocusId = -1;

    static class ArtistViewHolder extends RecyclerView.ViewHolder {
        final ViewGroup container;
        final TextView name;
        final ImageView image;
        private final EllpsizeTextView desc;
        final ViewGroup descContainer;

        ArtistViewHolder(View v) {
            super(v);
            container = (ViewGroup) v.findViewById(R.id.fl_container);
            image = (ImageView) v.findViewById(R.id.image);
            name = (TextView) v.findViewById(R.id.tv_name);
            desc = (EllpsizeTextView) v.findViewById(R.id.tv_desc);
            descContainer = (ViewGroup) v.findViewById(R.id.ll_desc);
        }
    }

    public ArtistAdapter(int index, int containerHeight, Context context) {
        this.containerHeight = containerHeight;
        this.context = context;
        runningAnimators = new SparseArray<>();
        setHasStableIds(true);
    }

    /**
     * A null or empty batch clears all artists instead of appending; a non-empty batch goes after
     * the existing ones. No notify call is made.
     */
    public void appendArtists(List<ArtistVo> items) {
        if (items == null || items.size() == 0) {
            artists.clear();
        } else {
            artists.addAll(items);
        }
    }

    /**
     * Forgets the tracked animators without cancelling or ending them, so a later startAnimation
     * on the same view cannot cancel the earlier one.
     */
    public void clearAnimations() {
        runningAnimators.clear();
    }

    public void clearArtists() {
        artists.clear();
    }

    @Override
    public int getItemCount() {
        if (isListEmpty(artists)) {
            return 0;
        } else {
            return artists.size();
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    private boolean isListEmpty(List list) {
        return null == list || list.size() == 0;
    }

    @NonNull
    @Override
    public ArtistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArtistViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_famous_v2, parent, false));
    }

    public void setLeftFocusId(int leftFocusId) {
        this.leftFocusId = leftFocusId;
    }

    public void setItemListener(ArtistListContract.ArtistItemListener<ArtistVo> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistViewHolder holder, int position) {
        if (isListEmpty(artists)) return;

        if (itemHeight <= 0) {
            itemHeight = holder.itemView.getContext().getResources().getDimension(R.dimen.height_72);
        }

        // Example: containerHeight 300 and itemHeight 72 give bottomHeight 228, the panel's rest
        // offset.
        float bottomHeight = containerHeight - itemHeight;
        // Reset first because holders are recycled; only the first row (positions 0 to 2) sends
        // up-focus to tv_login.
        holder.container.setNextFocusUpId(View.NO_ID);
        if (position == 0 || position == 1 || position == 2) {
            holder.container.setNextFocusUpId(R.id.tv_login);
        }

        ArtistVo vo = artists.get(holder.getAdapterPosition());

        float r = (int) context.getResources().getDimension(R.dimen.width_5);
        if (this._TITLE_OPTION == null) {
            this._TITLE_OPTION = ImageLoader.buildRequestOptions(true)
                    .placeholder(R.drawable.head_default)
                    .transform(new RoundCornersTransform(r));
        }

        ImageLoader.loadImageWithOptions(vo.getImage(), holder.image, this._TITLE_OPTION);

        holder.name.setText(vo.getName());
        holder.desc.setText(vo.getDes());
        holder.desc.setVisibility(View.GONE);
        // Ending an animator jumps its property to the end value, so this must run before
        // setTranslationY or it would overwrite the rest offset.
        cancelAnimation(holder.descContainer);
        holder.descContainer.setTranslationY(containerHeight - itemHeight);
        holder.desc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.desc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        holder.container.setOnFocusChangeListener((v, hasFocus1) -> {
            if (listener != null) {
                listener.onFocusChanged(v, hasFocus1);
            }

            if (hasFocus1) {
                // Raises the panel by its measured height plus a quarter of the item height,
                // clamped at 0. With bottomHeight 228, desc height 100 and itemHeight 72, the
                // target is 228 - 100 - 18 = 110.
                float targetTranslateY = bottomHeight - holder.desc.getMeasuredHeight();
                targetTranslateY -= (itemHeight / 4);

                if (targetTranslateY <= 0) {
                    targetTranslateY = 0;
                }

                // The rise runs from the rest offset to the target in 200 ms.
                ObjectAnimator descAnim = ObjectAnimator.ofFloat(holder.descContainer, "TranslationY", new float[]{bottomHeight, targetTranslateY}).setDuration(200);
                startAnimation(holder.descContainer, descAnim);

                v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start();
            } else {
                ViewGroup descContainer = holder.descContainer;
                // Starts from the current translation, so an interrupted rise turns back from
                // where it stands and returns to the rest offset in 300 ms.
                ObjectAnimator descAnim = ObjectAnimator.ofFloat(descContainer, "TranslationY", new float[]{descContainer.getTranslationY(), bottomHeight}).setDuration(300);
                startAnimation(holder.descContainer, descAnim);

                v.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        });

        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(vo, holder.getAdapterPosition());
            }
        });

        // Index % 3 == 0 marks the first column, e.g. positions 0, 3 and 6. Those cells send left
        // focus to leftFocusId; the rest stay at NO_ID.
        holder.container.setNextFocusLeftId(View.NO_ID);
        if (holder.getAdapterPosition() % 3 == 0) {
            holder.container.setNextFocusLeftId(leftFocusId);
        }
    }

    /**
     * Registers the animator under the target's hash. A previous entry for the same view is
     * cancelled before the new animator starts.
     */
    private void startAnimation(@NonNull View target, @NonNull Animator anim) {
        if (animStartTime == -1) {
            animStartTime = SystemClock.uptimeMillis();
        }
        Animator previous = runningAnimators.get(target.hashCode());
        if (previous != null) {
            previous.cancel();
        }
        // Started before being stored, so the map holds the newest animator for the view.
        anim.start();
        runningAnimators.put(target.hashCode(), anim);
    }

    /**
     * Ends rather than cancels, so the property lands on the animator's end value, then drops the
     * entry.
     */
    private void cancelAnimation(@NonNull View target) {
        int key = target.hashCode();
        Animator anim = runningAnimators.get(key);
        if (anim != null) {
            anim.end();
            runningAnimators.remove(key);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
