/*
 * Feeds a ViewPager with one full-width ImageView per ElementVo, optionally looping by reporting
 * Integer.MAX_VALUE pages and mapping each page back to a list index with modulo. Page views are
 * recycled through RecyclingPagerAdapter, which passes getView a scrap view to reuse when it has
 * one. Clicks report the mapped list index to an optional listener.
 */
package com.brivetor.lib_common.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common.utils.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends RecyclingPagerAdapter {
    private Context context;
    public List<ElementVo> elements;
    private int realCount;
    private int itemHeight;
    private boolean loop;
    /**
     * Only the first getItemPosition call ever returns POSITION_NONE; every later call, even
     * within the same refresh, falls back to the superclass.
     */
    private boolean needsRefresh = true;

    /**
     * itemWidth is ignored. realCount is fixed here, so later changes to the list's size
     * are not seen by the loop arithmetic.
     */
    public ImagePagerAdapter(Context context, List<ElementVo> elementVoList, int itemWidth, int itemHeight) {
        this.context = context;
        this.elements = elementVoList;
        this.realCount = elementVoList == null ? 0 : elementVoList.size();
        this.itemHeight = itemHeight;
    }

    public ImagePagerAdapter setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    private int getRealPosition(int position) {
        // The modulo is used only in loop mode with realCount above 0; otherwise position is
        // returned as is.
        return this.loop && this.realCount > 0 ? position % this.realCount : position;
    }

    @Override
    public int getCount() {
        // In loop mode the pager gets Integer.MAX_VALUE pages so it never reaches an end;
        // otherwise it gets the live list size, which can differ from realCount if the list was
        // changed.
        return this.loop && this.realCount > 0 ? Integer.MAX_VALUE : this.elements == null ? 0 : this.elements.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (this.needsRefresh) {
            this.needsRefresh = false;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ImageView imageView;
        // A new ImageView is built only when no scrap view is passed; a reused view keeps the
        // scale type, background and height it got when first created.
        if (view == null) {
            imageView = new ImageView(this.context);
            view = imageView;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(this.context.getResources().getColor(R.color.color_diveder));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemHeight));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ImagePagerAdapter.this.itemClickListener != null) {
                    // Mapped like the page, so listeners get the list index, e.g. position 7 with
                    // 3 items gives 1.
                    ImagePagerAdapter.this.itemClickListener.onItemClick(getRealPosition(position));
                }
            }
        });
        // Pages never take focus themselves, so D-pad focus does not land on them.
        view.setFocusable(false);

        // Outside loop mode position indexes the list directly, so the list must be non-null and
        // hold that index.
        ElementVo elementVo = this.elements.get(getRealPosition(position));
        ImageLoader.loadFadeImage(elementVo.getImageVA(), (ImageView) view, false);
        return view;
    }

    private ImagePagerAdapter.OnItemClickListener itemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(ImagePagerAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
