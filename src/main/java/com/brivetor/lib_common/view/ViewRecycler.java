/*
 * Holds removed page views for reuse, one SparseArray per view type, keyed by the position each
 * view last showed. setViewTypeCount must run before any add or get because it creates the arrays;
 * RecyclingPagerAdapter calls it from its constructor.
 */
package com.brivetor.lib_common.view;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler {
    private SparseArray<View>[] scrapViews;
    private SparseArray<View> currentScrap;
    private int viewTypeCount;

    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        this.currentScrap = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    View getScrapView(int position, int type) {
        // With a single type the type argument is ignored and the one array is used.
        if (this.viewTypeCount == 1) {
            return retrieveFromScrap(this.currentScrap, position);
        }
        if (type < 0 || type >= this.scrapViews.length) {
            return null;
        }
        return retrieveFromScrap(this.scrapViews[type], position);
    }

    /**
     * The third parameter is the view type and indexes scrapViews, so with several types it must
     * lie in 0 to count - 1. A view stored for a position replaces any earlier one there.
     */
    void addScrapView(View scrap, int position, int viewTypeCount) {
        if (this.viewTypeCount == 1) {
            this.currentScrap.put(position, scrap);
        } else {
            this.scrapViews[viewTypeCount].put(position, scrap);
        }
        if (Build.VERSION.SDK_INT >= 14) {
            // Clears the accessibility delegate so a reused view carries none over from its
            // previous use.
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * Prefers the view stored for the same position; otherwise takes the entry with the largest
     * key, which is last in the array. E.g. keys 2, 5, 9 and position 4 return and remove the view
     * at 9; an empty array returns null.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size <= 0) {
            return null;
        }
        for (int i = 0; i < size; i++) {
            int fromIndex = scrapViews.keyAt(i);
            View view = scrapViews.get(fromIndex);
            if (fromIndex == position) {
                scrapViews.remove(fromIndex);
                return view;
            }
        }
        size--;
        View view2 = scrapViews.valueAt(size);
        scrapViews.remove(scrapViews.keyAt(size));
        return view2;
    }
}
