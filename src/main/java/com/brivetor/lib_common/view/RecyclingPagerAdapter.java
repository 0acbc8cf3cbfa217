/*
 * PagerAdapter base that reuses removed page views: destroyItem stores each removed view in a
 * ViewRecycler keyed by position and view type, and instantiateItem offers one back to the
 * subclass's getView. Subclasses supply getView and may override getViewTypeCount and
 * getItemViewType to keep separate pools.
 */
package com.brivetor.lib_common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final ViewRecycler recycler;

    public abstract View getView(int position, View view, ViewGroup container);

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    /**
     * getViewTypeCount is called from this constructor, so an override must not rely on subclass
     * fields, which are not yet assigned at that point.
     */
    RecyclingPagerAdapter(ViewRecycler viewRecycler) {
        this.recycler = viewRecycler;
        viewRecycler.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // The page object is the view itself, as returned by instantiateItem.
        return view == obj;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        int itemViewType = getItemViewType(position);
        // ITEM_VIEW_TYPE_IGNORE opts a page out of recycling, both when it is stored and when it is
        // fetched.
        if (itemViewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            this.recycler.addScrapView(view, position, itemViewType);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int itemViewType = getItemViewType(position);
        View view = getView(position, AdapterView.ITEM_VIEW_TYPE_IGNORE != itemViewType ? this.recycler.getScrapView(position, itemViewType) : null, container);
        container.addView(view);
        return view;
    }
}
