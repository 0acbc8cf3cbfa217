package com.brivetor.lib_common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivetor.lib_common.R;

/**
 * A row of text tabs, one per page of the ViewPager given to setViewPager, titled by the
 * adapter's getPageTitle. The tabs are the children of one horizontal LinearLayout, itself the
 * only child of this view. A tab that gets focus or a click shows its page; the tab of the shown
 * page carries the selected background and text colour.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Implemented by the pager adapters whose pages are shown in the strip.
     */
    public interface TabProvider {
        /**
         * A drawable drawn left of the tab's title, or 0 for a text-only tab.
         */
        default int getTabIconRes(int position) {
            return 0;
        }
    }

    private final LinearLayout tabsContainer;
    /** One view id per tab position, kept across rebuilds: pages ask for it before the tabs exist. */
    private final SparseIntArray tabIds = new SparseIntArray();
    private final PageListener pageListener = new PageListener();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int selectedPosition;
    private Drawable tabSelectedBackground;
    private int tabTextColor;
    private int tabSelectedTextColor;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        tabTextColor = ContextCompat.getColor(context, R.color.tab_text_normal);
        tabSelectedTextColor = ContextCompat.getColor(context, R.color.tab_text_selected);
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first. Calling it again with a
     * new adapter rebuilds them; a tab keeps the id of its position.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            int icon = adapter instanceof TabProvider ? ((TabProvider) adapter).getTabIconRes(i) : 0;
            addTab(i, adapter.getPageTitle(i), icon);
        }
        updateTabSelection(pager.getCurrentItem());
    }

    private void addTab(final int position, CharSequence title, int icon) {
        TextView tab = new TextView(getContext());
        tab.setId(getTabId(position));
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tab_text_size));
        int padding = getResources().getDimensionPixelSize(R.dimen.tab_padding);
        tab.setPadding(padding, 0, padding, 0);
        tab.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        tab.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pager.setCurrentItem(position);
                }
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Marks the tab at position as selected and every other one as not.
     */
    public void updateTabSelection(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setBackground(selected ? tabSelectedBackground : null);
            tab.setTextColor(selected ? tabSelectedTextColor : tabTextColor);
        }
    }

    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    /**
     * The view id of the tab at position, for the pages' next-focus-up ids.
     */
    public int getTabId(int position) {
        if (tabIds.indexOfKey(position) < 0) {
            tabIds.put(position, View.generateViewId());
        }
        return tabIds.get(position);
    }

    public int getTabViewId(int position) {
        return getTabId(position);
    }

    public int getTabFocusId(int position) {
        return getTabId(position);
    }

    public Drawable getTabSelectedBackground() {
        return tabSelectedBackground;
    }

    /**
     * null leaves the selected tab without a background.
     */
    public void setTabSelectedBackground(Drawable background) {
        this.tabSelectedBackground = background;
        updateTabSelection(selectedPosition);
    }

    /**
     * Takes a colour resource id (R.color.x), as the home screen passes, not a colour value.
     */
    public void setTabSelectedTextColor(int colorResId) {
        this.tabSelectedTextColor = ContextCompat.getColor(getContext(), colorResId);
        updateTabSelection(selectedPosition);
    }

    /**
     * The listener hears the pager's page changes after the strip has updated its tabs.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
