/*
 * Supplies one TagAlbumFragment per ElementVo as the pages of a tabbed pager, with titles from
 * getImgDesA and no tab icons. The element list is copied at construction, so later edits to the
 * caller's list do not change the pages.
 */
package com.brivetor.lib_common.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.ui.fragment.TagAlbumFragment;
import com.brivetor.lib_common.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签分页适配器
 */
public class TabPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabProvider {

    private List<ElementVo> elements;

    public TabPagerAdapter(FragmentManager fm, List<ElementVo> elements) {
        super(fm);
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // After the base class detaches the fragment, finishUpdate commits the pending fragment
        // transaction at once. Exceptions are printed and not rethrown.
        super.destroyItem(container, position, object);
        try {
            super.finishUpdate(container);
            System.runFinalization();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 顶部显示的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return elements.get(position).getImgDesA();
    }

    @Override
    public Fragment getItem(final int position) {
        // Each page's fragment receives its element's value and its index.
        return TagAlbumFragment.newInstance(elements.get(position).getEleValue(), position);
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public int getTabIconRes(int position) {
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged treat all pages as removed, so they are
        // rebuilt.
        return POSITION_NONE;
    }
}
