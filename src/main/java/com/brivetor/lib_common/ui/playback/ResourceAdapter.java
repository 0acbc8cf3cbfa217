/*
 * Binds recommended resources into item_recycle_opera rows and marks the playing row. addPage
 * takes a page from RecommendPager, selects the pager's relative position, tags each item with its
 * page index and replaces the whole list with that page. Clicking a row moves the highlight and
 * reports the item's page index and row to PlayListCallback; focusing a row calls onReset. A
 * rebind with a payload only updates the highlight and title and skips the image load. setPager
 * must come before addPage, and the callback must be set before rows get focus or clicks.
 */
package com.brivetor.lib_common.ui.playback;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.ui.adapter.recycler.BaseRecyclerAdapter;
import com.brivetor.lib_common.ui.adapter.recycler.delegate.RecyclerViewHolder;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.ScrollTextView;

import java.util.List;

/**
 * 视频的adapter
 */
public class ResourceAdapter extends BaseRecyclerAdapter<ResVo> {
    /**
     * Allocated on the first addPage, with one slot per total page reported by the pager.
     */
    private PageBean<ResVo>[] pages = new PageBean[0];
    //存储当前播放的资源position
    private int playingIndex;
    private final Context context;
    private int lastSelectedIndex;
    private PlayListCallback onResClickListener;
    private LoadMoreScrollListener dataLoadListener;
    private RecommendPager pager;

    public ResourceAdapter(Context context) {
        super(context, R.layout.item_recycle_opera);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Stable ids are forced on whatever is passed; getItemId uses the row position as the id.
        super.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void bindItem(RecyclerViewHolder holder, final int position, @NonNull List<Object> payloads) {
        holder.getItemView().setTag(position);
        ImageView traditionalOpera = (ImageView) holder.getView(R.id.iv_traditional_opera);
        ScrollTextView nameView = (ScrollTextView) holder.getView(R.id.tv_name);
        final ResVo item = items.get(position);
        View itemView = holder.getView(R.id.rl_item_recycle_resource);

        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus calls onReset, so a callback must be set; the name's scrolling
                // follows focus in both directions.
                if (hasFocus) {
                    onResClickListener.onReset();
                }
                nameView.setMyFocus(hasFocus);
            }

        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the old and the new row are notified with payload 1 so that they rebind
                // through the partial path without reloading images. The callback receives the
                // item's sort, which addPage set to the page index.
                lastSelectedIndex = playingIndex;
                playingIndex = position;
                notifyItemChanged(lastSelectedIndex, 1);
                notifyItemChanged(playingIndex, 1);
                onResClickListener.onRangeChanged(item.getSort(), position);
            }
        });
        View playView = holder.getView(R.id.tv_playing);
        if (position == playingIndex) {
            nameView.setTextColor(context.getResources().getColor(R.color.blue_00e4ff));
            if (playView != null) {
                playView.setVisibility(View.VISIBLE);
            }
        } else {
            if (playView != null) {
                playView.setVisibility(View.GONE);
            }
            nameView.setTextColor(Color.WHITE);
        }
        // Shows "name--artist" when an artist is present, else the name alone; e.g. A and B give
        // "A--B".
        String title = item.getName() + (!TextUtils.isEmpty(item.getArtistName()) ? "--" + item.getArtistName() : "");
        nameView.setText(title);
        // Payload rebinds stop here, after the highlight and title are updated.
        if (payloads.size() >= 1) return;//如果是刷新UI
        // The dimension is truncated to a whole number before being used as the corner radius.
        float radius = (int) context.getResources().getDimension(R.dimen.width_5);
        RequestOptions requestOptions = ImageLoader.buildRequestOptions(true).placeholder(R.mipmap.img_default).transform(new RoundCornersTransform(radius));
        ImageLoader.loadImageWithOptions(item.getImage(), traditionalOpera, requestOptions);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ResVo item, int position, List<Object> payloads) {
        bindItem(holder, position, payloads);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads the base adapter's bind runs, which reaches bindItem through convert;
        // with payloads bindItem is called directly.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            bindItem(holder, position, payloads);
        }
    }

    /**
     * 设置选中
     */
    private void selectItem(int index) {
        // -1 is treated as row 0. The same row does nothing; otherwise both rows are fully
        // rebound, images included, since no payload is sent.
        if (index == -1) {
            index = 0;
        }

        if (index == playingIndex) {
            return;
        }
        lastSelectedIndex = playingIndex;
        playingIndex = index;
        notifyItemChanged(lastSelectedIndex);
        notifyItemChanged(playingIndex);
    }

    public void addPage(PageBean<ResVo> response) {
        if (pages == null || pages.length == 0) {
            // Sized from pager.getTotalPage(), so setPager must have been called.
            pages = new PageBean[pager.getTotalPage()];
        }

        int offset = 0;
        // getCur() is 1-based, so page 1 maps to index 0.
        int pageIndex = response.getCur() - 1;

        // Selection follows the pager's relative position before the duplicate check, so the
        // highlight updates even when the page is skipped.
        int position = pager.getPosition();
        selectItem(position);

        if (pages[pageIndex] != null) {
            return;
        }
        // offset is the sum of the page sizes in non-null slots before pageIndex; the loop stops
        // at the first non-null slot at or after it.
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                if (pageIndex > i) {
                    offset += pages[i].getPageSize();
                } else {
                    break;
                }
            }
        }
        List<ResVo> dataList = response.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            // Each item stores its page index in sort, which the click handler reports.
            dataList.get(i).setSort(pageIndex);
        }
        refreshData(dataList, offset);
    }

    /**
     * 设置分页加载器
     */
    public void setPager(RecommendPager pager) {
        this.pager = pager;
    }

    private void refreshData(List<ResVo> dataList, int offset) {
        if (dataList == null) return;
        // The list is replaced by this page alone, not appended. The scroll listener then gets the
        // pager's minimum start, which is -1 if nothing is cached.
        this.items.clear();
        this.items.addAll(dataList);
        notifyDataSetChanged();
        if (dataLoadListener != null) {
            dataLoadListener.setScrollMode(pager.getMinStart());
        }
    }

    /**
     * 设置列表项焦点和点击监听
     */
    public void setOnResClickListener(PlayListCallback onResClickListener) {
        this.onResClickListener = onResClickListener;
    }

    /**
     * 数据加载监听
     */
    public void setDataLoadListener(LoadMoreScrollListener dataLoadListener) {
        this.dataLoadListener = dataLoadListener;
    }


}
