/*
 * Binds SechResVo results into recycler cells that show an image, an optional name and, for type 3
 * entries, an episode-count label. When a cell gains focus, the listener's onItemClick gets the
 * image view; a click passes the item to onItemSelect. Image requests share one RequestOptions
 * built lazily on the first bind.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.SechResVo;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.ScrollTextView;

import app.util.LogUtils;

import java.util.List;

public class SechResAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private List<SechResVo> items;
    private final Context context;
    private ItemListener listener;
    private RequestOptions options;
    /**
     * -1 selects the default item_list_data layout in onCreateViewHolder.
     */
    private int layoutId = -1;

    public SechResAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (isListEmpty(items)) {
            return 0;
        } else {
            return items.size();
        }
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutId == -1) {
            return RecyclerViewHolder.create(parent.getContext(), parent, R.layout.item_list_data);
        } else {
            return RecyclerViewHolder.create(parent.getContext(), parent, layoutId);
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // A null or empty list makes binding do nothing.
        if (isListEmpty(items)) {
            return;
        }

        SechResVo elementVo = items.get(holder.getAdapterPosition());
        String name = elementVo.getName();

        View rflContainer = holder.getView(R.id.rfl_container);
        ImageView imageView = holder.getView(R.id.image_view);
        TextView nameView = holder.getView(R.id.tv_name);
        TextView countView = holder.getView(R.id.tv_count);

        // A null or empty name hides the name view instead of leaving blank text.
        if (TextUtils.isEmpty(name)) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setText(name);
            nameView.setVisibility(View.VISIBLE);
        }
        // Each bind serializes the whole item with a new Gson instance for this log line.
        LogUtils.info("ElementVoAdapter", " elementVo = " + new Gson().toJson(elementVo));
        // Hidden first so recycled cells drop old counts. It shows only for type 3 with a positive
        // count: type 3 with count 20 gives 全20集, while type 1 with count 20 stays hidden.
        if (null != countView) {
            countView.setVisibility(View.GONE);
            if (elementVo.getType() == 3 && elementVo.getCount() > 0) {
                countView.setVisibility(View.VISIBLE);
                countView.setText("全" + elementVo.getCount() + "集");
            }
        }


        // Truncated to whole pixels before becoming the corner radius, e.g. 5.6 px gives 5.0.
        float r = (int) context.getResources().getDimension(R.dimen.width_5);
        if (this.options == null) {
            this.options = ImageLoader.buildRequestOptions(true)
                    .placeholder(R.mipmap.img_default)
                    .transform(new RoundCornersTransform(r));
        }

        ImageLoader.loadImageWithOptions(elementVo.getImage(), imageView, this.options);

        rflContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Focus styling applies only when the name view is a ScrollTextView; otherwise the
                // cast throws, the styling is skipped, and the listener call still runs.
                try {
                    ((ScrollTextView) nameView).setTextColor(hasFocus);
                    ((ScrollTextView) nameView).setMyFocus(hasFocus);
                } catch (ClassCastException e) {

                }

                if (hasFocus && listener != null) {
                    listener.onItemClick(imageView, holder.getAdapterPosition());
                }
            }
        });

        rflContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list and position are checked at click time, since both may have changed
                // after binding.
                if (listener != null && !isListEmpty(items)) {
                    listener.onItemSelect(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });
    }

    private boolean isListEmpty(List list) {
        return null == list || list.size() == 0;
    }
}
