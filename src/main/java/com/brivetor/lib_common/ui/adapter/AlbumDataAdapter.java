/*
 * Binds a list of AlbumVo entries into recycler cells. Each cell shows an image, an optional name
 * and an optional episode-count label. The host supplies data with setAlbums, can pick an item
 * layout with setLayoutId, and sets a listener with setListener. When a cell gains focus, the
 * listener's onItemClick gets the cell's image view; a click passes the album to onItemSelect. One
 * RequestOptions instance is built lazily on the first bind and reused for every later image load.
 */
package com.brivetor.lib_common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.ScrollTextView;

import app.util.LogUtils;

import java.util.List;

public class AlbumDataAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private List<AlbumVo> albums;
    private final Context context;
    private ItemListener listener;
    private RequestOptions options;
    /**
     * -1 means no custom layout was set, so onCreateViewHolder falls back to item_list_data; any
     * other value is used for every view type.
     */
    private int layoutId = -1;

    public AlbumDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (isListEmpty(albums)) {
            return 0;
        } else {
            return albums.size();
        }
    }

    /**
     * Returns the list reference the adapter holds, as passed to setAlbums.
     */
    public List<AlbumVo> getAlbums() {
        return albums;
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

    private boolean isListEmpty(List list) {
        return null == list || list.size() == 0;
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller must trigger a refresh such as
     * notifyDataSetChanged.
     */
    public void setAlbums(List<AlbumVo> albums) {
        this.albums = albums;
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        if (isListEmpty(albums)) {
            return;
        }

        AlbumVo elementVo = albums.get(holder.getAdapterPosition());
        String name = elementVo.getName();

        View rflContainer = holder.getView(R.id.rfl_container);
        ImageView imageView = holder.getView(R.id.image_view);
        TextView nameView = holder.getView(R.id.tv_name);
        TextView countView = holder.getView(R.id.tv_count);

        // A null or empty name hides the name view instead of showing blank text.
        if (TextUtils.isEmpty(name)) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setText(name);
            nameView.setVisibility(View.VISIBLE);
        }
        // Each bind serializes the whole item with a new Gson instance for this log line.
        LogUtils.info("ElementVoAdapter", " elementVo = " + new Gson().toJson(elementVo));
        // The count view may be absent from a custom layout. It is hidden first so a recycled cell
        // drops an old count, and shown only for a positive total, e.g. totalNum 12 gives 全12集.
        if(null != countView){
            countView.setVisibility(View.GONE);
            if(elementVo.getTotalNum() > 0){
                countView.setVisibility(View.VISIBLE);
                countView.setText("全"+ elementVo.getTotalNum() +"集");
            }
        }



        // The dimension is truncated to whole pixels before becoming the corner radius, e.g. 5.6
        // px becomes 5.0.
        float r = (int) context.getResources().getDimension(R.dimen.width_5);
        if (this.options == null) {
            this.options = ImageLoader.buildRequestOptions(true)
                    .placeholder(R.mipmap.img_default)
                    .transform(new RoundCornersTransform(r));
        }

        ImageLoader.loadImageWithOptions(elementVo.getImg(), imageView, this.options);

        rflContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Focus styling applies only when the name view is a ScrollTextView; otherwise the
                // cast throws, the styling is skipped, and the listener call below still runs.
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
                // The position is read at click time, so the reported album matches the cell's
                // current place in the list.
                if (listener != null && !isListEmpty(albums)) {
                    listener.onItemSelect(albums.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });
    }
}
