/*
 * Pages a list of prebuilt views in a ViewPager. instantiateItem adds the view at a position to
 * the container and returns that same view as the page key, so isViewFromObject can match pages by
 * identity. destroyItem removes the view again.
 */
package com.brivetor.lib_common.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Kept as given, so getCount reads the caller's current list size.
     */
    List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	// 移除一个给定位置的页面。适配器有责任从容器中删除这个视图。
        // 这是为了确保在finishUpdate(viewGroup)返回时 视图能够被移除
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	//将当前视图添加到container中
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
